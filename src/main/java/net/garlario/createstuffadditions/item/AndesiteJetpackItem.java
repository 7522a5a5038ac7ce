/*
 * Defines a heat-fuelled jetpack whose numeric tuning lives in one shared Stats record and whose
 * visuals come from overriding the JetpackItem hooks. Swimming, gliding and hovering each emit
 * particles through the server level, at or behind the wearer. Chimney smoke is added on every
 * fueled tick. The texture only animates while the stack is both marked as flying and holds fuel;
 * in every other case pick receives false.
 */
package net.garlario.createstuffadditions.item;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.AnimatedArmorTextures;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/** Andesite jetpack, runs on heat fuel and uses an animated texture while flying. */
public class AndesiteJetpackItem extends JetpackItem {
    /**
     * Public, so other code can read the same tuning. Speed and max height are read through
     * lambdas on the passed variables object, so they are looked up when called instead of being
     * fixed here.
     */
    public static final Stats STATS = new Stats(
            v -> v.andesiteJetpackSpeed, v -> v.andesiteJetpackMaxHeight,
            10, 10, 5, 3.0, 4.0,
            0.15, 0.4, 0.2, 0.15,
            new class_2960("entity.generic.extinguish_fire"), 0.02f, -4.0f);

    private static final class_2960[] FRAMES = AnimatedArmorTextures.frames(
            "create_sa:textures/entities/andesite_jetpack/andesite_jetpack_", 8);

    public AndesiteJetpackItem() {
        super(CSAArmorMaterials.ANDESITE_JETPACK, new class_1792.class_1793(),
                FuelType.HEAT, "andesite_jetpack", false, STATS);
    }

    @Override
    protected void swimParticles(class_3218 level, class_1657 player) {
        // Three particles spawn 0.45 above the wearer's feet, spread 0.15 on each axis, with zero
        // speed.
        level.method_14199(class_2398.field_11238, player.method_23317(), player.method_23318() + 0.45,
                player.method_23321(), 3, 0.15, 0.15, 0.15, 0.0);
    }

    @Override
    protected void glideParticles(class_3218 level, class_1657 player) {
        level.method_14199(class_2398.field_11237, player.method_23317(), player.method_23318() + 0.45,
                player.method_23321(), 3, 0.15, 0.15, 0.15, 0.0);
    }

    @Override
    protected void hoverParticles(class_3218 level, class_1657 player, boolean inWater) {
        // In water the hover reuses the swim particle type, four particles with 0.1 spread. In air
        // it emits a single particle with no spread. Both are offset 0.5 through backPoint.
        if (inWater)
            backPoint(level, player, class_2398.field_11238, 0.5, 0.0, 4, 0.1, 0.0);
        else
            backPoint(level, player, class_2398.field_11237, 0.5, 0.0, 1, 0.0, 0.0);
    }

    @Override
    protected void onFueledTick(class_1799 stack, class_1937 level, class_1657 player, boolean flying) {
        AnimatedArmorTextures.chimneySmoke(level, player);
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) {
        return AnimatedArmorTextures.pick(FRAMES, entity,
                FuelStorage.isFlying(stack) && hasFuel(stack));
    }
}
