package net.garlario.createstuffadditions.client.equipment;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_327;
import net.minecraft.class_332;

/** Stacks a coloured 13-pixel fill-bar per fluid tank from the item's bottom edge. */

public final class SteamBarDecorator {

    public static final SteamBarDecorator INSTANCE = new SteamBarDecorator();

    /** Bar width in pixels. */
    private static final int WIDTH = 13;

    private SteamBarDecorator() {}

    /** Applies whenever the item is a {@link FuelableItem} with more than one tank. */
    public static boolean appliesTo(class_1799 stack) {
        // The empty-stack check comes first; single-tank items are left out.
        return !stack.method_7960()
                && stack.method_7909() instanceof FuelableItem fi
                && fi.getFuelType().tankCount() > 1;
    }

    public boolean render(class_332 graphics, class_327 font, class_1799 stack, int xOffset, int yOffset) {
        if (!appliesTo(stack)) return false;

        FuelType type = ((FuelableItem) stack.method_7909()).getFuelType();
        CustomFluidHandlerItemStack handler = FuelStorage.handler(stack);
        if (handler == null) return false;

        // Only tanks present in both the fuel type and the handler are drawn.
        int tanks = Math.min(type.tankCount(), handler.getTanks());
        for (int i = 0; i < tanks; i++) {
            int capacity = handler.getTankCapacity(i);
            // Zero or negative capacity shows an empty bar instead of dividing by zero; an
            // overfull tank is capped at a full bar.
            float fill = capacity <= 0
                    ? 0f
                    : Math.min(1f, (float) handler.getFluidInTank(i).getAmount() / capacity);

            // Stack from the bottom of the durability slot upward.
            int topY = yOffset + 13 - 2 * (tanks - 1 - i);
            int leftX = xOffset + 2;

            // 2px-tall black background, then a 1px-tall fill in the tank's colour.
            graphics.method_51739(class_1921.method_51785(), leftX, topY, leftX + WIDTH, topY + 2, 0xFF000000);
            // Width is rounded, so fill 0.5 gives 7 of 13 pixels; alpha is forced opaque on top of
            // barColor.
            graphics.method_51739(class_1921.method_51785(), leftX, topY, leftX + Math.round(WIDTH * fill), topY + 1,
                    0xFF000000 | type.tank(i).barColor);
        }
        return false;
    }
}
