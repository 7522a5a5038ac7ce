package net.garlario.createstuffadditions.logic.tool;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.TankFluid;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3612;
import net.minecraft.class_3959;

/**
 * Everything the portable drill does mid-break. It runs on water and lava held in two internal tanks; with
 * either tank empty it does nothing extra and slows its holder's mining.
 */
public final class PortableDrill {

    private PortableDrill() {
    }

    // Fluid drained from each tank per block broken.
    private static final int FLUID_PER_BLOCK = 10;
    private static final List<Cut> CUTS_Y = List.of(
            Cut.of(1, 0, 0), Cut.of(-1, 0, 0),
            Cut.of(1, 0, 1), Cut.of(1, 0, -1), Cut.of(-1, 0, -1), Cut.of(-1, 0, 1),
            Cut.of(0, 0, 1), Cut.of(0, 0, -1));
    private static final List<Cut> CUTS_Z = List.of(
            Cut.of(1, 0, 0), Cut.of(-1, 0, 0),
            Cut.of(1, 1, 0), Cut.of(1, -1, 0), Cut.of(-1, -1, 0), Cut.of(-1, 1, 0),
            Cut.of(0, 1, 0), Cut.of(0, -1, 0));
    private static final List<Cut> CUTS_X = List.of(
            Cut.of(0, 0, 1), Cut.of(0, 0, -1),
            Cut.of(0, 1, 1),
            Cut.of(0, -1, 1), Cut.of(0, -1, -1), Cut.of(0, 1, -1),
            Cut.of(0, 1, 0),
            Cut.of(0, -1, 0));

    /** A block around the mined one: where the pickaxe tag is checked, where hardness is checked, and what is broken. */
    private record Cut(class_2338 tagged, class_2338 hardness, class_2338 target) {
        static Cut of(int x, int y, int z) {
            class_2338 offset = new class_2338(x, y, z);
            return new Cut(offset, offset, offset);
        }
    }

    /**
     * A block was broken with the drill: chunk eater fells the connected vein, digging widens the bite, and either
     * way the drill is drained for every block broken.
     */
    public static void onBlockBroken(class_1936 world, class_2338 pos, class_2680 blockstate, class_1297 entity, class_1799 itemstack) {
        // Both tanks must hold some fluid, or the break gets none of the extras.
        if (!FuelStorage.hasFuel(itemstack, FuelType.STEAM))
            return;

        // The mined block itself is always charged, whether or not an enchantment applies.
        consumeFluids(itemstack, FLUID_PER_BLOCK);

        if (CreateSaModEnchantments.level(itemstack, CreateSaModEnchantments.CHUNK_EATER) != 0
                && CreateSaModVariables.MapVariables.get(world).enableChunkEaterEnchant
                && !entity.method_5715() && isBreakable(world, pos)) {
            // Level 1 gives 4 (1.5 rounds to 2), level 3 gives 7, and level 10 or more gives 17.
            double maxBlocks = 2 + Math.round(Math.min(CreateSaModEnchantments.level(itemstack, CreateSaModEnchantments.CHUNK_EATER), 10) * 1.5);
            double veinSize = mineVein(world, maxBlocks, pos, blockstate);
            // The vein count does not include the first block, which was charged above.
            consumeFluids(itemstack, (int) (veinSize * FLUID_PER_BLOCK));
        }

        if (CreateSaModEnchantments.level(itemstack, CreateSaModEnchantments.DIGGING) != 0
                && CreateSaModVariables.MapVariables.get(world).enableDiggingEnchant
                && !entity.method_5715() && blockstate.method_26164(class_3481.field_33715)) {
            class_243 eye = entity.method_5836(1);
            // The face of the block looked at, within five blocks, decides the plane. Fluids are
            // ignored by the ray.
            class_2350 facing = entity.method_37908().method_17742(new class_3959(eye,
                    eye.method_1019(entity.method_5828(1).method_1021(5)),
                    class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity)).method_17780();
            // Looking along an axis picks the eight blocks around the centre in the plane across
            // it, making a 3x3 bite.
            List<Cut> cuts = switch (facing.method_10166()) {
                case field_11052 -> CUTS_Y;
                case field_11051 -> CUTS_Z;
                case field_11048 -> CUTS_X;
            };
            for (Cut cut : cuts) {
                dig(world, pos, cut, itemstack);
            }
        }
    }

    /** With either tank empty, the drill slows its holder's mining. */
    public static void onSelectedTick(class_1297 entity, class_1799 itemstack) {
        if (!FuelStorage.hasFuel(itemstack, FuelType.STEAM)
                && entity instanceof class_1309 living && !living.method_37908().method_8608()) {
            // This gives Mining Fatigue III for two ticks, renewed while the drill is selected,
            // with no particles or icon.
            living.method_6092(new class_1293(class_1294.field_5901, 2, 2, false, false));
        }
    }

    private static void dig(class_1936 world, class_2338 center, Cut cut, class_1799 itemstack) {
        if (!world.method_8320(center.method_10081(cut.tagged)).method_26164(class_3481.field_33715)) return;
        // The pickaxe tag and hardness are checked at the cut's own offsets.
        if (!isBreakable(world, center.method_10081(cut.hardness))) return;

        class_2338 target = center.method_10081(cut.target);
        // Drops are spawned at the centre block, not where the broken block was.
        class_2248.method_9610(world.method_8320(target), world, center, null);
        // False means no second set of drops.
        world.method_22352(target, false);
        consumeFluids(itemstack, FLUID_PER_BLOCK);
    }

    /** Fells a vein, returning how much of it was found, so the fluid bill can be paid for it after. */
    private static double mineVein(class_1936 world, double budget, class_2338 pos, class_2680 original) {
        // The budget counts depth, not blocks. Each neighbour gets the budget less
        // one, so a vein can break more blocks than maxBlocks.
        if (budget <= 0 || !isBreakable(world, pos)) return 0;

        class_2680 state = world.method_8320(pos);
        if (world instanceof class_3218 server) {
            // The block's drops come only from here, since destroyBlock below is told not to drop
            // anything.
            class_2248.method_9610(state, server, pos, null);
        }
        world.method_22352(pos, false);
        // With the budget used up, the block is still broken but its neighbours are not visited.
        if (budget - 1 <= 0) return 0;

        double brokenCount = 0;
        for (class_2338 target : List.of(pos.method_10078(), pos.method_10067(), pos.method_10072(), pos.method_10095(), pos.method_10084(), pos.method_10074())) {
            // The vein follows the six faces and only blocks of the original type.
            if (world.method_8320(target).method_26204() == original.method_26204()) {
                // The +1 counts the neighbour itself, so the total is the number of blocks broken
                // beyond the starting one.
                brokenCount += mineVein(world, budget - 1, target, original) + 1;
            }
        }
        return brokenCount;
    }

    private static boolean isBreakable(class_1936 world, class_2338 pos) {
        float hardness = world.method_8320(pos).method_26214(world, pos);
        // Unbreakable blocks report negative hardness. Blocks with hardness of 50 or more are also
        // left alone.
        return hardness >= 0 && hardness < 50;
    }

    private static void consumeFluids(class_1799 itemstack, int amount) {
        // The same amount is drained as water and as lava. drainTank decides which tank each comes
        // from.
        CustomFluidHandlerItemStack.drainTank(itemstack, new TankFluid(class_3612.field_15910, amount), false);
        CustomFluidHandlerItemStack.drainTank(itemstack, new TankFluid(class_3612.field_15908, amount), false);
    }

}
