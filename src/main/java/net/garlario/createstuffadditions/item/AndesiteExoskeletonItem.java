/*
 * Configures an exoskeleton armor piece that burns heat fuel and grants two status effects. All
 * tuning goes to the shared ExoskeletonItem base through the constructor. This subclass only adds
 * chimney smoke on each fueled tick and chooses one of eight animated texture frames, passing pick
 * whether the stack still holds fuel so the texture can differ when it is empty.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.AnimatedArmorTextures;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.ExoskeletonItem;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

/** Andesite exoskeleton, runs on heat fuel and uses an animated texture. */
public class AndesiteExoskeletonItem extends ExoskeletonItem {
    /**
     * Eight frame locations are built from the shared prefix once, when the class loads, and are
     * handed to pick on every texture lookup.
     */
    private static final class_2960[] FRAMES = AnimatedArmorTextures.frames(
            "create_sa:textures/entities/andesite_exoskeleton/andesite_exoskeleton_", 8);

    public AndesiteExoskeletonItem() {
        super(CSAArmorMaterials.ANDESITE_EXOSKELETON, new class_1792.class_1793(),
                FuelType.HEAT, "andesite_exoskeleton", false,
                List.of(
                        new Effect(class_1294.field_5911, 18, 0),
                        new Effect(class_1294.field_5917, 19, 1)
                ),
                40, new class_2960("entity.generic.extinguish_fire"), 0.02f, -4.0f);
    }

    @Override
    protected void onFueledTick(class_1799 stack, class_1937 level, class_1657 player) {
        AnimatedArmorTextures.chimneySmoke(level, player);
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) {
        return AnimatedArmorTextures.pick(FRAMES, entity, hasFuel(stack));
    }
}
