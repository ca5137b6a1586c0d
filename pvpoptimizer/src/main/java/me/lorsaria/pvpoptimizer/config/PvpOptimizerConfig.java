/*
 * Holds the four user toggles in one static instance that the screen and mixins share, and keeps
 * them in pvpoptimizer.json as pretty-printed JSON. init must run before anything reaches disk;
 * until then configPath is null, save returns at once, and load falls through to that no-op save.
 * load copies parsed values into the existing instance instead of replacing it, so references
 * callers already hold stay current.
 */
package me.lorsaria.pvpoptimizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class PvpOptimizerConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path configPath;
    /**
     * Created eagerly, so getInstance returns a usable object even before init; nothing in this
     * class reassigns it afterwards.
     */
    private static PvpOptimizerConfig instance = new PvpOptimizerConfig();

    public boolean enabled = true;
    public boolean crystalOptimizer = true;
    public boolean anchorOptimizer = true;
    public boolean cartPvp = true;

    // Set by server when it sends the OptOutPayload.
    public transient boolean serverDisabled = false;

    public static PvpOptimizerConfig getInstance() {
        return instance;
    }

    public static void init(Path configDir) {
        configPath = configDir.resolve("pvpoptimizer.json");
        load();
    }

    public static void load() {
        // A missing file is written out from the current values, which are the defaults on first
        // start.
        if (configPath == null || !Files.exists(configPath)) {
            save();
            return;
        }
        try (BufferedReader reader = Files.newBufferedReader(configPath)) {
            PvpOptimizerConfig loaded = GSON.fromJson(reader, PvpOptimizerConfig.class);
            // Gson returns null for an empty file, in which case the in-memory values stay as they
            // are.
            if (loaded != null) {
                instance.enabled = loaded.enabled;
                instance.crystalOptimizer = loaded.crystalOptimizer;
                instance.anchorOptimizer = loaded.anchorOptimizer;
                instance.cartPvp = loaded.cartPvp;
            }
        } catch (IOException | JsonParseException ignored) {
            // A read failure or malformed JSON overwrites the file with the values currently in memory.
            save();
        }
    }

    public static void save() {
        if (configPath == null) return;
        try {
            Files.writeString(configPath, GSON.toJson(instance));
        } catch (IOException ignored) {}
    }
}
