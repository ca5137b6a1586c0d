package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

// Stand-in for Mod Menu's settings screen factory, given the screen that was open.
public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
