package net.minecraft;

// Stand-in for the game's block interaction: using an item on a block changes nothing here.
public class class_636 {
    public class_1269 useItemOn(class_746 player, class_1268 hand, class_3965 hitResult) { return class_1269.field_5811; }
}
