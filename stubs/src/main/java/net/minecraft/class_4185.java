/*
 * A button record whose builder steps each return a copy, while building returns the same object.
 */
package net.minecraft;

import java.util.function.Consumer;

// Stand-in for the game's button, which is also its own builder.
public record class_4185(class_2561 message, Consumer<class_4185> onPress, int x, int y, int width, int height) {
    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress, 0, 0, 150, 20);
    }

    public class_4185 method_46433(int x, int y) { return new class_4185(message, onPress, x, y, width, height); }
    public class_4185 method_46437(int width, int height) { return new class_4185(message, onPress, x, y, width, height); }
    public class_4185 method_46431() { return this; }
    public void press() { onPress.accept(this); }
    @Override public String toString() { return "[" + message + " at " + x + "," + y + " " + width + "x" + height + "]"; }
}
