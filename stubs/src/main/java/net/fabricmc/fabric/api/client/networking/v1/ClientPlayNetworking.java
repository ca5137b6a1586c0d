package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

// Stand-in for the loader API's client networking: a receiver per payload id.
public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), handler);
    }

    // A packet from the server, decoded with its id's codec for its id's receiver.
    @SuppressWarnings("unchecked")
    public static void receive(class_2960 id, class_2540 buf) {
        class_8710 payload = PayloadTypeRegistry.playS2C().codecs.get(id).decoder().apply(buf);
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(id)).receive(payload, new Context(class_310.method_1551()));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {}
}
