/*
 * Carries one boolean, disabled, as a network payload under the pvpoptimizer:control key. The
 * codec writes and reads that single flag, so the sending and receiving sides must agree on this
 * one-boolean layout.
 */
package me.lorsaria.pvpoptimizer.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OptOutPayload(boolean disabled) implements class_8710 {
    /**
     * One shared type instance with namespace pvpoptimizer and path control; method_56479 returns
     * this same instance for every payload.
     */
    public static final class_8710.class_9154<OptOutPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("pvpoptimizer", "control"));

    // Encodes the payload as a single boolean flag
    public static final class_9139<class_2540, OptOutPayload> STREAM_CODEC = class_9139.method_56437(
            (buf, payload) -> buf.method_52964(payload.disabled()),
            buf -> new OptOutPayload(buf.readBoolean())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
