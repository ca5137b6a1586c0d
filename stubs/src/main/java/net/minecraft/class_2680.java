package net.minecraft;

import java.util.Map;

// Stand-in for the game's block state: a block and its property values.
public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    public boolean method_27852(class_2248 other) { return block.equals(other); }
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    @Override public String toString() { return block.id(); }
}
