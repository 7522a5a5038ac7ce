/*
 * Implements a single-item portable tank whose contents live on the stack through FuelStorage.
 * resource picks the tooltip key, the bar colour and the description keys, while Size only changes
 * the displayed capacity. Using the item and each inventory tick first run the base behaviour,
 * then pass the stack and resource to TankFilling. The bar shows the fill level in 13 steps.
 */
package net.garlario.createstuffadditions.item.tank;

import java.util.List;
import java.util.function.ToDoubleFunction;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.garlario.createstuffadditions.item.ShiftTooltip;
import net.garlario.createstuffadditions.logic.tank.TankFilling;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * A portable fluid barrel (filling/fueling tank). Water and fuel differ by {@link
 * FuelType.Resource}; the small/medium/large sizes differ only by capacity.
 */
public class FluidTankItem extends class_1792 {

	public enum Size {
		/**
		 * The lambda reads capacity from the world's MapVariables; the second value is used only
		 * when the tooltip has no level.
		 */
		SMALL(vars -> vars.smallTankCapacity, 800),
		MEDIUM(vars -> vars.mediumTankCapacity, 1600),
		LARGE(vars -> vars.largeTankCapacity, 3200);

		final ToDoubleFunction<CreateSaModVariables.MapVariables> capacity;
		final int fallbackCapacity;

		Size(ToDoubleFunction<CreateSaModVariables.MapVariables> capacity, int fallbackCapacity) {
			this.capacity = capacity;
			this.fallbackCapacity = fallbackCapacity;
		}
	}

	private final FuelType.Resource resource;
	private final Size size;
	private final String descRoot;

	public FluidTankItem(FuelType.Resource resource, Size size) {
		super(new class_1792.class_1793().method_7889(1));
		this.resource = resource;
		this.size = size;
		// Only WATER uses the filling_tank keys; every other resource uses fueling_tank.
		this.descRoot = resource == FuelType.Resource.WATER ? "filling_tank" : "fueling_tank";
	}

	private int displayCapacity(@Nullable class_1936 level) {
		// The world value is rounded, e.g. 1599.6 displays as 1600.
		return level == null ? size.fallbackCapacity
				: (int) Math.round(size.capacity.applyAsDouble(CreateSaModVariables.MapVariables.get(level)));
	}

	private static int stored(class_1799 stack) {
		// Divides the stored amount by 10 and rounds to the nearest whole number, e.g. 8005
		// displays as 801.
		return Math.round(FuelStorage.amount(stack, 0) / 10f);
	}

	public boolean method_31567(class_1799 stack) {
		// Returns true for every stack, whatever its contents.
		return true;
	}

	public int method_31569(class_1799 stack) {
		CustomFluidHandlerItemStack handler = FuelStorage.handler(stack);
		// Returns 0 for a missing handler or a capacity of 0 or less, which also avoids dividing
		// by zero below.
		if (handler == null || handler.getTankCapacity(0) <= 0) return 0;
		// Scales the amount to 0–13 with truncation, and min caps any overfill; e.g. 400 of 1600
		// gives 13 * 0.25 = 3.25, so 3.
		return Math.min(13, (int) (13F * handler.getFluidInTank(0).getAmount() / handler.getTankCapacity(0)));
	}

	public int method_31571(class_1799 stack) {
		return resource.barColor;
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> list, class_1836 flag) {
		// The capacity is computed once, outside the line builder. The last key comes from
		// filling_tank for both resources.
		int max = displayCapacity(level);
		ShiftTooltip.append(list,
				lines -> lines.add(class_2561.method_43470(class_2561.method_43471(resource.tooltipKey).getString() + " §8" + stored(stack) + "/" + max)),
				"item_desc." + descRoot + ".desc", "item_desc." + descRoot + ".right_click", "item_desc.filling_tank.desc2");
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		// super runs first, so TankFilling gets the stack held in the result.
		class_1271<class_1799> result = super.method_7836(level, player, hand);
		TankFilling.onTankUse(level, player, result.method_5466(), resource);
		return result;
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean selected) {
		// Runs on every inventory tick in any slot; slotId and selected are not passed on to
		// TankFilling.
		super.method_7888(stack, level, entity, slotId, selected);
		TankFilling.onTankTick(level, entity, stack, resource);
	}
}
