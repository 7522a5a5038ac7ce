/*
 * Renders client-side content into recording fakes and checks what was requested. Buffers records
 * render layer names and vertex colours, Gui records textures, fills and items, and the host's
 * model buffers, item renderer, block renderer and particle list count draws. Renderers are
 * reached the way the game reaches them: through the player renderer, ArmorRenderer, the
 * accessories registry, the builtin item registry and world render events. Mixin handlers are
 * invoked by reflection through handle. Each test dresses Host's client player, and undress
 * empties every equipment slot afterwards so the next test starts bare.
 */
package net.garlario.createstuffadditions;

import static net.garlario.createstuffadditions.init.CreateSaModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.slot.SlotReference;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.garlario.createstuffadditions.client.equipment.*;
import net.garlario.createstuffadditions.client.particle.*;
import net.garlario.createstuffadditions.entity.*;
import net.garlario.createstuffadditions.fuel.*;
import net.garlario.createstuffadditions.init.*;
import net.garlario.createstuffadditions.mixins.client.*;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import standin.Host;

/** What the client draws: each renderer, layer, event and callback the client start registered, driven as the game drives it. */
@SuppressWarnings({"unchecked", "rawtypes"})
class ClientDrawTest {
    // The light value passed to every render call. The cog check expects it to arrive at the part
    // buffers unchanged.
    static final int LIGHT = 0xF000F0;
    static final class_1304 CHEST = class_1304.field_6174;

    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    @AfterEach
    void undress() {
        for (class_1304 slot : class_1304.values()) player().method_5673(slot, class_1799.field_8037);
    }

    static class_746 player() {
        return Host.client.field_1724;
    }

    /** Keeps the render layers asked for, and each vertex with its colour. */
    static final class Buffers implements class_4597, class_4588 {
        /**
         * One entry per getBuffer call, in call order, named by the layer's toString.
         */
        final List<String> layers = new ArrayList<>();
        /**
         * Each vertex is stored as x, y, z and a packed RGB colour; the colour stays 0 until
         * method_1336 fills it.
         */
        final List<double[]> vertices = new ArrayList<>();

        @Override public class_4588 getBuffer(class_1921 layer) { layers.add(layer.toString()); return this; }
        @Override public class_4588 method_22912(double x, double y, double z) { vertices.add(new double[]{x, y, z, 0}); return this; }
        /**
         * Colours the most recently added vertex, so the position must come first. Alpha is
         * dropped, and red, green and blue are packed as 0xRRGGBB.
         */
        @Override public class_4588 method_1336(int r, int g, int b, int a) { vertices.get(vertices.size() - 1)[3] = r << 16 | g << 8 | b; return this; }
    }

    /** Keeps the textures, items and fills drawn. */
    static final class Gui extends class_332 {
        final List<String> draws = new ArrayList<>();

        /**
         * Records only the texture, its position and its drawn size; the UV values are dropped.
         */
        @Override public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int tw, int th) { draws.add(texture + " " + x + "," + y + " " + w + "x" + h); }
        /**
         * Records the fill's corners and its colour as eight hex digits, alpha first, as the
         * slot-bar assertions expect.
         */
        @Override public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) { draws.add(String.format("fill %d,%d-%d,%d %08X", x1, y1, x2, y2, color)); }
        /**
         * Records an item by its stack text and position; the seed is dropped.
         */
        @Override public void method_51428(class_1799 stack, int x, int y, int seed) { draws.add(stack + " " + x + "," + y); }
    }

    // Fills lava then water and sets the flying flag, so renderers see a ready state without any
    // tick.
    static class_1799 fuelled(class_1792 item, int lava, int water, boolean flying) {
        class_1799 stack = new class_1799(item);
        FuelStorage.fill(stack, FuelType.Resource.LAVA, lava, false);
        FuelStorage.fill(stack, FuelType.Resource.WATER, water, false);
        FuelStorage.setFlying(stack, flying);
        return stack;
    }

    static class_1007 playerRenderer() {
        return (class_1007) Host.renderers.get(class_1299.field_6097);
    }

    static void renderArmour(class_1799 stack, Buffers buffers) {
        // Renders the stack as the chest piece through Fabric's ArmorRenderer, handing over the
        // player renderer's model as the context model.
        ArmorRenderer.get(stack.method_7909()).render(new class_4587(), buffers, stack, player(), CHEST, LIGHT, (class_572) playerRenderer().method_4038());
    }

    /** Draws of the chestplates' back parts so far. */
    static int partDraws() {
        // Sums the draw counters of every partial model under partial/. The difference across one
        // render call gives the parts that call drew.
        return PartialModel.ALL.values().stream().filter(p -> p.modelLocation().method_12832().startsWith("partial/"))
                .mapToInt(p -> CachedBuffers.partial(p, null).draws).sum();
    }

    /** Calls a mixin's handler, as the injected game method would. */
    static void handle(Object mixin, String handler, Object... args) throws Exception {
        // Searches the superclass because the tests pass anonymous subclasses of the mixins. The
        // first method with a matching name is invoked, so handlers must not be overloaded.
        for (Method m : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (!m.getName().equals(handler)) continue;
            m.setAccessible(true);
            m.invoke(mixin, args);
            return;
        }
        throw new NoSuchMethodException(handler);
    }

    @Test
    void wornChestplatesDrawTheirModelInTheWearersPoseAndTheirPartsOnTheBack() {
        // The number of back-part draws expected from one player render for each chestplate.
        Map<class_1792, Integer> parts = Map.of(BRASS_JETPACK_CHESTPLATE.get(), 3, ANDESITE_JETPACK_CHESTPLATE.get(), 6, COPPER_JETPACK_CHESTPLATE.get(), 1,
                NETHERITE_JETPACK_CHESTPLATE.get(), 4, ANDESITE_EXOSKELETON_CHESTPLATE.get(), 3, BRASS_EXOSKELETON_CHESTPLATE.get(), 1,
                COPPER_EXOSKELETON_CHESTPLATE.get(), 1, NETHERITE_EXOSKELETON_CHESTPLATE.get(), 1);
        for (Map.Entry<class_1792, Integer> e : parts.entrySet()) {
            class_1799 stack = fuelled(e.getKey(), 1000, 1000, true);
            player().method_5673(CHEST, stack);
            int before = partDraws();
            Buffers buffers = new Buffers();
            playerRenderer().method_3936(player(), 0, 0, new class_4587(), buffers, LIGHT);
            assertEquals(e.getValue(), partDraws() - before, e.getKey() + " back parts");

            // A value set on the player model's part must appear on the chestplate's model after
            // renderArmour, which shows the pose is copied across.
            playerRenderer().method_4038().field_3401.field_3654 = 0.5f;
            renderArmour(stack, buffers);
            class_572<?> model = ArmorModelCache.armor(e.getKey(), ChestplateVisuals.get(e.getKey()));
            assertEquals(0.5f, model.field_3401.field_3654, e.getKey() + " in the wearer's pose");
            // The visibility pattern: two parts are shown and the third is hidden.
            assertTrue(model.field_3391.field_3665 && model.field_27433.field_3665 && !model.field_3398.field_3665);
            assertTrue(buffers.layers.get(buffers.layers.size() - 1).startsWith("armor_cutout_no_cull[create_sa:textures/entities/"), buffers.layers.toString());
        }
        // After the loop, the brass cog buffer still holds the light of its last draw, and diffuse
        // shading was off.
        SuperByteBuffer cog = CachedBuffers.partial(CreateSAPartialModels.BRASS_COG, null);
        assertEquals(LIGHT, cog.lastLight);
        assertFalse(cog.lastDiffuse);

        // The andesite jetpack's flames run through its frames while it flies with fuel.
        class_1799 andesite = fuelled(ANDESITE_JETPACK_CHESTPLATE.get(), 1000, 0, true);
        // Age 5 selects frame 5 while flying; once flying is off the texture falls back to frame
        // 1.
        player().field_6012 = 5;
        Buffers buffers = new Buffers();
        renderArmour(andesite, buffers);
        FuelStorage.setFlying(andesite, false);
        renderArmour(andesite, buffers);
        assertEquals(List.of("armor_cutout_no_cull[create_sa:textures/entities/andesite_jetpack/andesite_jetpack_5.png]",
                "armor_cutout_no_cull[create_sa:textures/entities/andesite_jetpack/andesite_jetpack_1.png]"), buffers.layers);
    }

    @Test
    void firstPersonArmIsTheChestplatesArmThroughTheMixin() throws Exception {
        // Anonymous subclass, because the mixin class is abstract.
        PlayerRendererArmMixin mixin = new PlayerRendererArmMixin() {};
        player().method_5673(CHEST, new class_1799(BRASS_JETPACK_CHESTPLATE.get()));
        Buffers buffers = new Buffers();
        // Cancellable, so the test can see whether the handler cancelled the game's arm.
        CallbackInfo ci = new CallbackInfo("method_4220", true);
        handle(mixin, "create_sa$renderRightHand", new class_4587(), buffers, LIGHT, player(), ci);
        assertFalse(ci.isCancelled(), "no first-person arm: the game's arm is drawn");

        player().method_5673(CHEST, new class_1799(NETHERITE_EXOSKELETON_CHESTPLATE.get()));
        for (String hand : List.of("create_sa$renderRightHand", "create_sa$renderLeftHand")) {
            ci = new CallbackInfo(hand, true);
            handle(mixin, hand, new class_4587(), buffers, LIGHT, player(), ci);
            // An exoskeleton replaces both arms, each asking once for the exoskeleton texture.
            assertTrue(ci.isCancelled());
        }
        assertEquals(List.of("entity_cutout_no_cull[create_sa:textures/entities/netherite_exoskeleton.png]",
                "entity_cutout_no_cull[create_sa:textures/entities/netherite_exoskeleton.png]"), buffers.layers);
    }

    @Test
    void backSlotJetpackShowsItsFlameFramesWhileFlying() {
        class_1799 stack = fuelled(CURIOS_JETPACK.get(), 1000, 1000, true);
        // Ticks until render time modulo 8 is nonzero, so the flying frame differs from idle frame
        // 1. For example, render time 13 gives 13 % 8 = 5, which is frame 6.
        do Host.tick(); while ((int) AnimationTickHolder.getRenderTime() % 8 == 0);
        int frame = (int) AnimationTickHolder.getRenderTime() % 8 + 1;
        SuperByteBuffer propeller = CachedBuffers.partial(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, null);
        int before = propeller.draws;
        Buffers buffers = new Buffers();
        for (boolean flying : new boolean[]{true, false}) {
            FuelStorage.setFlying(stack, flying);
            // Renders flying and then idle into the same buffers. The assertions read index 2 as
            // the first layer of the second render.
            AccessoriesRendererRegistry.getRender(stack.method_7909()).render(stack, SlotReference.of(player(), "back", 0), new class_4587(),
                    playerRenderer().method_4038(), buffers, LIGHT, 0, 0, 0, 0, 0, 0);
        }
        assertEquals("armor_cutout_no_cull[create_sa:textures/entities/curios_jetpack/curios_jetpack_" + frame + ".png]", buffers.layers.get(0));
        assertEquals("armor_cutout_no_cull[create_sa:textures/entities/curios_jetpack/curios_jetpack_1.png]", buffers.layers.get(2));
        // Four propeller draws across the two renders.
        assertEquals(4, propeller.draws - before);
    }

    @Test
    void itemRenderersDrawTheirPartsAndTheDrillItsFuelBars() {
        Map<class_1792, List<String>> parts = Map.of(BLOCK_PICKER.get(), List.of("block_picker_cog", "block_picker_magnet"),
                GRAPPLIN_WHISK.get(), List.of("portable_drill_cog", "grapplin_whisk_hook"), PORTABLE_DRILL.get(), List.of("portable_drill_cog", "portable_drill_head"));
        for (Map.Entry<class_1792, List<String>> e : parts.entrySet()) {
            BuiltinItemRendererRegistry.INSTANCE.get(e.getKey()).render(new class_1799(e.getKey()), class_811.field_4319, new class_4587(), new Buffers(), LIGHT, 0);
            // The first recorded draw is the item's own model and is skipped; the rest are its
            // parts in draw order.
            List<String> drawn = PartialItemModelRenderer.INSTANCE.draws.stream().map(d -> d.model().toString().replace("create_sa:item_renderer/", "")).toList();
            assertEquals(e.getValue(), drawn.subList(1, drawn.size()), e.getKey() + " parts after its own model");
        }

        // In the GUI the drill shows a fuel bar over a water bar, each as full as its tank: 13 pixels at most.
        double capacity = CreateSaModVariables.MapVariables.get(Host.client.field_1687).gadgetCapacity;
        // Capacity times 10 counts as a full tank here: half of it goes to lava and all of it to
        // water.
        class_1799 drill = fuelled(PORTABLE_DRILL.get(), (int) (capacity * 10 / 2), (int) (capacity * 10), false);
        Buffers buffers = new Buffers();
        BuiltinItemRendererRegistry.INSTANCE.get(drill.method_7909()).render(drill, class_811.field_4317, new class_4587(), buffers, LIGHT, 0);
        // One layer per tank bar. Each bar is a background quad then a coloured quad, four
        // vertices each, so vertices 0, 4, 8 and 12 begin the quads.
        assertEquals(List.of("debug_quads", "debug_quads"), buffers.layers);
        List<double[]> v = buffers.vertices;
        assertEquals(List.of(0, 0xF5A970, 0, 0x7F96D4), List.of((int) v.get(0)[3], (int) v.get(4)[3], (int) v.get(8)[3], (int) v.get(12)[3]));
        // Half of 13 pixels is 6.5, and the bar draws 6, so the width is rounded down.
        assertEquals(6 / 13.0, width(v, 4) / width(v, 0), 1e-4, "half a tank of fuel");
        assertEquals(1, width(v, 12) / width(v, 8), 1e-4, "a full tank of water");
    }

    static double width(List<double[]> v, int first) {
        double[] a = v.get(first), b = v.get(first + 1);
        // The length of the edge between a quad's first two vertices, used as the bar's width.
        return Math.sqrt(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2) + Math.pow(a[2] - b[2], 2));
    }

    @Test
    void slotsOfMultiTankItemsShowABarPerTank() throws Exception {
        class_1799 jetpack = new class_1799(BRASS_JETPACK_CHESTPLATE.get());
        int capacity = FuelStorage.handler(jetpack).getTankCapacity(0);
        FuelStorage.fill(jetpack, FuelType.Resource.LAVA, capacity / 2, false);
        FuelStorage.fill(jetpack, FuelType.Resource.WATER, capacity, false);
        Gui gui = new Gui();
        // A slot at 8,20 in a one-stack inventory. The expected fills begin at 10,31, which is the
        // slot position plus 2 and plus 11.
        handle(new HandledScreenSlotMixin() {}, "create_sa$drawFuelBars", gui, new class_1735(new class_1277(jetpack), 0, 8, 20), new CallbackInfo("method_2385", false));
        handle(new InGameHudHotbarMixin() {}, "create_sa$drawFuelBars", gui, 100, 50, 0f, player(), jetpack, 0, new CallbackInfo("method_1762", false));
        // Each tank gets a 13-by-2 black fill and a coloured fill one pixel tall, with the water
        // pair 2 below the lava pair. Half of 13 comes out as 7 here (10 to 17), while the full
        // water bar is 13.
        assertEquals(List.of("fill 10,31-23,33 FF000000", "fill 10,31-17,32 FFF5A970", "fill 10,33-23,35 FF000000", "fill 10,33-23,34 FF7F96D4",
                "fill 102,61-115,63 FF000000", "fill 102,61-109,62 FFF5A970", "fill 102,63-115,65 FF000000", "fill 102,63-115,64 FF7F96D4"), gui.draws);

        // A single-tank gadget keeps the game's own bar.
        gui.draws.clear();
        // The block picker holds one tank, so the decorator draws nothing.
        handle(new InGameHudHotbarMixin() {}, "create_sa$drawFuelBars", gui, 0, 0, 0f, player(), fuelled(BLOCK_PICKER.get(), 100, 100, false), 0, new CallbackInfo("method_1762", false));
        assertEquals(List.of(), gui.draws);
    }

    static void renderWorld(class_4184 camera) {
        // A minimal context: a fresh matrix stack, a tick delta of 0 and the given camera.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext() {
            @Override public class_4587 matrixStack() { return new class_4587(); }
            @Override public float tickDelta() { return 0; }
            @Override public class_4184 camera() { return camera; }
        });
    }

    @Test
    void hookedWhiskDrawsAChainOfLinksToTheHook() {
        class_746 holder = player();
        holder.method_36456(0);
        holder.method_36457(0);
        class_243 start = holder.method_30950(0).method_1031(0, holder.method_17682() * 0.75, 1.25); // in front of the holder, who looks along +Z
        class_1799 whisk = fuelled(GRAPPLIN_WHISK.get(), 100, 0, false);
        // The hook is stored 0.5 below its intended point on each axis and 3.2 ahead in z. The
        // links are expected at start.x, so the stored offset is undone when drawing.
        StackData.update(whisk, t -> {
            t.method_10556("tagHooked", true);
            t.method_10549("xPostion", start.field_1352 - 0.5);
            t.method_10549("yPostion", start.field_1351 - 0.5);
            t.method_10549("zPostion", start.field_1350 + 3.2 - 0.5);
        });
        holder.method_5673(class_1304.field_6173, whisk);
        class_4184 camera = new class_4184();
        // The camera is attached to the holder, so link positions come out camera-relative.
        camera.method_19321(Host.client.field_1687, holder, false, false, 0);
        List<class_918.Draw> draws = Host.client.method_1480().draws;
        int before = draws.size();
        renderWorld(camera);
        List<class_918.Draw> links = draws.subList(before, draws.size());
        assertEquals(8, links.size(), "a link every half block over 3.2 blocks");
        for (int i = 0; i < links.size(); i++) {
            assertEquals(CHAINS.get(), links.get(i).stack().method_7909());
            Vector3f at = links.get(i).pose().getTranslation(new Vector3f());
            // Adding the camera position back turns each link into world coordinates: z must be
            // start.z plus 0.5 per link.
            assertEquals(start.field_1350 + 0.5 * i, at.z + camera.method_19326().field_1350, 1e-3);
            assertEquals(start.field_1352, at.x + camera.method_19326().field_1352, 1e-3);
        }

        // Without fuel the whisk draws no chain.
        holder.method_5673(class_1304.field_6173, new class_1799(GRAPPLIN_WHISK.get()));
        // Hooked but unfuelled, so the fuel alone decides whether a chain is drawn.
        StackData.update(holder.method_6047(), t -> t.method_10556("tagHooked", true));
        before = draws.size();
        renderWorld(camera);
        assertEquals(before, draws.size());
    }

    @Test
    void disabledEnchantmentsAreMarkedInTheTooltip() {
        class_1799 stack = new class_1799(CHAINS.get());
        stack.method_7978(CreateSaModEnchantments.IMPACT.get(), 1);
        stack.method_7978(CreateSaModEnchantments.DIGGING.get(), 2);
        CreateSaModVariables.MapVariables vars = CreateSaModVariables.MapVariables.get(Host.client.field_1687);
        // Disabled on the client world's variables for this one tooltip call only.
        vars.enableImpactEnchant = false;
        List<String> lines;
        try {
            lines = stack.method_7950(player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
        } finally {
            vars.enableImpactEnchant = true;
        }
        // The disabled enchantment gets the marker key appended, while the enabled one stays
        // plain.
        assertTrue(lines.contains(CreateSaModEnchantments.IMPACT.get().method_8179(1).getString() + " tooltip.create_sa.enchantment_disabled"), lines.toString());
        assertTrue(lines.contains(CreateSaModEnchantments.DIGGING.get().method_8179(2).getString()), lines.toString());
    }

    @Test
    void steamAndWaterCloudsAreMadeByTheirFactoriesWhenJetpacksSpawnThem() {
        List<class_703> particles = Host.client.field_1713.particles;
        class_243 at = Host.player.method_19538();
        List<Object> made = new ArrayList<>();
        try {
            // The flying flag in the player's custom data makes the worn jetpacks hover without
            // the key being held.
            Host.player.getCustomData().method_10556("CsaFlying", true);
            for (class_1792 jetpack : List.of(BRASS_JETPACK_CHESTPLATE.get(), COPPER_JETPACK_CHESTPLATE.get())) {
                Host.player.method_5673(CHEST, fuelled(jetpack, 1000, 1000, false));
                particles.clear();
                Game.tick(1); // hovering, each puffs a cloud from both thrusters
                particles.forEach(p -> made.add(p.getClass()));
            }
            // The brass pack puffs steam and the copper pack puffs water, two clouds per tick
            // each.
            assertEquals(List.of(SteamCloudParticle.class, SteamCloudParticle.class, WaterCloudParticle.class, WaterCloudParticle.class), made);
            WaterCloudParticle water = (WaterCloudParticle) particles.get(0);
            assertEquals("create_sa:water_cloud", water.field_17886.toString());
            assertTrue(water.field_3847 >= 25 && water.field_3847 <= 30, "lives 25 to 30 ticks");
        } finally {
            Host.player.getCustomData().method_10556("CsaFlying", false);
            Host.player.method_5673(CHEST, class_1799.field_8037);
            // Position and velocity are restored because the hover moved the shared player.
            Host.player.method_5814(at.field_1352, at.field_1351, at.field_1350);
            Host.player.method_18799(class_243.field_1353);
        }
    }

    @Test
    void entityRenderersPickModelAndTextureFromTheEntitysState() {
        String tex = "entity_cutout_no_cull[create_sa:textures/entities/";
        // Each case sets one persistent key on a fresh entity and checks the first layer the
        // renderer requested.
        assertEquals(tex + "brass_drone/static_drone.png]", layerOf(CreateSaModEntities.BRASS_DRONE.get(), "tagStatic", true));
        assertEquals(tex + "brass_drone/active_drone_1.png]", layerOf(CreateSaModEntities.BRASS_DRONE.get(), "tagRotate", 0.0));
        assertEquals(tex + "brass_drone/active_drone_2.png]", layerOf(CreateSaModEntities.BRASS_DRONE.get(), "tagRotate", 1.0));
        assertEquals(tex + "moving_drill_module.png]", layerOf(CreateSaModEntities.DRILL_MODULE.get(), "tagActive", true));
        assertEquals(tex + "fan_module_off.png]", layerOf(CreateSaModEntities.FAN_MODULE.get(), "tagActive", false));
        assertEquals(tex + "balloon.png]", layerOf(CreateSaModEntities.BRASS_CUBE_R.get(), "tagBall", true));

        LiftedBlockEntity lifted = CreateSaModEntities.LIFTED_BLOCK.get().method_5883(Host.client.field_1687);
        class_2680 stored = class_2246.field_10115.method_9564();
        // The state goes into the entity's tracked data, and the first block draw after rendering
        // must use it.
        lifted.method_5841().method_12778(LiftedBlockEntity.DATA_BLOCK, Optional.of(stored));
        List<class_778.Draw> blocks = Host.client.method_1541().method_3350().draws;
        int before = blocks.size();
        render(lifted);
        assertEquals(stored, blocks.get(before).state());

        render(CreateSaModEntities.FLAMETHROWER_PR.get().method_5883(Host.client.field_1687));
        List<class_918.Draw> items = Host.client.method_1480().draws;
        assertEquals(class_811.field_4318, items.get(items.size() - 1).mode());
        assertTrue(items.get(items.size() - 1).stack().method_7960(), "the projectile's item is air: only its particles show");
    }

    static Buffers render(class_1297 entity) {
        Buffers buffers = new Buffers();
        ((class_897) Host.renderers.get(entity.method_5864())).method_3936(entity, 0, 0, new class_4587(), buffers, LIGHT);
        return buffers;
    }

    static String layerOf(class_1299<?> type, String key, Object value) {
        class_1297 entity = type.method_5883(Host.client.field_1687);
        // Booleans and doubles take the two typed setters; any other value type fails the cast.
        if (value instanceof Boolean b) PersistentDataHolder.of(entity).method_10556(key, b);
        else PersistentDataHolder.of(entity).method_10549(key, (Double) value);
        return render(entity).layers.get(0);
    }

    @Test
    void moduleScreensDrawTheirBackgroundAndSlots() {
        for (class_3917<?> type : List.of(CreateSaModMenus.BRASS_DRONE_GUI.get(), CreateSaModMenus.VAULT_MODULE_GUI.get())) {
            // The menu is created with null extra data; the test then puts 3 chains in slot 0.
            class_1703 menu = ((ExtendedScreenHandlerType<?>) type).create(1, player().method_31548(), null);
            menu.field_7761.get(0).method_48931(new class_1799(CHAINS.get(), 3));
            class_465<?> screen = (class_465<?>) ((class_3929.class_3930) class_3929.method_17540(type)).create(menu, player().method_31548(), class_2561.method_43470("Module"));
            Host.client.method_1507(screen);
            try {
                Gui gui = new Gui();
                screen.method_25394(gui, 0, 0, 0);
                // The background texture is named after the menu type's registry path.
                assertEquals("create_sa:textures/screens/" + class_7923.field_41187.method_10221(type).method_12832() + ".png 125,54 176x132", gui.draws.get(0));
                class_1735 first = menu.field_7761.get(0);
                assertEquals("3 create_sa:chains " + first.field_7873 + "," + first.field_7872, gui.draws.get(1));
                // One background draw plus one item draw per slot, including empty slots.
                assertEquals(1 + menu.field_7761.size(), gui.draws.size(), "the background, then every slot");
            } finally {
                // Closed in finally so later tests start with no screen open.
                Host.client.method_1507(null);
            }
        }
    }
}
