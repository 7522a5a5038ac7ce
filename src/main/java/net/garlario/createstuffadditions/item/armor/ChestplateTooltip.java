/*
 * Builds the tooltip for FuelableChestplateItem. It adds a shift hint, a ctrl hint for items with
 * a control section, and one fuel line per tank. It then adds either the shift section or the ctrl
 * section. Ctrl counts only when shift is not held, so at most one section is shown. Each active
 * hint is turned white by swapping the gray code for white.
 */
package net.garlario.createstuffadditions.item.armor;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

/** Tooltip for fuelable chestplates: key hints, one line per fuel tank and
 *  the shift/ctrl sections.
 */
final class ChestplateTooltip {
    private static final String GRAY = "§7";
    private static final String WHITE = "§f";
    private ChestplateTooltip() {}

    static void append(FuelableChestplateItem item, class_1799 stack,
                       @Nullable class_1937 level, List<class_2561> tooltip) {
        boolean shift = class_437.method_25442();
        boolean ctrl = item.hasControlSection() && !shift && class_437.method_25441();

        tooltip.add(highlight("item_desc.holdshift", shift));
        if (item.hasControlSection()) {
            tooltip.add(highlight("item_desc.holdctrl", ctrl));
        }

        appendFuelLines(item.getFuelType(), stack,
            (int) Math.round(item.getDisplayCapacity(level)), tooltip);

        if (shift) {
            tooltip.add(class_2561.method_43470(" "));
            // The description key is item_desc.<descKey>.desc, and subclass lines from
            // appendShiftLines follow it.
            tooltip.addAll(FuelableChestplateItem.wrap("item_desc." + item.getDescKey() + ".desc", 0));
            item.appendShiftLines(level, tooltip);
        } else if (ctrl) {
            tooltip.add(class_2561.method_43470(" "));
            item.appendControlLines(level, tooltip);
        }
    }

    static void appendFuelLines(FuelType fuelType, class_1799 stack, int capacity,
                                List<class_2561> tooltip) {
        for (int i = 0; i < fuelType.tankCount(); i++) {
            // Stored amounts are divided by 10 and rounded, so 1234 shows as 123. The line reads
            // as the tank name, then §8, then 123/capacity.
            int scaled = Math.round(FuelStorage.amount(stack, i) / 10f);
            tooltip.add(class_2561.method_43470(
                "%s §8%d/%d".formatted(
                    class_2561.method_43471(fuelType.tank(i).tooltipKey).getString(), scaled, capacity)));
        }
    }

    private static class_2561 highlight(String key, boolean active) {
        return active
            ? class_2561.method_43470(class_2561.method_43471(key).getString().replace(GRAY, WHITE))
            : class_2561.method_43471(key);
    }
}
