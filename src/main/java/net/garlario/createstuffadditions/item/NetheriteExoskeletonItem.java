/*
 * Netherite variant of the steam-fuelled exoskeleton. All behaviour comes from ExoskeletonItem,
 * configured here with its armour material, steam fuel, two potion effects, the steam noise sound
 * id and fixed numeric settings.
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

public class NetheriteExoskeletonItem extends ExoskeletonItem {
    private static final class_2960 TEXTURE = new class_2960("create_sa:textures/entities/netherite_exoskeleton.png");

    public NetheriteExoskeletonItem() {
        super(CSAArmorMaterials.NETHERITE_EXOSKELETON, new class_1792.class_1793().method_24359(), FuelType.STEAM,
                "netherite_exoskeleton", true,
                List.of(new ExoskeletonItem.Effect(class_1294.field_5910, 18, 0),
                        new ExoskeletonItem.Effect(class_1294.field_5917, 19, 0)),
                80, new class_2960("create_sa:steam_noise"), 0.1f, 2.0f);
    }

    /**
     * The same texture is returned for every stack and entity.
     */
    @Override
    public class_2960 armorTexture(class_1799 itemstack, class_1297 entity) {
        return TEXTURE;
    }
}
