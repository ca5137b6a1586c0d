package net.minecraft;

// Stand-in for the game's living entity.
public class class_1309 extends class_1297 {
    public class_1309(class_1937 world, double x, double y, double z, float height) { super(world, x, y, z, height); }
}
