/*
 * Configures a steam-fuelled exoskeleton entirely through the ExoskeletonItem constructor. It
 * passes two status effects, a steam sound with two tuning floats, and a true flag where the
 * andesite and copper pieces pass false. It always renders one fixed texture.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.ExoskeletonItem;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/** Brass exoskeleton, runs on steam fuel. */
public class BrassExoskeletonItem extends ExoskeletonItem {
    /**
     * A single static texture, returned for every stack and entity regardless of fuel state.
     */
    private static final class_2960 TEXTURE =
            new class_2960("create_sa:textures/entities/brass_exoskeleton.png");

    public BrassExoskeletonItem() {
        super(CSAArmorMaterials.BRASS_EXOSKELETON, new class_1792.class_1793(),
                FuelType.STEAM, "brass_exoskeleton", true,
                List.of(
                        new Effect(class_1294.field_5910, 18, 0),
                        new Effect(class_1294.field_5917, 19, 0)
                ),
                80, new class_2960("create_sa:steam_noise"), 0.10f, 2.0f);
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) { return TEXTURE; }
}
