/*
 * Builds a single-stack gadget that runs on heat fuel. Its firing and held behaviour live in
 * Flamethrower, while fuel reads and migration go through FuelStorage on tank 0. The bar and the
 * tooltip both show fuel as a tenth of the stored amount, set against the world's gadgetCapacity,
 * and clicks with a stack on the cursor go through refuelFromCursor. Each inventory tick first
 * migrates legacy data on the server, then runs the parent tick, then runs the held tick only for
 * the selected slot.
 */
package net.garlario.createstuffadditions.item;

import com.simibubi.create.foundation.item.CustomArmPoseItem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.logic.gadget.Flamethrower;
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

/**
 * Handheld flamethrower running on {@link FuelType#HEAT} fuel. Its capacity is
 * read from {@code CreateSaModVariables.MapVariables#gadgetCapacity} (1600 when
 * no world is available).
 */
public class FlamethrowerItem extends class_1792 implements FuelableItem, CustomArmPoseItem {

	@Override
	public FuelType getFuelType() {
		// This same type is what migrateLegacy receives on each server tick, so changing it also
		// changes which fuel data gets migrated.
		return FuelType.HEAT;
	}

	public int method_7837() {
		return 10;
	}

	@Override
	public boolean method_7870(class_1799 pStack) {
		return true;
	}

	public FlamethrowerItem() {
		super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
	}

	@Nullable
	@Override
	public class_572.class_573 getArmPose(class_1799 itemStack, class_742 player, class_1268 hand) {
		// Any non-empty stack gets field_3403, and only an empty one falls back to field_3410.
		if (!itemStack.method_7960())
			return class_572.class_573.field_3403;
		return class_572.class_573.field_3410;
	}

	@Override
	public boolean method_31567(class_1799 stack) {
		return true;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public int method_31569(class_1799 pStack) {
		// Bar width scales with the configured gadget capacity of the local
		// player's world, or 1600 when there is no player.
		class_1297 player = class_310.method_1551().field_1724;
		// Example: 8000 stored gives fuel 800, and with the 1600 default, 800 / 1600 × 13 = 6.5,
		// truncated to 6.
		int fuel = Math.round(FuelStorage.amount(pStack, 0) * 0.1F);
		float maxFuel = 1600f;
		if (player != null)
			maxFuel = Math.round(CreateSaModVariables.MapVariables.get(player.method_37908()).gadgetCapacity);
		int barLength = (int) (fuel / maxFuel * 13f);
		// The clamp stops fuel above the capacity from widening the bar past full. For example,
		// 20000 stored gives 2000 / 1600 × 13 = 16.25, which is cut to 13.
		return Math.min(barLength, 13);
	}

	@Override
	public int method_31571(class_1799 pStack) {
		// The colour comes from the lava resource whatever fuel is actually stored.
		return FuelType.Resource.LAVA.barColor;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
							List<class_2561> list, class_1836 flag) {
		// Uses the same tenth-of-stored scaling as the bar, so both views agree, but maxFuel here
		// comes from the tooltip's own level rather than the local player's.
		int fuel = Math.round(FuelStorage.amount(stack, 0) * 0.1F);
		int maxFuel = tooltipLevel != null ? (int) Math.round(CreateSaModVariables.MapVariables.get(tooltipLevel).gadgetCapacity) : 1600;
		if (class_437.method_25442()) {
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
			// Shown as fuel/maxFuel after a §8 code. Unlike the bar, nothing clamps this count, so
			// it can read above maxFuel.
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " §8" + fuel + "/" + maxFuel));
			list.add(class_2561.method_43470(" "));
			list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.flamethrower.desc").getString(), 0));
			list.add(class_2561.method_43470(" "));
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.used").getString()));
			list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.flamethrower.desc2").getString(), 1));
		} else {
			// This branch adds the hint as a translatable component directly, while the other
			// branch flattens it to a string first.
			list.add(class_2561.method_43471("item_desc.holdshift"));
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " §8" + fuel + "/" + maxFuel));
		}
		// The parent's lines are appended last, after all of this item's lines.
		super.method_7851(stack, tooltipLevel, list, flag);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		class_1271<class_1799> result = super.method_7836(world, entity, hand);
		// Flamethrower.onUse gets the player and the value that method_5466 unwraps from the
		// parent result, and the parent result is returned unchanged.
		Flamethrower.onUse(entity, result.method_5466());
		return result;
	}

	// Clicking the flamethrower with fuel on the cursor refuels it.
	public boolean method_31566(class_1799 pStack, class_1799 pCursorStack, class_1735 pSlot, class_5536 pAction, class_1657 pPlayer, class_5630 pAccess) {
		// Returns whatever refuelFromCursor reports, passing all six arguments on unchanged.
		return refuelFromCursor(pStack, pCursorStack, pSlot, pAction, pPlayer, pAccess);
	}

	protected void playSound(class_1657 player, class_3414 soundEvent) {
		// The volume is fixed at 0.8, and the pitch is 0.8 plus the level random's method_43057
		// value times 0.1.
		player.method_5783(soundEvent, 0.8F, 0.8F + player.method_37908().method_8409().method_43057() * 0.1F);
	}

	@Override
	public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot,
							boolean selected) {
		// Server side: migrate legacy fuel data on the stack.
		if (!world.method_8608())
			FuelStorage.migrateLegacy(itemstack, getFuelType());
		super.method_7888(itemstack, world, entity, slot, selected);
		// Held behaviour runs only while this slot is selected, and on both client and server
		// because no side check guards it.
		if (selected)
			Flamethrower.onHeldTick(world, entity, itemstack);
	}
}
