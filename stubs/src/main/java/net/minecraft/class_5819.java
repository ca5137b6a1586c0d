package net.minecraft;

import java.util.Random;

// Stand-in for the game's random.
public class class_5819 extends Random {
    public float method_43057() { return nextFloat(); }
}
