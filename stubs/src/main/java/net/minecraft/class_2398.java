package net.minecraft;

// Stand-in for the game's particle kinds.
public enum class_2398 { field_11209, field_11221, field_11236, field_11237 }
