package net.minecraft;

import java.util.*;

// Stand-in for the game client: its player, world and screen, and what it shows, printed and kept.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_1937 field_1687;
    public class_437 field_1755;
    public final List<String> shown = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }
    public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.method_25426();
        show("screen " + screen.title + ": " + screen.children);
    }

    public void show(String line) {
        System.out.println("  " + line);
        shown.add(line);
    }
}
