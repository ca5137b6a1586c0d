package net.minecraft;

import java.util.*;

// Stand-in for the game's world (its dimension key is an identifier): blocks, entities and the effects shown.
public record class_1937(boolean method_8608, class_2960 method_27983, List<class_1297> entities, Map<class_2338, class_2680> blocks) {
    public static final class_2960 field_25180 = new class_2960("minecraft", "field_25180");
    public static final class_5819 field_9229 = new class_5819();

    public class_1937(boolean client, class_2960 dimension) { this(client, dimension, new ArrayList<>(), new HashMap<>()); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        show("block at " + pos + " set to " + state + ", flags " + flags);
        return true;
    }

    public void method_8406(class_2398 particle, double x, double y, double z, double dx, double dy, double dz) {
        show("particle " + particle + " at " + new class_243(x, y, z));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean distance) {
        show("sound " + sound.id() + " " + category + " volume " + volume + " pitch " + pitch + " at " + new class_243(x, y, z));
    }

    /**
     * Only the entity's position point is tested against the box, where the game takes any entity
     * whose bounding box meets it.
     */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538())).toList();
    }

    private static void show(String line) { class_310.method_1551().show(line); }
}
