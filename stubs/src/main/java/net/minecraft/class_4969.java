package net.minecraft;

// Stand-in for the game's respawn anchor block: its charge property.
public class class_4969 {
    public static final class_2769<Integer> field_23153 = new class_2769<>("charges");
}
