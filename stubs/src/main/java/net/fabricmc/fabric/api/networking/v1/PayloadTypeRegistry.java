package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

// Stand-in for the loader API's payload registry: keeps each payload's codec by its id.
public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    public final Map<class_2960, class_9139<class_2540, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<class_2540, T> codec) { codecs.put(type.id(), codec); }
}
