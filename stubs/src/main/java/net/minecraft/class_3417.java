package net.minecraft;

// Stand-in for the game's sounds.
public class class_3417 {
    public static final class_6880<class_3414> field_15152 = new class_6880<>(new class_3414("field_15152"));
    public static final class_3414 field_14840 = new class_3414("field_14840");
}
