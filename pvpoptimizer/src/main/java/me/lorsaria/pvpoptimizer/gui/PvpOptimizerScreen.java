/*
 * Settings screen with four ON/OFF toggle buttons and a Done button, stacked in one column centred
 * across the width. Each toggle reads its value through a getter and writes through a setter that
 * saves the file and rebuilds the screen. The rebuild is what refreshes the button labels. Closing
 * saves again and shows the screen that opened this one.
 */
package me.lorsaria.pvpoptimizer.gui;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class PvpOptimizerScreen extends class_437 {

    private final class_437 parent;

    public PvpOptimizerScreen(class_437 parent) {
        super(class_2561.method_43470("PVP Optimizer"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
        // Buttons are 200 wide and 20 tall on a 24-unit pitch starting 60 above the vertical
        // centre; on a 480-tall screen the toggles sit at y 180, 204, 228 and 252, and Done sits
        // at 282 after an extra 6.
        int cx = this.field_22789 / 2;
        int startY = this.field_22790 / 2 - 60;
        int btnW = 200;
        int btnH = 20;
        int gap = 24;

        addToggleButton(cx - btnW / 2, startY, btnW, btnH, "PVP Optimizer",
                () -> cfg.enabled, v -> { cfg.enabled = v; PvpOptimizerConfig.save(); rebuildButtons(); });

        addToggleButton(cx - btnW / 2, startY + gap, btnW, btnH, "Crystal Optimizer",
                () -> cfg.crystalOptimizer, v -> { cfg.crystalOptimizer = v; PvpOptimizerConfig.save(); rebuildButtons(); });

        addToggleButton(cx - btnW / 2, startY + gap * 2, btnW, btnH, "Anchor Optimizer",
                () -> cfg.anchorOptimizer, v -> { cfg.anchorOptimizer = v; PvpOptimizerConfig.save(); rebuildButtons(); });

        addToggleButton(cx - btnW / 2, startY + gap * 3, btnW, btnH, "Cart PVP",
                () -> cfg.cartPvp, v -> { cfg.cartPvp = v; PvpOptimizerConfig.save(); rebuildButtons(); });

        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> this.method_25419())
                .method_46433(cx - btnW / 2, startY + gap * 4 + 6)
                .method_46437(btnW, btnH)
                .method_46431());
    }

    private void addToggleButton(int x, int y, int w, int h, String label,
                                  BooleanSupplier getter, Consumer<Boolean> setter) {
        // The label is fixed from this value when the button is built, which is why each setter
        // rebuilds the screen; the click handler calls the getter again, so it flips the current
        // value rather than this snapshot.
        boolean on = getter.getAsBoolean();
        method_37063(class_4185.method_46430(
                        class_2561.method_43470(label + ": " + (on ? "ON" : "OFF")),
                        btn -> setter.accept(!getter.getAsBoolean()))
                .method_46433(x, y).method_46437(w, h).method_46431());
    }

    private void rebuildButtons() {
        // Runs method_37067 before re-running method_25426, which adds every button afresh through
        // method_37063.
        method_37067();
        method_25426();
    }

    @Override
    public void method_25419() {
        // Saves on close in addition to each toggle's own save, then shows parent through
        // field_22787.
        PvpOptimizerConfig.save();
        field_22787.method_1507(parent);
    }
}
