package net.minecraft;

// Stand-in for the game's box, from its lowest to its highest corner.
public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    public class_238(class_243 a, class_243 b) {
        this(Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z()),
                Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z()));
    }

    public class_238 method_1014(double by) { return new class_238(x1 - by, y1 - by, z1 - by, x2 + by, y2 + by, z2 + by); }

    public boolean contains(class_243 p) {
        // Upper edges count as inside here; the game's box excludes them.
        return p.x() >= x1 && p.x() <= x2 && p.y() >= y1 && p.y() <= y2 && p.z() >= z1 && p.z() <= z2;
    }
}
