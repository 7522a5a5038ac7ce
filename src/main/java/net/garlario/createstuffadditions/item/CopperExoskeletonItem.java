/*
 * Configures a hydraulic copper exoskeleton through the ExoskeletonItem constructor, passing two
 * status effects, a bucket-emptying sound and a false flag. Its texture is fixed and does not
 * change with fuel.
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

/** Copper exoskeleton, runs on hydraulic fuel. */
public class CopperExoskeletonItem extends ExoskeletonItem {
    private static final class_2960 TEXTURE =
            new class_2960("create_sa:textures/entities/copper_exoskeleton.png");

    public CopperExoskeletonItem() {
        // Unlike the brass piece, the first effect's third argument is 1 rather than 0, and the
        // number after the effect list is 40 rather than 80.
        super(CSAArmorMaterials.COPPER_EXOSKELETON, new class_1792.class_1793(),
                FuelType.HYDRAULIC, "copper_exoskeleton", false,
                List.of(
                        new Effect(class_1294.field_5910, 18, 1),
                        new Effect(class_1294.field_5901, 19, 0)
                ),
                40, new class_2960("item.bucket.empty"), 0.05f, 2.0f);
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) { return TEXTURE; }
}
