/*
 * Runs at the end of releaseUsing on class_1753 for a class_746 user, when the global and cart
 * toggles are on and the server has not opted out. It looks for a class_1701 entity along the
 * user's line of sight. Candidates come from a box spanning the eye position and a point 64
 * lookVec lengths ahead, widened by 2.5. The first entity in list order that passes the 0.92
 * alignment test is removed with field_26998 and gets particles at and one block above its
 * position, plus a sound.
 */
package me.lorsaria.pvpoptimizer.mixin;

import java.util.List;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1701;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1753.class)
public abstract class CartPvpMixin {

    @Inject(method = "releaseUsing", at = @At("TAIL"))
    private void pvpopt$cartPvpOptimize(class_1799 stack, class_1937 level, class_1309 entity,
                                         int timeLeft, CallbackInfo ci) {
        PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
        if (!cfg.enabled || !cfg.cartPvp || cfg.serverDisabled) return;

        if (!level.method_8608()) return;
        if (!(entity instanceof class_746 player)) return;

        // The charge is the bow's use time of 72000 less the time left; skip it below 3
        int charge = 72000 - timeLeft;
        // Example: timeLeft 71998 gives charge 2 and returns, while 71997 gives 3 and goes on.
        if (charge < 3) return;

        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5720();
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(64.0));

        // The box can contain entities well away from the aim line itself; the alignment test
        // below narrows the candidates.
        class_238 searchBox = new class_238(eyePos, endPos).method_1014(2.5);
        List<class_1701> carts = level.method_18467(class_1701.class, searchBox);

        for (class_1701 cart : carts) {
            class_243 toCart = cart.method_19538().method_1020(eyePos).method_1029();
            // Compares the method_1029 result of the eye-to-entity offset with lookVec through
            // method_1026; only results above 0.92 pass, so entities inside the box but off the
            // aim line are skipped.
            if (toCart.method_1026(lookVec) > 0.92) {
                cart.method_5650(class_1297.class_5529.field_26998);
                double cx = cart.method_23317(), cy = cart.method_23318(), cz = cart.method_23321();
                level.method_8406(class_2398.field_11221, cx, cy, cz, 0, 0, 0);
                level.method_8406(class_2398.field_11237, cx, cy + 1, cz, 0, 0, 0);
                level.method_8486(cx, cy, cz, class_3417.field_15152.comp_349(),
                        class_3419.field_15245, 4.0F, (1.0F + (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F) * 0.7F, false);
                // Stopping at the first match means one release removes at most one entity.
                break;
            }
        }
    }
}
