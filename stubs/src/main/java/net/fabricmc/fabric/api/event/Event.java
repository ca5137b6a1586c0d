package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

// Stand-in for the loader API's event: the listeners registered, which the game calls when it happens.
public final class Event<T> extends ArrayList<T> {
    public void register(T listener) { add(listener); }
}
