/*
 * Client entry point that loads the settings file, then registers a server-to-client payload whose
 * receiver sets the shared serverDisabled flag that all three mixins check before acting. The
 * payload type is registered with PayloadTypeRegistry before the receiver that handles it is
 * attached. Chat feedback is posted to the client thread. A disconnect clears the flag, so an
 * opt-out from one server does not carry into the next connection.
 */
package me.lorsaria.pvpoptimizer;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;
import me.lorsaria.pvpoptimizer.network.OptOutPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;

public class PvpOptimizer implements ClientModInitializer {

    public static final String MOD_ID = "pvpoptimizer";

    @Override
    public void onInitializeClient() {
        PvpOptimizerConfig.init(FabricLoader.getInstance().getConfigDir());

        PayloadTypeRegistry.playS2C().register(OptOutPayload.TYPE, OptOutPayload.STREAM_CODEC);

        ClientPlayNetworking.registerGlobalReceiver(OptOutPayload.TYPE, (payload, context) -> {
            PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
            // The flag is written directly in the receiver, before the chat task is posted, so the
            // mixins see the new value without waiting for that task to run.
            cfg.serverDisabled = payload.disabled();

            context.client().execute(() -> {
                // With no field_1724 present the message is skipped, but the flag set above still
                // takes effect.
                if (context.client().field_1724 == null) return;
                if (payload.disabled()) {
                    context.client().field_1724.method_7353(
                            class_2561.method_43470("[PVP Optimizer] All features disabled on this server.")
                                    .method_27692(class_124.field_1061), false);
                } else {
                    context.client().field_1724.method_7353(
                            class_2561.method_43470("[PVP Optimizer] Features re-enabled.")
                                    .method_27692(class_124.field_1060), false);
                }
            });
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            PvpOptimizerConfig.getInstance().serverDisabled = false;
        });
    }
}
