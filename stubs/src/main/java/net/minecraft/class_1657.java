package net.minecraft;

// Stand-in for the game's player: 1.8 high, eyes at 1.62, looking along +x, a stack in its one hand.
public class class_1657 extends class_1309 {
    public class_1799 held = new class_1799(null);

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z, 1.8F); }
    public void attack(class_1297 target) {}
    public class_1799 method_5998(class_1268 hand) { return held; }
    public class_243 method_33571() { return method_19538().method_1019(new class_243(0, 1.62, 0)); }
    public class_243 method_5720() { return new class_243(1, 0, 0); }
}
