package net.minecraft;

// Stand-in for the game's TNT minecart.
public class class_1701 extends class_1297 {
    public class_1701(class_1937 world, double x, double y, double z) { super(world, x, y, z, 0.7F); }
}
