package net.garlario.createstuffadditions.fuel;

import net.garlario.createstuffadditions.init.ModCapabilities;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

/**
 * Thin façade over the gadget's {@link CustomFluidHandlerItemStack} fluid handler. A display
 * unit is {@value #MB_PER_UNIT} mB.
 */
public final class FuelStorage {

    /** mB per displayed fuel unit. */
    public static final int MB_PER_UNIT = 10;

    /**
     * Old tag keys, read only by migrateLegacy. Renaming them would stop old stacks from
     * migrating.
     */
    private static final String LEGACY_FUEL = "tagFuel";
    private static final String LEGACY_WATER = "tagWater";
    private static final String FLYING = "isFlying";

    private FuelStorage() {}

    @org.jetbrains.annotations.Nullable
    public static CustomFluidHandlerItemStack handler(class_1799 stack) {
        return ModCapabilities.handler(stack);
    }

    public static int amount(class_1799 stack, int tank) {
        CustomFluidHandlerItemStack fh = handler(stack);
        // Out-of-range indices read as 0. Negative ones are screened out by the FuelType overload
        // below.
        return fh != null && tank < fh.getTanks() ? fh.getFluidInTank(tank).getAmount() : 0;
    }

    public static int amount(class_1799 stack, FuelType type, FuelType.Resource resource) {
        int idx = type.indexOf(resource);
        return idx < 0 ? 0 : amount(stack, idx);
    }

    /** True if every tank this type uses holds some fluid. */
    public static boolean hasFuel(class_1799 stack, FuelType type) {
        CustomFluidHandlerItemStack fh = handler(stack);
        if (fh == null) return false;
        // Tank i of the handler is taken to be the type's i-th resource.
        for (int tank = 0; tank < type.tankCount(); tank++) {
            if (fh.getFluidInTank(tank).getAmount() <= 0) return false;
        }
        return true;
    }

    /** HUD fill fraction — 0..1 averaged across the type's tanks, each capped at 1 of
     *  {@code displayCapacity} units. */
    public static float fillRatio(class_1799 stack, FuelType type, double displayCapacity) {
        // Guards the division below against zero or negative capacity.
        if (displayCapacity <= 0) return 0;
        float sum = 0;
        for (int tank = 0; tank < type.tankCount(); tank++) {
            // Example: capacity 1600 units is 16000 mB, so 8000 mB gives 0.5. For STEAM, a full
            // lava tank and an empty water tank average to 0.5.
            sum += Math.min(1F, amount(stack, tank) / (float) (displayCapacity * MB_PER_UNIT));
        }
        return sum / type.tankCount();
    }

    /** Drain {@code mbPerTank} mB from every tank this type uses. */
    public static void consume(class_1799 stack, FuelType type, int mbPerTank) {
        CustomFluidHandlerItemStack fh = handler(stack);
        if (fh == null) return;
        for (int tank = 0; tank < type.tankCount(); tank++) {
            // Drains by fluid, not index. A tank holding less than mbPerTank gives up only what it
            // has.
            fh.drain(type.tank(tank).fluid, mbPerTank, false);
        }
    }

    /** Fill {@code mb} mB of {@code resource} into the gadget; returns the accepted mB. */
    public static int fill(class_1799 stack, FuelType.Resource resource, int mb, boolean simulate) {
        CustomFluidHandlerItemStack fh = handler(stack);
        // Zero or negative amounts fill nothing and return 0.
        return fh == null || mb <= 0 ? 0 : fh.fill(resource.fluid, mb, simulate);
    }

    /** mB of free space in the tank for {@code resource} (0 if the type doesn't use it). */
    public static int space(class_1799 stack, FuelType type, FuelType.Resource resource) {
        CustomFluidHandlerItemStack fh = handler(stack);
        int tank = type.indexOf(resource);
        return fh == null || tank < 0 ? 0 : fh.getTankCapacity(tank) - fh.getFluidInTank(tank).getAmount();
    }

    /** Per-tank display capacity from map variables; 1600 when there is no level. */
    public static double gadgetCapacity(@org.jetbrains.annotations.Nullable class_1936 level) {
        return level != null ? CreateSaModVariables.MapVariables.get(level).gadgetCapacity : 1600.0;
    }

    public static boolean isFlying(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag != null && tag.method_10577(FLYING);
    }

    public static void setFlying(class_1799 stack, boolean flying) {
        // Writes only when the value changes, so an unchanged flag leaves the tag alone.
        if (isFlying(stack) != flying) StackData.update(stack, tag -> tag.method_10556(FLYING, flying));
    }

    /** Moves the old {@code tagFuel}/{@code tagWater} units into the tanks (scaled by
     *  {@link #MB_PER_UNIT}), then strips the tags. Only fills resources the type uses. */
    public static void migrateLegacy(class_1799 stack, FuelType type) {
        class_2487 tag = stack.method_7969();
        // Stacks with neither old key are left untouched.
        if (tag == null || (!tag.method_10545(LEGACY_FUEL) && !tag.method_10545(LEGACY_WATER))) return;
        double legacyFuel = tag.method_10574(LEGACY_FUEL);
        double legacyWater = tag.method_10574(LEGACY_WATER);
        // The tags are stripped before filling, so a repeat call finds no keys and cannot fill
        // twice. Values for resources the type does not use are dropped. Example: 12.5 units
        // become 125 mB.
        StackData.update(stack, t -> { t.method_10551(LEGACY_FUEL); t.method_10551(LEGACY_WATER); });
        if (legacyFuel > 0 && type.uses(FuelType.Resource.LAVA)) {
            fill(stack, FuelType.Resource.LAVA, (int) Math.round(legacyFuel * MB_PER_UNIT), false);
        }
        if (legacyWater > 0 && type.uses(FuelType.Resource.WATER)) {
            fill(stack, FuelType.Resource.WATER, (int) Math.round(legacyWater * MB_PER_UNIT), false);
        }
    }
}
