package net.minecraft;

// Stand-in for the client's own player, who sees chat.
public class class_746 extends class_1657 {
    public class_746(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
    public void method_7353(class_2561 message, boolean overlay) { class_310.method_1551().show("chat: " + message); }
}
