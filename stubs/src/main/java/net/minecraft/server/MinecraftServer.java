// Stand-in for Minecraft 1.20.1 MinecraftServer: one overworld, its players, recipes, commands and
// registries; each tick ticks the world, then Fabric API's end-of-tick event fires as its mixin would.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1255;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_1799;
import net.minecraft.class_2170;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_3861;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class MinecraftServer extends class_1255<Runnable> {
    private final Thread thread = Thread.currentThread();
    private final class_3324 playerManager = new class_3324(this);
    private final class_1863 recipeManager = new class_1863();
    private final class_5455.class_6890 registryManager;
    private final class_3218 overworld;
    private class_2170 commandManager;

    public MinecraftServer() {
        class_2370<class_8110> damageTypes = new class_2370<>(class_7924.field_42534);
        for (Field f : class_8111.class.getFields()) {
            try {
                class_2960 id = ((class_5321<?>) f.get(null)).method_29177();
                // Each key in class_8111 gets a placeholder type whose message id is the key's
                // path and whose exhaustion is 0.1, where the game gives each damage type its own
                // message id and exhaustion from its data.
                damageTypes.add(id, new class_8110(id.method_12832(), 0.1f));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        dataFiles("damage_type", (id, json) -> damageTypes.add(id, new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat())));
        Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_42534, damageTypes);
        registryManager = new class_5455.class_6890() {
            @SuppressWarnings("unchecked")
            @Override public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
        };
        // The game's bootstrap has registered the vanilla items before recipes are read.
        net.minecraft.class_1802.field_8162.method_8389();
        List<class_1860<?>> recipes = new ArrayList<>();
        dataFiles("recipes", (id, json) -> {
            // Only smelting recipes with a single item ingredient are read and all other types are
            // skipped, where the game loads every recipe type and tag ingredients as well.
            if (json.get("type").getAsString().equals("minecraft:smelting")) recipes.add(new class_3861(
                    class_1856.method_8091(class_7923.field_41178.method_10223(new class_2960(json.getAsJsonObject("ingredient").get("item").getAsString()))),
                    new class_1799(class_7923.field_41178.method_10223(new class_2960(json.get("result").getAsString())))));
        });
        recipeManager.method_20702(recipes);
        overworld = new class_3218(this, class_1937.field_25179);
    }

    /** Starts the server: the lifecycle event, then the commands. */
    public void start() {
        // Only SERVER_STARTING fires; Fabric API also fires SERVER_STARTED once the game's server
        // has loaded, which never happens here.
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        commandManager = new class_2170(class_2170.class_5364.field_25420, new class_7157() { });
    }

    /** Stops the server: its players leave, then the lifecycle event. */
    public void stop() {
        new ArrayList<>(playerManager.method_14571()).forEach(playerManager::method_14611);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) { // tick
        overworld.method_18765(shouldKeepTicking);
        // The connections' tick: each player's own tick.
        for (net.minecraft.class_3222 player : new ArrayList<>(playerManager.method_14571())) if (!player.method_31481()) player.method_14226();
        // Only the end event fires; Fabric API also fires START_SERVER_TICK at the start of the
        // game's tick.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    @Override public boolean method_18854() { return Thread.currentThread() == thread; } // isOnThread

    public class_3324 method_3760() { return playerManager; } // getPlayerManager

    public class_3218 method_30002() { return overworld; } // getOverworld

    /**
     * Only the overworld exists: any other key gives null, where the game also returns its nether
     * and end.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return key == class_1937.field_25179 ? overworld : null; } // getWorld

    public class_1863 method_3772() { return recipeManager; } // getRecipeManager

    public class_5455.class_6890 method_30611() { return registryManager; } // getRegistryManager

    public class_2170 method_3734() { return commandManager; } // getCommandManager

    public net.minecraft.class_2168 method_3739() { return new net.minecraft.class_2168(null); } // getCommandSource: the console's, with no entity

    /** Reads every data/<namespace>/<folder>/<path>.json on the classpath, as a data pack load would. */
    private static void dataFiles(String folder, BiConsumer<class_2960, JsonObject> reader) {
        try {
            for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                URI uri = root.toURI();
                try (FileSystem fs = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     Stream<Path> files = Files.walk(fs == null ? Path.of(uri) : fs.getPath("data"))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path rel = (fs == null ? Path.of(uri) : fs.getPath("data")).relativize(file);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals(folder) || !file.toString().endsWith(".json")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                        try (Reader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                            reader.accept(new class_2960(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(in).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Can't read data/*/" + folder, e);
        }
    }
}
