package net.minecraft;

import java.util.*;

// Stand-in for the game's screen: a title, the window's size and the buttons it holds.
public class class_437 {
    public final class_2561 title;
    public final List<class_4185> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789, field_22790;

    public class_437(class_2561 title) { this.title = title; }
    protected void method_25426() {}
    protected void method_37063(class_4185 child) { children.add(child); }
    protected void method_37067() { children.clear(); }
    public void method_25419() { field_22787.method_1507(null); }
}
