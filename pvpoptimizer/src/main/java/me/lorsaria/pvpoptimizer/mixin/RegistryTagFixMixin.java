package me.lorsaria.pvpoptimizer.mixin;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Suppress registry tag error output caused by {@code minecraft:timeline}.
 * 
 * We hook class_7655.method_62810 and cancel it when ALL collected errors are
 * timeline-related, keeping any other tag error intact.
 */
@Mixin(targets = "net.minecraft.class_7655", remap = false)
public class RegistryTagFixMixin {

    /**
     * Injecting at HEAD lets cancelling skip the whole method body.
     */
    @Inject(method = "method_62810", at = @At("HEAD"), cancellable = true, remap = false)
    private static void pvpopt$suppressTimelineTagErrors(final List<String> errors,
            final CallbackInfo ci) {
        // A null or empty list leaves the original method to run unchanged.
        if (errors == null || errors.isEmpty()) {
            return;
        }

        // A null entry fails the match, so any list containing one keeps the original output.
        boolean onlyTimelineErrors = errors.stream()
                .allMatch(e -> e != null && e.contains("minecraft:timeline"));
        if (onlyTimelineErrors) {
            ci.cancel();
        }
    }
}
