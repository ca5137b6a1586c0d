package net.minecraft;

// Stand-in for the game's text colours.
public enum class_124 { field_1060, field_1061 }
