package net.minecraft;

// Stand-in for the game's entity: a position and height in the world that holds it.
public class class_1297 {
    public final class_1937 world;
    private final class_243 pos;
    private final float height;

    public class_1297(class_1937 world, double x, double y, double z, float height) {
        this.world = world;
        this.pos = new class_243(x, y, z);
        this.height = height;
        // Construction alone adds the entity to the world, where the game needs it spawned.
        world.entities().add(this);
    }

    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
    public float method_17682() { return height; }
    public class_243 method_19538() { return pos; }

    public void method_5650(class_5529 reason) {
        world.entities().remove(this);
        class_310.method_1551().show("removed " + getClass().getSimpleName() + ", " + reason);
    }

    public enum class_5529 { field_26998 }
}
