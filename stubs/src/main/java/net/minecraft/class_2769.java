package net.minecraft;

// Stand-in for the game's block state property.
public record class_2769<T>(String name) {}
