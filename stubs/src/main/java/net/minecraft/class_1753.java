package net.minecraft;

// Stand-in for the game's bow: releasing it does nothing more here.
public class class_1753 {
    public void releaseUsing(class_1799 stack, class_1937 level, class_1309 user, int timeLeft) {}
}
