/*
 * Defines a single-stack controller item whose behaviour lives in DroneControllerBehaviour. The
 * use hook and every inventory tick run the parent logic first and then hand off to that class.
 * The tooltip picks one of three layouts from two key-state checks, highlights whichever hint is
 * active, and wraps the longer descriptions through TooltipLines. The item itself keeps no state.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.logic.drone.DroneControllerBehaviour;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class DroneControllerItem extends class_1792 {
	public DroneControllerItem() {
		super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
	}

	public class_1839 method_7853(class_1799 itemstack) {
		return class_1839.field_8950;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_7851(class_1799 itemstack, @Nullable class_1937 tooltipLevel, List<class_2561> list,
							class_1836 flag) {
		// The parent's lines come first, so the key hints appear below whatever the base class
		// adds.
		super.method_7851(itemstack, tooltipLevel, list, flag);
		// The method_25442 check wins over method_25441 when both are true, so only one expanded
		// layout ever shows.
		if (class_437.method_25442()) {
			// Swapping §7 for §f in the translated text sets the active hint apart from the other
			// hint, which keeps its original formatting.
			list.add(class_2561.method_43470(
					class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdctrl").getString()));
			list.add(class_2561.method_43470(" "));
			// The second argument to wrap is 0 here but 1 for the lines under the used heading in
			// the other branch.
			list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.drone_controller.desc").getString(), 0));
		} else if (class_437.method_25441()) {
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString()));
			list.add(class_2561.method_43470(
					class_2561.method_43471("item_desc.holdctrl").getString().replace("§7", "§f")));
			list.add(class_2561.method_43470(" "));
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.used").getString()));
			list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.drone_controller.desc2").getString(), 1));
			list.add(class_2561.method_43470(
					class_2561.method_43471("item_desc.drone_controller.up_down_held").getString()));
			list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.drone_controller.desc3").getString(), 1));
		} else {
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString()));
			list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdctrl").getString()));
		}
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// The parent use call runs first. DroneControllerBehaviour.onUse then receives the level,
		// the player and the value that method_5466 unwraps from that result.
		class_1271<class_1799> result = super.method_7836(world, entity, hand);
		DroneControllerBehaviour.onUse(world, entity, result.method_5466());
		return result;
	}

	@Override
	public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot,
							boolean selected) {
		super.method_7888(itemstack, world, entity, slot, selected);
		// Runs on each inventory tick in any slot, not only when selected, because the selected
		// flag is never checked here.
		DroneControllerBehaviour.onInventoryTick(entity, itemstack);
	}
}
