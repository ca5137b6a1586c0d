package net.minecraft;

// Stand-in for the game's blocks.
public class class_2246 {
    public static final class_2248 field_23152 = new class_2248("respawn_anchor");
    public static final class_2248 field_10124 = new class_2248("air");
}
