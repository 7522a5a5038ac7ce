/*
 * Turns right-clicks into GrapplinHook anchor toggles. While the stack sits in either hand it runs
 * the hook's per-tick pull, and it releases the anchor once the stack is anywhere else. Heat fuel
 * is shown both as a bar up to 13 wide and as a tooltip line. Both scale the stored amount by 0.1
 * and compare it with a per-world gadget capacity, which falls back to 1600. Refuelling from the
 * cursor is handed to FuelableItem's refuelFromCursor.
 */
package net.garlario.createstuffadditions.item;

import com.simibubi.create.foundation.item.CustomArmPoseItem;

import io.github.fabricators_of_create.porting_lib.item.ReequipAnimationItem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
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

public class GrapplinWhiskItem extends class_1792 implements CustomArmPoseItem, FuelableItem, ReequipAnimationItem {

    @Override
    public FuelType getFuelType() {
        return FuelType.HEAT;
    }

    public int method_7837() {
        return 10;
    }

    public GrapplinWhiskItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    public boolean method_7870(class_1799 stack) {
        return true;
    }

    // Heat bar
    public boolean method_31567(class_1799 stack) {
        return true;
    }

    @Environment(EnvType.CLIENT)
    public int method_31569(class_1799 stack) {
        class_1297 entity = class_310.method_1551().field_1724;
        // Stored fuel is scaled by 0.1 and rounded, the same conversion the tooltip uses. With no
        // client player the capacity stays at 1600.
        int amount = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        float capacity = 1600f;
        if (entity != null) {
            capacity = Math.round(CreateSaModVariables.MapVariables.get(entity.method_37908()).gadgetCapacity);
        }
        // This is float division and then truncation: 800 against 1600 gives 6.5, so 6. The min
        // keeps a stack holding more than the capacity at the full 13.
        int width = (int) (amount / capacity * 13f);
        return Math.min(width, 13);
    }

    public int method_31571(class_1799 stack) {
        return FuelType.Resource.LAVA.barColor;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> list, class_1836 flag) {
        int fuel = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        // Without a world the tooltip uses the same 1600 default as the bar, so the two agree.
        int max = world != null ? (int) Math.round(CreateSaModVariables.MapVariables.get(world).gadgetCapacity) : 1600;
        if (class_437.method_25442()) {
            // Holding shift shows the full description. The hold-shift hint is recoloured by
            // swapping its §7 code for §f, and the two description texts are wrapped through
            // TooltipLines with arguments 0 and 1.
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " §8" + fuel + "/" + max));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.grapplin_whisk.desc").getString(), 0));
            list.add(class_2561.method_43470(" "));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.used").getString()));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.grapplin_whisk.desc2").getString(), 1));
        } else {
            list.add(class_2561.method_43471("item_desc.holdshift"));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " §8" + fuel + "/" + max));
        }
        super.method_7851(stack, world, list, flag);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
        class_1799 stack = entity.method_5998(hand);
        // toggle returns false only when there is no heat to fire. The stack is then returned
        // without the hand call below; a release or a shot that hooks nothing still counts as a
        // use.
        if (!GrapplinHook.toggle(world, entity, stack)) return class_1271.method_22431(stack);

        // The hand is found by reference. If the main-hand stack is this exact stack the first
        // hand constant is passed, otherwise the second.
        entity.method_23667(entity.method_6047() == stack ? class_1268.field_5808 : class_1268.field_5810, true);
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public boolean method_31566(class_1799 localTool, class_1799 potentialFuel, class_1735 slot,
            class_5536 action, class_1657 player, class_5630 access) {
        return refuelFromCursor(localTool, potentialFuel, slot, action, player, access);
    }

    protected void playSound(class_1657 player, class_3414 soundEvent) {
        player.method_5783(soundEvent, 0.8F, 0.8F + player.method_37908().method_8409().method_43057() * 0.1F);
    }

    @Override
    public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(itemstack, world, entity, slot, selected);
        // Legacy fuel migration runs server-side on every inventory tick, before the hook logic
        // below reads the fuel.
        if (!world.method_8608()) FuelStorage.migrateLegacy(itemstack, getFuelType());

        if (entity instanceof class_1657 player) {
            // An identity check against either hand decides whether the pull ticks. An anchored
            // stack seen in any other slot has its anchor dropped, so it does not keep pulling
            // from the inventory.
            if (player.method_6047() == itemstack || player.method_6079() == itemstack) {
                GrapplinHook.tickHeld(world, player, itemstack);
            } else if (GrapplinHook.isHooked(itemstack)) {
                GrapplinHook.release(itemstack);
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(class_1799 oldStack, class_1799 newStack, boolean slotChanged) {
        // Returns false for every change, including the tag writes made by anchoring, releasing
        // and heat drain.
        return false;
    }

    /**
     * Always returns one of two poses, chosen by the stack's anchor state. Null is never returned,
     * despite the annotation.
     */
    @Nullable
    @Override
    public class_572.class_573 getArmPose(class_1799 stack, class_742 player, class_1268 hand) {
        // The aiming pose follows the stack's own anchor state.
        if (GrapplinHook.isHooked(stack)) {
            return class_572.class_573.field_3403;
        } else {
            return class_572.class_573.field_3410;
        }
    }
}
