/*
 * Checks, through the client in Start, what the mod makes the game show: the settings file and
 * screen, the server's opt-out packet, attack effects, charged respawn anchors, TNT minecarts shot
 * with a bow, and quieted tag errors. JUnit builds a new instance for each test, so the field
 * initializers join a fresh world every time, while start resets the one shared settings object.
 */
package me.lorsaria.pvpoptimizer;

import static net.fabricmc.loader.impl.Start.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import me.lorsaria.pvpoptimizer.config.PvpOptimizerConfig;

import net.minecraft.*;

import org.junit.jupiter.api.*;

// The stand-ins play the game in target/test-game; the stand-in loader applies the mixins.
class PvpOptimizerTest {
    static final Path SETTINGS = Path.of("config", "pvpoptimizer.json");
    /**
     * The one shared settings object; restarting the mod must load into it, not replace it.
     */
    final PvpOptimizerConfig cfg = PvpOptimizerConfig.getInstance();
    class_746 player = join(true, class_2960.method_60655("minecraft", "overworld"));
    class_1937 world = player.world;

    // Default settings, no settings file, then the mod started.
    @BeforeEach
    void start() throws Exception {
        cfg.enabled = cfg.crystalOptimizer = cfg.anchorOptimizer = cfg.cartPvp = true;
        Files.deleteIfExists(SETTINGS);
        startMods();
        CLIENT.shown.clear();
    }

    // What the game showed, the explosion sound's random pitch left out.
    static String shown() {
        // Only pitches below 1 match, so "pitch 0.8734" becomes "pitch ~" while the crit sound's
        // "pitch 1.0" stays.
        return String.join("\n", CLIENT.shown).replaceAll("pitch 0\\.\\d+", "pitch ~");
    }

    @Test
    void startWritesDefaultsThenLoadsTheFileIntoTheSameSettings() throws Exception {
        assertEquals("{\n  \"enabled\": true,\n  \"crystalOptimizer\": true,\n  \"anchorOptimizer\": true,\n  \"cartPvp\": true\n}",
                Files.readString(SETTINGS));
        // Keys left out keep their values, so enabled and cartPvp turn false while the other two
        // stay true.
        Files.writeString(SETTINGS, "{\"cartPvp\": false, \"enabled\": false}");
        startMods();
        // Invalid JSON changes nothing: the final values are still those of the previous load.
        Files.writeString(SETTINGS, "{");
        startMods();
        assertSame(cfg, PvpOptimizerConfig.getInstance());
        assertEquals(List.of(false, true, true, false), List.of(cfg.enabled, cfg.crystalOptimizer, cfg.anchorOptimizer, cfg.cartPvp));
    }

    @Test
    void serverOptOutStopsTheModUntilDisconnect() {
        send(true);
        player.attack(new class_1511(world, 2, 64, 5));
        send(false);
        assertFalse(cfg.serverDisabled);
        // With no player the flag is still set but no chat line appears, so only two lines are
        // expected.
        CLIENT.field_1724 = null;
        send(true);
        assertTrue(cfg.serverDisabled);
        assertEquals("chat: [PVP Optimizer] All features disabled on this server. (field_1061)\n"
                + "chat: [PVP Optimizer] Features re-enabled. (field_1060)", shown());
        disconnect();
        assertFalse(cfg.serverDisabled);
    }

    @Test
    void settingsScreenTogglesAndSavesThenDoneReturns() throws Exception {
        class_437 mods = new class_437(null);
        CLIENT.method_1507(mods);
        openSettings();
        // Buttons are immutable records, so the OFF label below shows the screen replaced its
        // buttons in this same list.
        List<class_4185> buttons = CLIENT.field_1755.children;
        buttons.get(1).press();
        assertTrue(Files.readString(SETTINGS).contains("\"crystalOptimizer\": false"));
        // x is (320 - 200) / 2 = 60; rows step 24 from y 60, and Done sits 30 below the last row,
        // at 162.
        assertEquals("[[PVP Optimizer: ON at 60,60 200x20], [Crystal Optimizer: OFF at 60,84 200x20], [Anchor Optimizer: ON at 60,108"
                + " 200x20], [Cart PVP: ON at 60,132 200x20], [Done at 60,162 200x20]]", buttons.toString());
        buttons.get(1).press();
        assertTrue(cfg.crystalOptimizer);
        Files.delete(SETTINGS);
        buttons.get(4).press();
        assertTrue(Files.exists(SETTINGS));
        assertSame(mods, CLIENT.field_1755);
    }

    @Test
    void attackRemovesTheCrystalAndCritsALivingTargetWhenOn() {
        // A player other than the client's own attacks first, and none of the expected lines come
        // from it.
        new class_1657(world, 5, 64, 5).attack(new class_1309(world, 0, 64, 0, 1.8F));
        cfg.enabled = false;
        player.attack(new class_1309(world, 0, 64, 0, 1.8F));
        cfg.enabled = true;
        player.attack(new class_1309(world, 0, 64, 0, 1.8F));
        cfg.crystalOptimizer = false;
        player.attack(new class_1511(world, 2, 64, 5));
        cfg.crystalOptimizer = true;
        player.attack(new class_1511(world, 2, 64, 5));
        // Effects sit at half height: 64 + 1.8 / 2 = 64.90 for the target, and 64 + 2.0 / 2 =
        // 65.00 for the crystal.
        assertEquals("""
                particle field_11209 at (0.00, 64.90, 0.00)
                sound field_14840 field_15248 volume 1.0 pitch 1.0 at (0.00, 64.90, 0.00)
                removed class_1511, field_26998
                particle field_11221 at (2.00, 65.00, 5.00)
                particle field_11236 at (2.00, 65.00, 5.00)
                sound field_15152 field_15245 volume 4.0 pitch ~ at (2.00, 65.00, 5.00)""", shown());
    }

    @Test
    void chargedAnchorBecomesAirUnlessThatItemOrDimensionOrOffSayNo() {
        useOnAnchor(0, null);
        useOnAnchor(2, class_1802.field_8801);
        cfg.anchorOptimizer = false;
        useOnAnchor(2, null);
        cfg.anchorOptimizer = true;
        // join makes a new world and moves the client there, so this anchor is placed in the
        // field_25180 dimension.
        join(true, class_1937.field_25180);
        useOnAnchor(2, null);
        join(true, world.method_27983());
        useOnAnchor(2, null);
        // Each of the five calls places the anchor; only the last explodes, at the block centre
        // (10.5, 64.5, -2.5).
        assertEquals("block at (10, 64, -3) set to respawn_anchor, flags 3\n".repeat(5) + """
                block at (10, 64, -3) set to air, flags 11
                particle field_11221 at (10.50, 64.50, -2.50)
                particle field_11236 at (10.50, 64.50, -2.50)
                sound field_15152 field_15245 volume 4.0 pitch ~ at (10.50, 64.50, -2.50)""", shown());
    }

    @Test
    void releasedBowRemovesTheFirstTntMinecartInLine() {
        // Eyes are at 64 + 1.62 = 65.62 looking along +x, so carts at z 2 and z 15 lie off the
        // line.
        new class_1701(world, 2, 65.62, 2);
        new class_1701(world, 20, 65.62, 15);
        releaseBow(world, 20);
        class_1701 cart = new class_1701(world, 20, 65.62, 0);
        class_1701 behind = new class_1701(world, 30, 65.62, 0);
        releaseBow(world, 2);
        releaseBow(new class_1937(false, null), 20);
        cfg.cartPvp = false;
        releaseBow(world, 20);
        assertEquals("", shown());
        cfg.cartPvp = true;
        releaseBow(world, 20);
        assertFalse(world.entities().contains(cart));
        assertTrue(world.entities().contains(behind));
        assertEquals("""
                removed class_1701, field_26998
                particle field_11221 at (20.00, 65.62, 0.00)
                particle field_11237 at (20.00, 66.62, 0.00)
                sound field_15152 field_15245 volume 4.0 pitch ~ at (20.00, 65.62, 0.00)""", shown());
    }

    @Test
    void onlyTimelineTagErrorsAreKeptQuiet() {
        // Every entry mentions minecraft:timeline, so this report shows nothing.
        class_7655.method_62810(List.of("Tag minecraft:timeline/a missing", "minecraft:timeline bad entry"));
        class_7655.method_62810(List.of("minecraft:timeline x", "Tag minecraft:blocks/foo missing"));
        // A null entry, like the entry about another tag above, lets the whole report through.
        class_7655.method_62810(Arrays.asList("minecraft:timeline x", null));
        assertEquals("tag error: minecraft:timeline x\ntag error: Tag minecraft:blocks/foo missing\n"
                + "tag error: minecraft:timeline x\ntag error: null", shown());
    }
}
