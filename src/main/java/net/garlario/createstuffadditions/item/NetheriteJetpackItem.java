package net.garlario.createstuffadditions.item;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class NetheriteJetpackItem extends JetpackItem {
    /**
     * Shared, immutable tuning for every netherite jetpack. Speed and maximum height are read per
     * lookup from the map variables.
     */
    public static final JetpackItem.Stats STATS = new JetpackItem.Stats(v -> v.netheriteJetpackSpeed,
            v -> v.netheriteJetpackMaxHeight,
            30, 5, 20, 2.0, 3.0, 0.1, 0.3, 0.15, 0.1, new ResourceLocation("create_sa:steam_noise"), 0.1f, 2.0f);

    private static final ResourceLocation TEXTURE = new ResourceLocation("create_sa:textures/entities/netherite_jetpack.png");

    public NetheriteJetpackItem() {
        super(CSAArmorMaterials.NETHERITE_JETPACK, new Item.Properties().m_41486_(), FuelType.STEAM, "brass_jetpack", true, STATS);
    }

    @Override
    protected double glideHorizontalFactor(Player player) { return player.m_20077_() ? 1.5 : 0.6; }

    @Override
    protected double glideVerticalFactor(Player player) { return player.m_20077_() ? 0.25 : 0.1; }

    @Override
    protected void sprint(Player player, double speed) {
        Vec3 look = player.m_20154_();
        // Boost is 25% larger when m_6144_ is true.
        double boost = player.m_6144_() ? speed * 1.25 : speed;
        // Existing velocity is kept, scaled by 1.001, and the look direction is added horizontally
        // only. For example, speed 0.1 and look (0.6, _, 0.8) add 0.06 and 0.08.
        Vec3 v = player.m_20184_().m_82490_(1.001);
        player.m_20334_(v.f_82479_ + look.f_82479_ * boost, v.f_82480_, v.f_82481_ + look.f_82481_ * boost);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // Elytra flight requires both the m_20077_ state and remaining fuel.
        return entity.m_20077_() && hasFuel(stack);
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // A game event fires on the server at flight ticks 9, 19, 29 and so on.
        if (!entity.m_9236_().m_5776_() && (flightTicks + 1) % 10 == 0) {
            entity.m_146850_(GameEvent.f_223705_);
        }
        // Always true, so this hook never stops the flight. Flight can end only through
        // canElytraFly.
        return true;
    }

    @Override
    public ResourceLocation armorTexture(ItemStack itemstack, Entity entity) {
        return TEXTURE;
    }
}
