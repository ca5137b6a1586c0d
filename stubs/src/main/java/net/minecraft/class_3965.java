package net.minecraft;

// Stand-in for the game's block hit result.
public record class_3965(class_2338 method_17777) {}
