package net.minecraft;

import java.util.List;

// Stand-in for the game's registry loading: it reports the tag errors it collected to the log.
public class class_7655 {
    public static void method_62810(List<String> errors) {
        errors.forEach(error -> class_310.method_1551().show("tag error: " + error));
    }
}
