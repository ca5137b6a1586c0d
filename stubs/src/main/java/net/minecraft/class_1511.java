package net.minecraft;

// Stand-in for the game's end crystal, 2 high.
public class class_1511 extends class_1297 {
    public class_1511(class_1937 world, double x, double y, double z) { super(world, x, y, z, 2.0F); }
}
