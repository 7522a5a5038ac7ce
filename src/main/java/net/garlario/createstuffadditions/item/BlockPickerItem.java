/*
 * Implements a water-fuelled hydraulic gadget that holds one per stack. It shows a water bar and a
 * tooltip, refuels when a fuel stack is clicked onto it, and forwards every use, block use, swing
 * and selected-slot tick to the BlockPicker logic class. Stored fuel is read from slot 0 of
 * FuelStorage and scaled by 0.1 for display. It is measured against the world-level gadgetCapacity
 * variable, which falls back to 1600 when no world is at hand. On the server, legacy fuel data is
 * migrated at the start of each inventory tick. The arm pose depends on a tagAction flag in the
 * stack's data.
 */
package net.garlario.createstuffadditions.item;

import com.simibubi.create.foundation.item.CustomArmPoseItem;

import io.github.fabricators_of_create.porting_lib.item.EntitySwingListenerItem;
import io.github.fabricators_of_create.porting_lib.item.ReequipAnimationItem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.logic.gadget.BlockPicker;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_437;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.jetbrains.annotations.Nullable;

public class BlockPickerItem extends class_1792 implements CustomArmPoseItem, FuelableItem, EntitySwingListenerItem, ReequipAnimationItem {
    @Override public FuelType getFuelType() { return FuelType.HYDRAULIC; }
    @Override public int method_7837() { return 10; }

    public BlockPickerItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return true;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int method_31569(class_1799 stack) {
        // The bar width is the stored amount times 0.1, divided by the capacity, scaled to 13
        // steps and capped at 13. For example, with the default capacity, 8000 stored gives 800,
        // then 800/1600 × 13 = 6.5, which truncates to 6. The cap covers fuel above capacity. A
        // zero capacity gives 13 if any fuel is stored and 0 if none.
        class_1297 entity = class_310.method_1551().field_1724;
        int amount = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        float capacity = 1600;
        if (entity != null){
            capacity = Math.round(CreateSaModVariables.MapVariables.get(entity.method_37908()).gadgetCapacity);
        }
        int width = (int)(amount / capacity * 13.0f);
        return Math.min(width, 13);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return FuelType.Resource.WATER.barColor;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        int water = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        // When no level is passed, the shown maximum falls back to the same 1600 default that the
        // bar uses.
        int max = (tooltipLevel != null) ? (int) Math.round(CreateSaModVariables.MapVariables.get(tooltipLevel).gadgetCapacity) : 1600;
        if (class_437.method_25442()) {
            // Replacing §7 with §f turns the grey hold-shift hint white while shift is held.
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.water").getString() + " §8" + water + "/" + max));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.block_picker.desc").getString(), 0));
            list.add(class_2561.method_43470(" "));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.used").getString()));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.block_picker.desc2").getString(), 1));
        } else {
            list.add(class_2561.method_43471("item_desc.holdshift"));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.water").getString() + " §8" + water + "/" + max));
        }
        super.method_7851(stack, tooltipLevel, list, flag);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public boolean method_31566(class_1799 localTool, class_1799 potentialFuel, class_1735 slot,
                                class_5536 action, class_1657 player, class_5630 access) {
        // Cursor-stack clicks are delegated to the FuelableItem refuel routine, and its boolean
        // result is passed straight back.
        return refuelFromCursor(localTool, potentialFuel, slot, action, player, access);
    }

    // Play sound with slight pitch variation
    protected void playSound(class_1657 player, class_3414 soundEvent) {
        // Volume is 0.8 and pitch is 0.8 plus up to 0.1 from the world random, so pitch lies in
        // [0.8, 0.9).
        player.method_5783(soundEvent, 0.8f, 0.8f + player.method_37908().method_8409().method_43057() * 0.1f);
    }

    //Usable in air
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
        // The base result is produced first, and its held stack is passed to the logic along with
        // the user's coordinates. The base result is then returned unchanged.
        class_1271<class_1799> result = super.method_7836(world, entity, hand);
        BlockPicker.onUse(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), result.method_5466());
        return result;
    }

    //Usable on blocks
    @Override
    public class_1269 method_7884(class_1838 context) {
        // The base result is discarded. The block use is always forwarded with level, position and
        // stack, and a fixed result is returned regardless of what the logic did.
        super.method_7884(context);
        BlockPicker.onUseOnBlock(context.method_8045(), context.method_8037(), context.method_8041());
        return class_1269.field_5811;
    }

    //Custom swinging
    public boolean onEntitySwing(class_1799 itemstack, class_1309 entity) {
        BlockPicker.onSwing(entity, itemstack);
        // Returning false leaves the normal swing handling in place after the logic runs.
        return false;
    }

    //Ticking function
    @Override
    public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Migration runs only on the server and before the base tick, so fuel stored in the old
        // form is converted before anything else in this tick reads it.
        if (!world.method_8608()) FuelStorage.migrateLegacy(itemstack, getFuelType());
        super.method_7888(itemstack, world, entity, slot, selected);
        // The held logic runs only while this stack is in the selected slot.
        if (selected){
            BlockPicker.onHeldTick(world, entity, itemstack);
        }
    }

    //Never replay the re-equip animation
    @Override
    public boolean shouldCauseReequipAnimation(class_1799 oldStack, class_1799 newStack, boolean slotChanged) {
        return false;
    }

    //Animating item when right-held
    @Nullable
    @Override
    public class_572.class_573 getArmPose(class_1799 stack, class_742 player, class_1268 hand) {
        // Only the hand currently in use gets the alternate pose, and only when the stack's
        // tagAction flag is set. Every other case falls back to the default pose.
        if (player.method_6058() == hand) {
            if (StackData.read(stack).method_10577("tagAction")) return class_572.class_573.field_3403;
        }
        return class_572.class_573.field_3410;
    }
}
