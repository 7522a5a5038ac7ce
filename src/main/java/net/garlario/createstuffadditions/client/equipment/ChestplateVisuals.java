/*
 * Builds, once and on demand, an identity map from each fuelable chestplate item to a
 * ChestplateVisual. Each visual holds a function that bakes body and arm parts from the entity
 * model set, an optional first-person spec, and a method that places Create partials on the back.
 * The partial methods position pieces in pixel units and turn them about the partial's centre with
 * center, rotate and uncenter. Their spin angles come from Frame.angle, so every speed here is in
 * degrees per tick.
 */
package net.garlario.createstuffadditions.client.equipment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.garlario.createstuffadditions.client.equipment.ChestplateVisual.Parts;
import net.garlario.createstuffadditions.client.model.Modelandesite_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelandesite_jetpack;
import net.garlario.createstuffadditions.client.model.Modelbrass_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelbrass_jetpack;
import net.garlario.createstuffadditions.client.model.Modelcopper_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelcopper_jetpack;
import net.garlario.createstuffadditions.client.model.Modelnetherite_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelnetherite_jetpack;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5599;

import org.jetbrains.annotations.Nullable;

/**
 * Maps each fuelable chestplate to both its worn model (drawn in the player's
 * pose) and its back-mounted Create parts.
 */
public final class ChestplateVisuals {

    /**
     * One model pixel as a fraction of a block unit, so 4.25f * PX is 0.265625.
     */
    private static final float PX = 1 / 16f;
    /** A quarter turn, in radians. */
    private static final float HALF_PI = 1.5707964f;

    /**
     * Stays null until the first call to get or all runs build. After that the same map is
     * returned and never rebuilt.
     */
    private static Map<class_1792, ChestplateVisual> visuals;

    private ChestplateVisuals() {
    }

    @Nullable
    public static ChestplateVisual get(class_1792 item) {
        // Items without an entry give null. The lookup compares items by reference identity, not
        // by equals.
        return all().get(item);
    }

    /**
     * Returns the live map itself. ChestplateArmorModel.register reads its key set to choose which
     * items get the armor renderer.
     */
    public static Map<class_1792, ChestplateVisual> all() {
        if (visuals == null) {
            visuals = build();
        }
        return visuals;
    }

    private static Map<class_1792, ChestplateVisual> build() {
        Map<class_1792, ChestplateVisual> map = new IdentityHashMap<>();

        // Each of these functions makes a new model from the baked layer on every call.
        // ArmorModelCache keeps one result per item.
        Function<class_5599, Parts> andesiteExoParts = set -> {
            Modelandesite_exoskeleton<?> m = new Modelandesite_exoskeleton<>(set.method_32072(Modelandesite_exoskeleton.LAYER_LOCATION));
            return new Parts(m.body, m.leftArm, m.rightArm);
        };
        // The brass exoskeleton's arm parts are handed over swapped.
        Function<class_5599, Parts> brassExoParts = set -> {
            Modelbrass_exoskeleton<?> m = new Modelbrass_exoskeleton<>(set.method_32072(Modelbrass_exoskeleton.LAYER_LOCATION));
            // ArmorModelCache files Parts.leftArm under "left_arm", so this model's rightArm is
            // drawn as the wearer's left arm.
            return new Parts(m.body, m.rightArm, m.leftArm);
        };
        Function<class_5599, Parts> copperExoParts = set -> {
            Modelcopper_exoskeleton<?> m = new Modelcopper_exoskeleton<>(set.method_32072(Modelcopper_exoskeleton.LAYER_LOCATION));
            return new Parts(m.body, m.leftArm, m.rightArm);
        };
        // The netherite exoskeleton's arm parts are handed over swapped as well.
        Function<class_5599, Parts> netheriteExoParts = set -> {
            Modelnetherite_exoskeleton<?> m = new Modelnetherite_exoskeleton<>(set.method_32072(Modelnetherite_exoskeleton.LAYER_LOCATION));
            return new Parts(m.body, m.rightArm, m.leftArm);
        };

        // Jetpack models expose lowercase leftarm and rightarm fields, passed in unswapped. The
        // brass, andesite and copper jetpacks have no first-person spec.
        map.put(CreateSaModItems.BRASS_JETPACK_CHESTPLATE.get(),
                new ChestplateVisual(set -> {
                    Modelbrass_jetpack<?> m = new Modelbrass_jetpack<>(set.method_32072(Modelbrass_jetpack.LAYER_LOCATION));
                    return new Parts(m.body, m.leftarm, m.rightarm);
                }, null,
                ChestplateVisuals::brassJetpack));

        map.put(CreateSaModItems.ANDESITE_JETPACK_CHESTPLATE.get(),
                new ChestplateVisual(set -> {
                    Modelandesite_jetpack<?> m = new Modelandesite_jetpack<>(set.method_32072(Modelandesite_jetpack.LAYER_LOCATION));
                    return new Parts(m.body, m.leftarm, m.rightarm);
                }, null,
                ChestplateVisuals::andesiteJetpack));

        map.put(CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get(),
                new ChestplateVisual(set -> {
                    Modelcopper_jetpack<?> m = new Modelcopper_jetpack<>(set.method_32072(Modelcopper_jetpack.LAYER_LOCATION));
                    return new Parts(m.body, m.leftarm, m.rightarm);
                }, null,
                ChestplateVisuals::copperJetpack));

        // The first-person view of this jetpack reuses the andesite exoskeleton part function,
        // textured with netherite_diving_arm.
        map.put(CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE.get(),
                new ChestplateVisual(set -> {
                    Modelnetherite_jetpack<?> m = new Modelnetherite_jetpack<>(set.method_32072(Modelnetherite_jetpack.LAYER_LOCATION));
                    return new Parts(m.body, m.leftarm, m.rightarm);
                }, new ChestplateVisual.FirstPerson(andesiteExoParts, tex("netherite_diving_arm")),
                ChestplateVisuals::netheriteJetpack));

        // The same function serves the worn view and the first-person view. ArmorModelCache keeps
        // these in separate maps, so two part trees are baked for this item.
        map.put(CreateSaModItems.ANDESITE_EXOSKELETON_CHESTPLATE.get(),
                new ChestplateVisual(andesiteExoParts, new ChestplateVisual.FirstPerson(andesiteExoParts, tex("andesite_exoskeleton/andesite_exoskeleton_1")),
                ChestplateVisuals::andesiteExoskeleton));

        map.put(CreateSaModItems.BRASS_EXOSKELETON_CHESTPLATE.get(),
                new ChestplateVisual(brassExoParts, new ChestplateVisual.FirstPerson(brassExoParts, tex("brass_exoskeleton")),
                ChestplateVisuals::brassExoskeleton));

        map.put(CreateSaModItems.COPPER_EXOSKELETON_CHESTPLATE.get(),
                new ChestplateVisual(copperExoParts, new ChestplateVisual.FirstPerson(copperExoParts, tex("copper_exoskeleton")),
                ChestplateVisuals::copperExoskeleton));

        map.put(CreateSaModItems.NETHERITE_EXOSKELETON_CHESTPLATE.get(),
                new ChestplateVisual(netheriteExoParts, new ChestplateVisual.FirstPerson(netheriteExoParts, tex("netherite_exoskeleton")),
                ChestplateVisuals::netheriteExoskeleton));

        return map;
    }

    /**
     * For example, tex("brass_exoskeleton") gives
     * create_sa:textures/entities/brass_exoskeleton.png. A name may include a subfolder, as
     * andesite_exoskeleton/andesite_exoskeleton_1 does.
     */
    private static class_2960 tex(String name) {
        return new class_2960("create_sa", "textures/entities/" + name + ".png");
    }

    /**
     * Two propellers at x = ±4.25 px with opposite speeds, so they counter-rotate, plus one brass
     * cog.
     */
    private static void brassJetpack(ChestplateVisual.Frame f) {
        // At speed 0, angle returns 0, so the propellers sit at their rest angle when not flying.
        // While flying at time 25, (20 * 25) % 360 = 140°, about 2.44 rad.
        float prop = f.flying() ? 20f : 0f;
        f.part(CreateSAPartialModels.BRASS_JETPACK_PROPELLER, b -> b
                .translate(4.25f * PX, 2f * PX, 1.75f * PX).center().rotateY(f.angle(prop)).uncenter());
        f.part(CreateSAPartialModels.BRASS_JETPACK_PROPELLER, b -> b
                .translate(-4.25f * PX, 2f * PX, 1.75f * PX).center().rotateY(f.angle(-prop)).uncenter());
        // Turning -90° about X first lays the cog's Y spin axis along Z.
        f.part(CreateSAPartialModels.BRASS_COG, b -> b
                .translate(0, -1.5f * PX, 15f * PX).rotateX(-HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    private static void andesiteJetpack(ChestplateVisual.Frame f) {
        float prop = f.flying() ? 30f : 0f;
        // Two z rows times two mirrored x positions give four propellers. Each left and right pair
        // counter-rotates at 30° per tick in flight.
        for (float z : new float[]{-3.5f, 2.5f}) {
            f.part(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, b -> b
                    .translate(2.25f * PX, 0, z * PX).center().rotateY(f.angle(prop)).uncenter());
            f.part(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, b -> b
                    .translate(-2.25f * PX, 0, z * PX).center().rotateY(f.angle(-prop)).uncenter());
        }
        // The quarter turn about Z lays each cog's spin axis along X. The two cogs sit at x = 5.25
        // and -8.25 px.
        for (float x : new float[]{5.25f, -8.25f}) {
            f.part(CreateSAPartialModels.BRASS_COG, b -> b
                    .translate(x * PX, 12.5f * PX, -0.5f * PX).rotateZ(-HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
        }
    }

    /** Parts for the back-slot (Curios) jetpack. */
    public static void curiosJetpack(ChestplateVisual.Frame f) {
        // Same layout as the brass jetpack, but with andesite propellers at ±3 px and a lower cog.
        // BackJetpackRenderer hands this method to FuelableChestplateLayer.renderBack.
        float prop = f.flying() ? 20f : 0f;
        f.part(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, b -> b
                .translate(3f * PX, -0.05f * PX, 1.95f * PX).center().rotateY(f.angle(prop)).uncenter());
        f.part(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, b -> b
                .translate(-3f * PX, -0.05f * PX, 1.95f * PX).center().rotateY(f.angle(-prop)).uncenter());
        f.part(CreateSAPartialModels.BRASS_COG, b -> b
                .translate(0, -3.5f * PX, 14.45f * PX).rotateX(-HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    private static void copperJetpack(ChestplateVisual.Frame f) {
        // There are no propellers, so this piece ignores the flying flag, and the cog turns by
        // spin alone.
        f.part(CreateSAPartialModels.STONE_COG, b -> b
                .translate(0, -3.5f * PX, 15f * PX).rotateX(-HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    private static void netheriteJetpack(ChestplateVisual.Frame f) {
        float prop = f.flying() ? 20f : 0f;
        // Swing the back, cog and propellers by the wearer's sideways movement.
        float swing = (float) Math.toRadians(netheriteTilt(f) * 50f);
        float pi = (float) Math.PI;
        // The back is half-turned about Y, then swung about its centre. The cog and propellers
        // apply the same swing, so they move together. For example, a tilt of -0.1 gives -5°,
        // about -0.087 rad.
        f.part(CreateSAPartialModels.NETHERITE_JETPACK_BACK, b -> b
                .translate(0, -1.5f * PX, 13f * PX).rotateX(-HALF_PI).center().rotateY(pi).uncenter()
                .center().rotateY(swing).uncenter());
        f.part(CreateSAPartialModels.STONE_COG, b -> b
                .translate(0, -1.5f * PX, 15f * PX).rotateX(-HALF_PI).center().rotateY(swing).uncenter()
                .center().rotateY(f.angle(f.spin())).uncenter());
        // Inside the swung frame, each propeller is shifted 5.05 px sideways before uncenter, so
        // it swings around the shared centre. The final rotateZ spins it, the left one at +prop
        // and the right one at -prop.
        f.part(CreateSAPartialModels.NETHERITE_JETPACK_PROPELLER, b -> b
                .translate(0, -1.5f * PX, 16.66f * PX).rotateX(-HALF_PI).center().rotateY(pi).uncenter()
                .center().rotateY(swing).translate(-5.05f * PX, 0, 0).uncenter()
                .center().rotateZ(f.angle(prop)).uncenter());
        f.part(CreateSAPartialModels.NETHERITE_JETPACK_PROPELLER, b -> b
                .translate(0, -1.5f * PX, 16.66f * PX).rotateX(-HALF_PI).center().rotateY(pi).uncenter()
                .center().rotateY(swing).translate(5.05f * PX, 0, 0).uncenter()
                .center().rotateZ(f.angle(-prop)).uncenter());
    }

    /**
     * The sideways part of the wearer's horizontal movement since the last tick,
     * measured against the view direction. Zero while standing on the ground
     * without flying.
     */
    private static float netheriteTilt(ChestplateVisual.Frame f) {
        // With the view reduced to x and z, the result is the negated 2D cross product of the view
        // and (mvX, mvZ). For example, a view of (0, 0, 1) with mvX 0.1 and mvZ 0 gives -(1 * 0.1
        // - 0) = -0.1.
        class_1309 e = f.entity();
        // Only the case of being on the ground and not flying is zeroed. Moving through the air
        // without flight still tilts.
        if (!f.flying() && e.method_24828())
            return 0f;
        // Normalising ties the result to the movement size alone, not to the length of the view
        // vector.
        class_243 view = e.method_5828(AnimationTickHolder.getPartialTicks()).method_1029();
        double mvX = e.field_6014 - e.method_23317();
        double mvZ = e.field_5969 - e.method_23321();
        return (float) -(view.field_1350 * mvX - mvZ * view.field_1352);
    }

    /**
     * Unlike the jetpacks, both propellers turn the same way and follow spin even when not flying.
     */
    private static void andesiteExoskeleton(ChestplateVisual.Frame f) {
        // Two propellers spinning about the upright Y axis.
        for (float x : new float[]{3.0f, -3.0f}) {
            f.part(CreateSAPartialModels.ANDESITE_JETPACK_PROPELLER, b -> b
                    .translate(x * PX, 2.0f * PX, 1.75f * PX).center().rotateY(f.angle(f.spin())).uncenter());
        }
        // Single cog, turned a quarter about X before it spins.
        f.part(CreateSAPartialModels.BRASS_COG, b -> b
                .translate(0, 15f * PX, -6.25f * PX).rotateX(HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    /**
     * A flywheel placed high on the back and turned +90° about X, where the jetpack cogs use -90°,
     * then spun by spin.
     */
    private static void brassExoskeleton(ChestplateVisual.Frame f) {
        f.part(CreateSAPartialModels.FLYWHEEL, b -> b
                .translate(0, 14.5f * PX, 5f * PX).rotateX(HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    /**
     * Same transform as the copper jetpack's cog, except it sits at y = -1.5 px instead of -3.5.
     */
    private static void copperExoskeleton(ChestplateVisual.Frame f) {
        f.part(CreateSAPartialModels.STONE_COG, b -> b
                .translate(0, -1.5f * PX, 15f * PX).rotateX(-HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }

    /**
     * Uses the brass exoskeleton's flywheel placement with the netherite flywheel partial.
     */
    private static void netheriteExoskeleton(ChestplateVisual.Frame f) {
        f.part(CreateSAPartialModels.NETHERITE_FLYWHEEL, b -> b
                .translate(0, 14.5f * PX, 5f * PX).rotateX(HALF_PI).center().rotateY(f.angle(f.spin())).uncenter());
    }
}
