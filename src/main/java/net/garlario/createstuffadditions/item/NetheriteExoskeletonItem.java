package net.garlario.createstuffadditions.item;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.ExoskeletonItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Steam-fuelled exoskeleton. The effect list and numeric tuning passed below are interpreted by
 * ExoskeletonItem.
 */
public class NetheriteExoskeletonItem extends ExoskeletonItem {
    private static final ResourceLocation TEXTURE = new ResourceLocation("create_sa:textures/entities/netherite_exoskeleton.png");

    public NetheriteExoskeletonItem() {
        super(CSAArmorMaterials.NETHERITE_EXOSKELETON, new Item.Properties().m_41486_(), FuelType.STEAM,
                "netherite_exoskeleton", true,
                List.of(new ExoskeletonItem.Effect(MobEffects.f_19600_, 18, 0),
                        new ExoskeletonItem.Effect(MobEffects.f_19598_, 19, 0)),
                80, new ResourceLocation("create_sa:steam_noise"), 0.1f, 2.0f);
    }

    @Override
    public ResourceLocation armorTexture(ItemStack itemstack, Entity entity) {
        return TEXTURE;
    }
}
