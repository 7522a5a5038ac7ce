package net.garlario.createstuffadditions.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.simibubi.create.foundation.item.render.SimpleCustomRenderer;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.client.renderer.item.PortableDrillItemRenderer;
import net.garlario.createstuffadditions.logic.tool.PortableDrill;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PortableDrillItem extends TieredItem {
    /**
     * One constant tier shared by every drill; each override returns a fixed value, so nothing
     * here reads the stack or the world.
     */
    private static final Tier TOOL_TIER = new Tier() {
        public int m_6609_() {
            return 0;
        }

        public float m_6624_() {
            return 20.0F;
        }

        @Override
        public float m_6631_() {
            return 0.0F;
        }

        public int m_6604_() {
            return 2;
        }

        public int m_6601_() {
            return 0;
        }

        public Ingredient m_6282_() {
            return Ingredient.m_43927_(new ItemStack[]{new ItemStack(Blocks.f_50334_), new ItemStack(Items.f_42416_)});
        }
    };

    public int m_6473_() {
        return 10;
    }

    public PortableDrillItem() {
        super(TOOL_TIER, new Item.Properties());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main hand gets the modifiers below; every other slot defers to the base class,
        // so holding the drill elsewhere adds nothing.
        if (slot != EquipmentSlot.MAINHAND)
            return super.m_7167_(slot);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_,
                new AttributeModifier(f_41374_, "Tool modifier", 4.0, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_,
                new AttributeModifier(f_41375_, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
        // The built map is immutable, so callers cannot add to or change these modifiers.
        return builder.build();
    }

    /**
     * Correct for drops on every block except those in this one tag; the tier takes no part in the
     * check.
     */
    public boolean isCorrectToolForDrops(ItemStack itemstack, BlockState blockstate) {
        return !blockstate.m_204336_(BlockTags.f_144284_);
    }

    /**
     * Answers yes to every default action of the axe, hoe, shovel, pickaxe and sword, so any check
     * for those tools' actions passes.
     */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction) || ToolActions.DEFAULT_HOE_ACTIONS.contains(toolAction)
                || ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(toolAction)
                || ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(toolAction)
                || ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    /**
     * The same value for every block state, with no tag or tier check.
     */
    public float m_8102_(ItemStack itemstack, BlockState blockstate) {
        return 20.0F;
    }

    public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos,
                           LivingEntity entity) {
        // The stack passes through this call with 1 before onBlockBroken sees it; the hit handler
        // below uses 2.
        itemstack.m_41622_(1, entity, e -> e.m_21190_(e.m_7655_()));

        PortableDrill.onBlockBroken(world, pos, blockstate, entity, itemstack);

        return true;
    }

    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        itemstack.m_41622_(2, sourceentity, e -> e.m_21190_(e.m_7655_()));
        return true;
    }

    public boolean m_8120_(ItemStack itemstack) {
        return true;
    }

    public boolean m_142522_(ItemStack itemstack) {
        return false;
    }

    // Bar Color
    public int m_142159_(ItemStack itemstack) {
        return 16777215;
    }

    @Override public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return true; }

    @OnlyIn(Dist.CLIENT)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(SimpleCustomRenderer.create(this, new PortableDrillItemRenderer()));
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // Only the selected slot drives the drill's per-tick logic, and only after the base class
        // tick has run.
        if (selected) PortableDrill.onSelectedTick(entity, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level tooltipLevel, List<Component> list, TooltipFlag flag) {
        Level world = tooltipLevel;

        // Show fuel and water level divided by 10 for a shorter number
        IFluidHandlerItem handler = stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        int fuel = 0, water = 0;
        if (handler != null) {
            // Rounded after scaling, e.g. 1234 becomes 123 and 5 becomes 1.
            fuel = Math.round(handler.getFluidInTank(0).getAmount() * 0.1f);
            water = Math.round(handler.getFluidInTank(1).getAmount() * 0.1f);
        }
        // A tooltip built with no level falls back to 1600; otherwise the world's gadgetCapacity
        // is rounded.
        int max = world != null ? (int) Math.round(CreateSaModVariables.MapVariables.get(world).gadgetCapacity) : 1600;

        // Both branches add the same prompt and tank lines; Shift only appends a blank line and
        // the wrapped, unindented description.
        if (Screen.m_96638_()) {
            list.add(Component.m_237115_("item_desc.holdshift"));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.fuel").getString() + " \u00A78" + fuel + "/" + max));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.water").getString() + " \u00A78" + water + "/" + max));
            list.add(Component.m_237113_(" "));
            list.addAll(TooltipLines.wrap(Component.m_237115_("item_desc.portable_drill.desc").getString(), 0));
        } else {
            list.add(Component.m_237115_("item_desc.holdshift"));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.fuel").getString() + " \u00A78" + fuel + "/" + max));
            list.add(Component.m_237113_(Component.m_237115_("item_desc.water").getString() + " \u00A78" + water + "/" + max));
        }
        // Called last, so any base-class lines follow ours.
        super.m_7373_(stack, tooltipLevel, list, flag);
    }
}
