package net.fabricmc.loader.impl;

import java.util.List;
import java.util.Map;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Stand-in for the game and its server, played once: each step is printed, then what the game shows.
public final class Start {
    public static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) {
        step("Game starts with the mods");
        startMods();
        step("Player joins a world at (0, 64, 0), looking along +x");
        class_746 player = join(true, class_2960.method_60655("minecraft", "overworld"));
        for (boolean disabled : new boolean[] {true, false}) {
            step("Server sends pvpoptimizer:control " + disabled);
            send(disabled);
        }
        step("Player attacks an end crystal at (2, 64, 5), then a zombie at (0, 64, 3)");
        player.attack(new class_1511(player.world, 2, 64, 5));
        player.attack(new class_1309(player.world, 0, 64, 3, 1.95F));
        step("Player uses a stick on a respawn anchor with charge 2 at (10, 64, -3)");
        useOnAnchor(2, new class_1792("stick"));
        step("Player releases a drawn bow at a TNT minecart at (20, 65.62, 0)");
        new class_1701(player.world, 20, 65.62, 0);
        releaseBow(player.world, 20);
        step("Player opens the mod's settings, presses Crystal Optimizer, then Done");
        CLIENT.method_1507(new class_437(class_2561.method_43470("Mods")));
        openSettings();
        CLIENT.field_1755.children.get(1).press();
        CLIENT.show("buttons: " + CLIENT.field_1755.children);
        CLIENT.field_1755.children.get(4).press();
        step("Registry loading reports a tag error about minecraft:timeline");
        class_7655.method_62810(List.of("Tag minecraft:timeline/a missing"));
        step("Player leaves the server");
        disconnect();
    }

    private static void step(String name) { System.out.println(name); }

    /**
     * Each call makes and runs the client entrypoints anew, where the game runs them once at
     * launch.
     */
    public static void startMods() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    // The client's player at (0, 64, 0) in a new world.
    public static class_746 join(boolean clientSide, class_2960 dimension) {
        return CLIENT.field_1724 = new class_746(CLIENT.field_1687 = new class_1937(clientSide, dimension), 0, 64, 0);
    }

    public static void send(boolean disabled) {
        ClientPlayNetworking.receive(class_2960.method_60655("pvpoptimizer", "control"), new class_2540().method_52964(disabled));
    }

    // A respawn anchor with this charge at (10, 64, -3), then the player uses the item on it.
    public static void useOnAnchor(int charge, class_1792 item) {
        class_2338 pos = new class_2338(10, 64, -3);
        CLIENT.field_1687.method_8652(pos, new class_2680(class_2246.field_23152, Map.of(class_4969.field_23153, charge)), 3);
        CLIENT.field_1724.held = new class_1799(item);
        new class_636().useItemOn(CLIENT.field_1724, class_1268.field_5808, new class_3965(pos));
    }

    // The game passes the time left of the bow's 72000-tick use.
    public static void releaseBow(class_1937 level, int ticksDrawn) {
        new class_1753().releaseUsing(new class_1799(new class_1792("bow")), level, CLIENT.field_1724, 72000 - ticksDrawn);
    }

    // Mod Menu opens the mods' settings screens over the screen that is open.
    public static void openSettings() {
        // Opens every modmenu entrypoint's screen in turn, each over the last, where Mod Menu
        // opens only the mod chosen.
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            CLIENT.method_1507(api.getModConfigScreenFactory().create(CLIENT.field_1755));
        }
    }

    public static void disconnect() {
        // Listeners get null as the network handler, where Fabric passes the client's handler.
        ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, CLIENT));
    }
}
