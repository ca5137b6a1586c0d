package net.minecraft;

// Stand-in for the game's action result.
public enum class_1269 { field_5811 }
