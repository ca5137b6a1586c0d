/*
 * Runs after useItemOn returns on class_636. When the global and anchor toggles are on and the
 * server has not opted out, it edits the level held by class_310.method_1551().field_1687. The
 * clicked block must be class_2246.field_23152 with a positive class_4969.field_23153 value, the
 * dimension must not be field_25180, and the held stack must not match class_1802.field_8801. The
 * block is then set to class_2246.field_10124's default state, and two particles and a sound play
 * at its centre. The value in cir is left untouched.
 */
package me.lorsaria.pvpoptimizer.mixin;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4969;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public abstract class AnchorOptimizerMixin {

    @Inject(method = "useItemOn", at = @At("RETURN"))
    private void pvpopt$anchorOptimize(class_746 player, class_1268 hand,
                                        class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
        if (!cfg.enabled || !cfg.anchorOptimizer || cfg.serverDisabled) return;

        class_1937 level = class_310.method_1551().field_1687;
        if (level == null || !level.method_8608()) return;
        // Nothing below runs in the field_25180 dimension.
        if (level.method_27983().equals(class_1937.field_25180)) return;

        class_2338 pos = hitResult.method_17777();
        class_2680 state = level.method_8320(pos);

        if (!state.method_27852(class_2246.field_23152)) return;

        class_1799 held = player.method_5998(hand);
        if (held.method_31574(class_1802.field_8801)) return;

        Integer charge = state.method_11654(class_4969.field_23153);
        // A null or zero value leaves the block alone; only positive values reach the replacement.
        if (charge == null || charge <= 0) return;

        level.method_8652(pos, class_2246.field_10124.method_9564(), 11);

        // Adding 0.5 to each integer coordinate centres the effects in the block, so position (10,
        // 64, -3) gives (10.5, 64.5, -2.5).
        double cx = pos.method_10263() + 0.5;
        double cy = pos.method_10264() + 0.5;
        double cz = pos.method_10260() + 0.5;
        level.method_8406(class_2398.field_11221, cx, cy, cz, 0, 0, 0);
        level.method_8406(class_2398.field_11236, cx, cy, cz, 0, 0, 0);
        // Pitch is 0.7 times one plus a fifth of the difference of two method_43057 draws; draws
        // of 0.6 and 0.1 give (1 + 0.5 * 0.2) * 0.7 = 0.77.
        level.method_8486(cx, cy, cz, class_3417.field_15152.comp_349(),
                class_3419.field_15245, 4.0F, (1.0F + (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F) * 0.7F, false);
    }
}
