package net.garlario.createstuffadditions.fuel;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5630;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves what a cursor-fill does for a fuel gadget holding a {@link FuelType}: which resource
 * the carried item supplies, how much one item is worth, what it leaves behind, the fill sound,
 * and how many items to consume.
 *
 * <p>Water items fill the water tank, burnable items fill the lava tank, each only if the
 * gadget's type uses that resource. Bulk consumes enough items to fill the tank; otherwise
 * exactly one item is consumed.
 */
public final class FuelRefuel {

    private FuelRefuel() {}

    /** What can be poured into the gadget and how. One item of {@link #resource()} = {@link #valueMb()}
     *  mB of content; {@link #remainder()} is what one consumed item leaves behind. */
    public record Source(FuelType.Resource resource, int valueMb, class_1799 remainder, class_3414 sound) {}

    /**
     * Fuel value in mB, derived from the item's {@link FuelRegistry} burn time:
     * {@code round(burnTime × 0.005) × 10}. 0 for non-fuel items.
     */
    public static int burnValueMb(class_1799 stack) {
        // Empty stacks skip the registry lookup. A null duration means the item is not a fuel.
        Integer duration = stack.method_7960() ? null : FuelRegistry.INSTANCE.get(stack.method_7909());
        // Example: burn time 1600 gives round(8) × 10 = 80 mB. Burn time 100 gives round(0.5) = 1,
        // so 10 mB. Burn time 50 rounds to 0, so the item is worth nothing.
        return duration != null && duration > 0
                ? (int) Math.round(duration * 0.005) * FuelStorage.MB_PER_UNIT : 0;
    }

    /** Water value in mB of one item; 0 if it supplies no water. */
    public static int waterValueMb(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8705)) return 1000;
        if (stack.method_31574(class_1802.field_8554)) return 500;
        // This item counts only with that one potion contents; any other contents give 0.
        if (stack.method_31574(class_1802.field_8574)
                && class_1844.method_8063(stack) == class_1847.field_8991) return 250;
        return 0;
    }

    /** What one consumed water item leaves behind. */
    public static class_1799 waterRemainder(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8705)) return new class_1799(class_1802.field_8550);
        if (stack.method_31574(class_1802.field_8554)) return new class_1799(class_1802.field_8535);
        if (stack.method_31574(class_1802.field_8574)) return new class_1799(class_1802.field_8469);
        // Any stack not matched above leaves nothing behind.
        return class_1799.field_8037;
    }

    /**
     * The {@link Source} for {@code stack}: water if it supplies water and water is accepted,
     * else lava if it burns and fuel is accepted, else {@code null}.
     */
    @org.jetbrains.annotations.Nullable
    public static Source sourceOf(class_1799 stack, boolean acceptsWater, boolean acceptsFuel) {
        if (stack.method_7960()) return null;
        int waterMb = waterValueMb(stack);
        // Water is checked first, so an item that both holds water and burns fills the water tank
        // when both are accepted.
        if (acceptsWater && waterMb > 0) {
            return new Source(FuelType.Resource.WATER, waterMb, waterRemainder(stack), class_3417.field_14834);
        }
        int fuelMb = burnValueMb(stack);
        if (acceptsFuel && fuelMb > 0) {
            return new Source(FuelType.Resource.LAVA, fuelMb, stack.getRecipeRemainder(), class_3417.field_15102);
        }
        return null;
    }

    /** mB of free space in the gadget's tank for this resource (0 if it doesn't accept it). */
    public static int space(class_1799 gadget, FuelType.Resource resource) {
        CustomFluidHandlerItemStack fh = FuelStorage.handler(gadget);
        if (fh == null) return 0;
        // Uses the first tank whose fluid check passes, not the type's tank index.
        for (int tank = 0; tank < fh.getTanks(); tank++) {
            if (fh.isFluidValid(tank, resource.fluid)) {
                return fh.getTankCapacity(tank) - fh.getFluidInTank(tank).getAmount();
            }
        }
        return 0;
    }

    /**
     * How many items of the stack to consume for this fill. One item normally; with bulk, enough
     * to fill the tank, capped at the available count. 0 if the tank is full or nothing is available.
     */
    public static int itemsToUse(class_1799 gadget, Source src, int available, boolean bulk) {
        int space = space(gadget, src.resource());
        if (space <= 0 || available <= 0) return 0;
        // Ceiling division. With 900 mB free and 250 mB items, (900 + 249) / 250 = 4 items for
        // 1000 mB, 100 over the free space. Without bulk, one item is taken even if it is worth
        // more than the free space.
        return bulk ? Math.min(available, (space + src.valueMb() - 1) / src.valueMb()) : 1;
    }

    /**
     * Fills the gadget with {@code count} items of {@code src} and returns the leftover: the
     * source's remainder × {@code count}, or an empty stack if there is none.
     */
    public static class_1799 pour(class_1799 gadget, Source src, int count) {
        FuelStorage.fill(gadget, src.resource(), src.valueMb() * count, false);
        if (src.remainder().method_7960()) return class_1799.field_8037;
        // Copied so the Source's own remainder stack keeps its count; the copy is set to one
        // remainder per consumed item.
        class_1799 out = src.remainder().method_7972();
        out.method_7939(count);
        return out;
    }

    /** Gives a leftover to the player's inventory. No-op if empty. */
    public static void giveToPlayer(class_1657 player, class_1799 stack) {
        if (!stack.method_7960()) player.method_31548().method_7398(stack);
    }

    /**
     * Resolves what {@code other} supplies, pours it into {@code self}, hands the leftover back
     * (into the cursor when the whole stack was used and it fits, else to the player) and plays
     * the fill sound. Returns {@code true} if anything was consumed.
     */
    public static boolean insert(class_1799 self, FuelType fuelType, class_1799 other, class_1657 player,
                                 class_5630 slotAccess, boolean bulk) {
        FuelRefuel.Source src = sourceOf(other, fuelType.uses(FuelType.Resource.WATER), fuelType.uses(FuelType.Resource.LAVA));
        if (src == null) return false;
        int used = itemsToUse(self, src, other.method_7947(), bulk);
        if (used <= 0) return false;
        class_1799 leftover = pour(self, src, used);
        // Checked before the shrink below, which changes the count this compares.
        boolean consumedStack = other.method_7947() == used;
        other.method_7934(used);
        if (!leftover.method_7960()) {
            // The cursor only takes the leftover when it emptied and the leftover fits in one stack.
            if (consumedStack && used <= leftover.method_7914()) slotAccess.method_32332(leftover);
            else giveToPlayer(player, leftover);
        }
        // Volume 0.8; pitch 0.8 plus a random term scaled by 0.1.
        player.method_5783(src.sound(), 0.8F, 0.8F + player.method_37908().method_8409().method_43057() * 0.1F);
        return true;
    }
}
