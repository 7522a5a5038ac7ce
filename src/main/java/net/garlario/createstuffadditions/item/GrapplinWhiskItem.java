package net.garlario.createstuffadditions.item;

import com.simibubi.create.foundation.item.CustomArmPoseItem;
import com.simibubi.create.foundation.item.render.SimpleCustomRenderer;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.client.renderer.item.GrapplinWhiskItemRenderer;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Heat-fuelled grappling item. The anchoring state and its rules live in GrapplinHook.
 */
public class GrapplinWhiskItem extends Item implements CustomArmPoseItem, FuelableItem {

    @Override
    public FuelType getFuelType() {
        return FuelType.HEAT;
    }

    public int m_6473_() {
        return 10;
    }

    public GrapplinWhiskItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    // Heat bar
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    /**
     * Same 13-wide bar computation as the flamethrower. For example, 800 out of 1600 gives 6.
     */
    @OnlyIn(Dist.CLIENT)
    public int m_142158_(ItemStack stack) {
        Entity entity = Minecraft.m_91087_().f_91074_ != null ? Minecraft.m_91087_().f_91074_ : null;
        IFluidHandlerItem handler = stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        if (handler == null) return 0;
        // Scaled by 0.1 and rounded to match the tooltip figure.
        int amount = Math.round(handler.getFluidInTank(0).getAmount() * 0.1f);
        float capacity = 1600f;
        if (entity != null) {
            capacity = Math.round(CreateSaModVariables.MapVariables.get(entity.m_9236_()).gadgetCapacity);
        }
        // Truncates toward zero. The Math.min below caps the width when the amount exceeds
        // capacity.
        int width = (int) (amount / capacity * 13f);
        return Math.min(width, 13);
    }

    public int m_142159_(ItemStack stack) {
        return 16099696;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        IFluidHandlerItem handler = stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        int fuel = 0;
        if (handler != null) {
            fuel = Math.round(handler.getFluidInTank(0).getAmount() * 0.1f);
        }
        // With no level, 1600 is used, the same default as the bar.
        int max = world != null ? (int) Math.round(CreateSaModVariables.MapVariables.get(world).gadgetCapacity) : 1600;
        if (Screen.m_96638_()) {
            list.add(Component.m_237113_(Component.m_237115_("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.fuel").getString() + " §8" + fuel + "/" + max));
            list.add(Component.m_237113_(" "));
            list.addAll(TooltipLines.wrap(Component.m_237115_("item_desc.grapplin_whisk.desc").getString(), 0));
            list.add(Component.m_237113_(" "));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.used").getString()));
            list.addAll(TooltipLines.wrap(Component.m_237115_("item_desc.grapplin_whisk.desc2").getString(), 1));
        } else {
            list.add(Component.m_237115_("item_desc.holdshift"));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.fuel").getString() + " §8" + fuel + "/" + max));
        }
        super.m_7373_(stack, world, list, flag);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack stack = entity.m_21120_(hand);
        // False only when anchoring was attempted with no heat. The click then fails and no swing
        // plays.
        if (!GrapplinHook.toggle(world, entity, stack)) return InteractionResultHolder.m_19098_(stack);

        // The swing hand is picked by checking whether the used stack is the main-hand stack, not
        // by the hand argument.
        entity.m_21011_(entity.m_21205_() == stack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, true);
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public boolean m_142305_(ItemStack localTool, ItemStack potentialFuel, Slot slot,
            ClickAction action, Player player, SlotAccess access) {
        return refuelFromCursor(localTool, potentialFuel, slot, action, player, access);
    }

    protected void playSound(Player player, SoundEvent soundEvent) {
        player.m_5496_(soundEvent, 0.8F, 0.8F + player.m_9236_().m_213780_().m_188501_() * 0.1F);
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Unlike the flamethrower, the base tick runs before the legacy migration here.
        super.m_6883_(itemstack, world, entity, slot, selected);
        if (!world.m_5776_()) FuelStorage.migrateLegacy(itemstack, getFuelType());

        if (entity instanceof Player player) {
            // Holding in either hand keeps the hook live. Stacks are compared by identity, not by
            // contents.
            if (player.m_21205_() == itemstack || player.m_21206_() == itemstack) {
                GrapplinHook.tickHeld(world, player, itemstack);
            } else if (GrapplinHook.isHooked(itemstack)) {
                GrapplinHook.release(itemstack);
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

    @Nullable
    @Override
    public HumanoidModel.ArmPose getArmPose(ItemStack stack, AbstractClientPlayer player, InteractionHand hand) {
        // The aiming pose follows the stack's own anchor state.
        if (GrapplinHook.isHooked(stack)) {
            return HumanoidModel.ArmPose.BOW_AND_ARROW;
        } else {
            return HumanoidModel.ArmPose.ITEM;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(
                SimpleCustomRenderer.create(
                        this,
                        new GrapplinWhiskItemRenderer()));
    }
}
