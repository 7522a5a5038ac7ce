package net.garlario.createstuffadditions.fuel;

import net.minecraft.class_3611;
import net.minecraft.class_3612;

/**
 * A snapshot of one fuel tank: which {@link #fluid} and how many mB.
 */
public record TankFluid(class_3611 fluid, int amount) {

    public static final TankFluid EMPTY = new TankFluid(class_3612.field_15906, 0);

    public class_3611 getFluid() {
        return fluid;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isEmpty() {
        // Empty if the fluid is the same one EMPTY uses, or the amount is zero or negative.
        return fluid == class_3612.field_15906 || amount <= 0;
    }

    public boolean isFluidEqual(TankFluid other) {
        // Compares only the fluid, not the amount. Null is never equal.
        return other != null && fluid == other.fluid;
    }
}
