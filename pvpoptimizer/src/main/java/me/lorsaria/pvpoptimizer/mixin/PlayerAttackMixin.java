/*
 * Runs at the start of attack on class_1657, only for class_746 instances, when the global toggle
 * is on and the server has not opted out. If the crystal toggle is also on, a class_1511 target is
 * removed with field_26998 and gets two particles and a sound at volume 4. Any other class_1309
 * target gets one particle and a sound at volume and pitch 1. The injection never cancels, so the
 * attack itself still goes ahead.
 */
package me.lorsaria.pvpoptimizer.mixin;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1511;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerAttackMixin {

    @Inject(method = "attack", at = @At("HEAD"))
    private void pvpopt$onAttack(class_1297 target, CallbackInfo ci) {
        // class_1657 is broader than class_746, and this check keeps the effects to class_746
        // instances.
        if (!((Object) this instanceof class_746)) return;

        PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
        if (!cfg.enabled || cfg.serverDisabled) return;

        class_1937 level = class_310.method_1551().field_1687;
        if (level == null) return;

        double tx = target.method_23317();
        // Effects are placed half the target's method_17682 above its base, so a base y of 64 with
        // a height of 2 gives 65.
        double ty = target.method_23318() + target.method_17682() * 0.5;
        double tz = target.method_23321();

        // With the crystal toggle off, a class_1511 target falls to the class_1309 test like any
        // other entity.
        if (target instanceof class_1511 crystal && cfg.crystalOptimizer) {
            crystal.method_5650(class_1297.class_5529.field_26998);
            level.method_8406(class_2398.field_11221, tx, ty, tz, 0, 0, 0);
            level.method_8406(class_2398.field_11236, tx, ty, tz, 0, 0, 0);
            level.method_8486(tx, ty, tz, class_3417.field_15152.comp_349(),
                    class_3419.field_15245, 4.0F, (1.0F + (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F) * 0.7F, false);
        } else if (target instanceof class_1309) {
            level.method_8406(class_2398.field_11209, tx, ty, tz, 0, 0, 0);
            level.method_8486(tx, ty, tz, class_3417.field_14840,
                    class_3419.field_15248, 1.0F, 1.0F, false);
        }
    }
}
