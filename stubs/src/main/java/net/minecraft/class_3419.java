package net.minecraft;

// Stand-in for the game's sound categories.
public enum class_3419 { field_15245, field_15248 }
