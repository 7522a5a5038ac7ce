package net.garlario.createstuffadditions.fuel;

import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

import org.jetbrains.annotations.Nullable;

/**
 * A gadget with fuel tanks ({@link FuelStorage}). Implementors declare the {@link FuelType};
 * this supplies the item-bar presentation and the cursor refuel behavior.
 */
public interface FuelableItem {

    FuelType getFuelType();

    /**
     * The capacity the fuel display is measured against.
     */
    default double getDisplayCapacity(@Nullable class_1936 level) {
        return FuelStorage.gadgetCapacity(level);
    }

    /** The item bar is shown only for single-tank gadgets. */
    default boolean fuelBarVisible(class_1799 stack) {
        // STEAM has two tanks, so it never shows the bar.
        return getFuelType().tankCount() == 1;
    }

    /** Item-bar fill (0..13) of the most-depleted tank, by the ratio of its own capacity. */
    default int fuelBarWidth(class_1799 stack) {
        int tank = limitingTank(stack);
        CustomFluidHandlerItemStack fh = FuelStorage.handler(stack);
        // Example: 500 of 1000 mB gives 6, since 6.5 truncates. Overfull tanks are capped at 13.
        return fh == null || fh.getTankCapacity(tank) <= 0
                ? 0
                : Math.min(13, (int) (13.0F * fh.getFluidInTank(tank).getAmount() / fh.getTankCapacity(tank)));
    }

    /** Bar color of the most-depleted (limiting) tank's resource. */
    default int fuelBarColor(class_1799 stack) {
        // Without a handler this falls back to tank 0's resource color.
        return getFuelType().tank(limitingTank(stack)).barColor;
    }

    /** Index of the type's most-depleted tank, by its fill ratio; 0 without a handler. */
    private int limitingTank(class_1799 stack) {
        CustomFluidHandlerItemStack fh = FuelStorage.handler(stack);
        int limiting = 0;
        if (fh == null) return limiting;
        float min = Float.MAX_VALUE;
        // Bounded by both counts, so a handler with fewer tanks than the type is never read past
        // its end.
        for (int tank = 0; tank < getFuelType().tankCount() && tank < fh.getTanks(); tank++) {
            int capacity = fh.getTankCapacity(tank);
            // A tank with zero capacity counts as empty and so becomes the limiting one. Ties keep
            // the lower index, since the test is strict.
            float ratio = capacity <= 0 ? 0F : fh.getFluidInTank(tank).getAmount() / (float) capacity;
            if (ratio < min) {
                min = ratio;
                limiting = tank;
            }
        }
        return limiting;
    }

    /**
     * Cursor refuel: on a secondary click of a single gadget in a slot the player may pick up,
     * pours the carried stack in through {@link FuelRefuel#insert} — one item, or many with bulk
     * insert held.
     */
    default boolean refuelFromCursor(class_1799 self, class_1799 other, class_1735 slot,
                                     class_5536 action, class_1657 player, class_5630 slotAccess) {
        // Stacked gadgets, any other click action, and slots the player may not pick up from all
        // return false without consuming anything.
        if (self.method_7947() > 1 || action != class_5536.field_27014 || !slot.method_32754(player)) return false;
        return FuelRefuel.insert(self, getFuelType(), other, player, slotAccess, BulkInsert.isHeld(player));
    }

}
