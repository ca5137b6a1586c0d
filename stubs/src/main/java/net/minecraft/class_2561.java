package net.minecraft;

// Stand-in for the game's text: a string and its colour.
public record class_2561(String string, class_124 colour) {
    public static class_2561 method_43470(String string) { return new class_2561(string, null); }
    public class_2561 method_27692(class_124 colour) { return new class_2561(string, colour); }
    @Override public String toString() { return colour == null ? string : string + " (" + colour + ")"; }
}
