// The short example that plays the Fabric loader and the game for the mod: it reads fabric.mod.json,
// runs the main then the client entrypoints, starts a server with one overworld, lets a player join,
// ticks, and prints what was registered. Tests boot the mod through start() the same way.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1007;
import net.minecraft.class_1058;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3929;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_922;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static MinecraftServer server;
    public static class_3222 player;
    public static class_310 client;
    public static final Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();

    private Host() {}

    public static void main(String[] args) throws Exception {
        start();
        for (int i = 0; i < 20; i++) tick();
        report(System.out);
        reportClient(System.out);
        server.stop();
    }

    /** Loads the mods and starts the server with one player; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        // The game ships log4j-core; here log4j-api logs through its simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        List<JsonObject> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(Host.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                FabricLoader.getInstance().mods.add(mod.get("id").getAsString());
                entrypoints.add(mod.getAsJsonObject("entrypoints"));
            }
        }
        for (JsonObject modEntrypoints : entrypoints) for (JsonElement entrypoint : modEntrypoints.getAsJsonArray("main")) ((ModInitializer) create(entrypoint)).onInitialize();
        // The client exists before its entrypoints run, as in the game.
        client = new class_310();
        for (JsonObject modEntrypoints : entrypoints) for (JsonElement entrypoint : modEntrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        // The client's resource load: particle sprites, model layers baked, then every entity renderer built.
        ParticleFactoryRegistry particles = ParticleFactoryRegistry.getInstance();
        particles.pending.forEach((type, pending) -> particles.factories.put(type, pending.create(new Sprites(class_7923.field_41180.method_10221(type)))));
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> class_5599.LAYERS.put(layer, provider.createModelData()));
        class_5617.class_5618 context = new class_5617.class_5618(client.method_1480(), client.method_31974());
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        // Only the wide-armed player renderer is built, where the game builds a slim one too and
        // picks one per player skin.
        renderers.put(class_1299.field_6097, new class_1007(context, false));
        renderers.forEach((type, renderer) -> {
            if (renderer instanceof class_922<?, ?> living) addFeatures(type, living, context);
        });

        server = new MinecraftServer();
        server.start();
        class_3218 world = server.method_30002();
        // Ground under the spawn, so the player stands.
        for (int x = -8; x < 8; x++) for (int z = -8; z < 8; z++) world.method_8652(new class_2338(x, -1, z), class_2246.field_10115.method_9564(), 3);
        player = new class_3222(server, world, "Player");
        ClientPlayNetworking.serverPlayer = player;
        server.method_3760().method_14570(null, player);
        client.field_1687 = new class_638(world.method_27983(), world.method_30349());
        client.field_1687.showBlocksOf(world);
        client.field_1724 = new class_746(client, client.field_1687, new class_634(), "Player");
        client.field_1687.method_8649(client.field_1724);
    }

    /** One game tick: the server's, then the client's with Create's client tick (its own listener in the game). */
    public static void tick() {
        // Server and client tick in turn on one thread, where the game's integrated server ticks
        // on its own thread alongside the client.
        server.method_3748(() -> true);
        client.method_1574();
        AnimationTickHolder.tick();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeatures(class_1299<?> type, class_922 renderer, class_5617.class_5618 context) {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299) type, renderer, renderer::method_4046, context);
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Each entry must be a plain class name with a no-argument constructor; Fabric Loader also
        // accepts method and field references and entries given as objects with an adapter.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Prints the mod's entries of each registry, the entity attributes and the creative tabs' contents. */
    public static void report(PrintStream out) {
        section(out, "items", class_7923.field_41178, item -> item.getClass().getSimpleName());
        section(out, "blocks", class_7923.field_41175, block -> block.getClass().getSimpleName() + ", item " + block.method_8389());
        section(out, "entity types", class_7923.field_41177, t -> FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(t) ? "attributes " + FabricDefaultAttributeRegistry.ATTRIBUTES.get(t) : "");
        section(out, "enchantments", class_7923.field_41176, e -> "max level " + e.method_8183());
        section(out, "menus", class_7923.field_41187, String::valueOf);
        section(out, "sounds", class_7923.field_41172, String::valueOf);
        section(out, "particle types", class_7923.field_41180, String::valueOf);
        section(out, "creative tabs", class_7923.field_44687, tab -> {
            tab.method_47306(new class_1761.class_8128(false));
            return tab.method_47313().size() + " entries: " + tab.method_47313();
        });
    }

    /** Prints what the client registered. */
    public static void reportClient(PrintStream out) {
        out.println("model layers: " + EntityModelLayerRegistry.PROVIDERS.keySet());
        out.println("entity renderers:");
        renderers.forEach((type, renderer) -> out.println("  " + class_7923.field_41177.method_10221(type) + " " + renderer.getClass().getSimpleName()));
        out.println("particle factories: " + ParticleFactoryRegistry.getInstance().factories.keySet().stream().map(class_7923.field_41180::method_10221).toList());
        out.println("screens: " + class_7923.field_41187.method_10220().filter(type -> class_3929.method_17540(type) != null).map(class_7923.field_41187::method_10221).toList());
        out.println("key bindings: " + KeyBindingHelper.KEYS);
        out.println("item renderers: " + class_7923.field_41178.method_10220().filter(item -> BuiltinItemRendererRegistry.INSTANCE.get(item) != null).toList());
        out.println("armour renderers: " + ArmorRenderer.RENDERERS.keySet());
        out.println("listeners: client tick " + ClientTickEvents.END_CLIENT_TICK.listenerCount() + ", tooltip " + ItemTooltipCallback.EVENT.listenerCount()
                + ", world render " + WorldRenderEvents.AFTER_ENTITIES.listenerCount() + ", feature layers " + LivingEntityFeatureRendererRegistrationCallback.EVENT.listenerCount());
    }

    /** A particle type's sprites: one, named after the type (there is no atlas here). */
    private record Sprites(class_2960 id) implements FabricSpriteProvider {
        @Override public List<class_1058> getSprites() { return List.of(new class_1058(id)); }

        @Override public class_1058 method_18138(int age, int maxAge) { return getSprites().get(0); }

        @Override public class_1058 method_18139(class_5819 random) { return getSprites().get(0); }
    }

    private static <T> void section(PrintStream out, String name, class_2378<T> registry, Function<T, String> detail) {
        out.println(name + ":");
        for (T value : registry) {
            String id = String.valueOf(registry.method_10221(value));
            if (!id.startsWith("minecraft:")) out.println("  " + id + " " + detail.apply(value));
        }
    }
}
