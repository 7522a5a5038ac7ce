package net.garlario.createstuffadditions.logic.tool;

import java.util.List;

import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

/**
 * Everything the portable drill does mid-break. It runs on water and lava held in two internal tanks; with
 * either tank empty it does nothing extra and slows its holder's mining.
 */
public final class PortableDrill {

    private PortableDrill() {
    }

    // Enchantments the drill responds to.
    private static final ResourceKey<Enchantment> CHUNK_EATER =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("create_sa:chunk_eater"));
    private static final ResourceKey<Enchantment> DIGGING =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("create_sa:digging"));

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
            // These two check hardness at a different offset from the block they break.
            new Cut(new BlockPos(0, 1, 1), new BlockPos(0, 0, 1), new BlockPos(0, 1, 1)),
            Cut.of(0, -1, 1), Cut.of(0, -1, -1), Cut.of(0, 1, -1),
            new Cut(new BlockPos(0, 1, 0), new BlockPos(0, 1, 1), new BlockPos(0, 1, 0)),
            Cut.of(0, -1, 0));

    /** A block around the mined one: where the pickaxe tag is checked, where hardness is checked, and what is broken. */
    private record Cut(BlockPos tagged, BlockPos hardness, BlockPos target) {
        static Cut of(int x, int y, int z) {
            BlockPos offset = new BlockPos(x, y, z);
            return new Cut(offset, offset, offset);
        }
    }

    /**
     * A block was broken with the drill: chunk eater fells the connected vein, digging widens the bite, and either
     * way the drill is drained for every block broken.
     */
    public static void onBlockBroken(LevelAccessor world, BlockPos pos, BlockState blockstate, Entity entity, ItemStack itemstack) {
        IFluidHandlerItem tanks = itemstack.getCapability(Capabilities.FluidHandler.ITEM);
        // Both tanks must hold some fluid, or the break gets none of the extras.
        if (tanks.getFluidInTank(0).getAmount() <= 0
                || tanks.getFluidInTank(1).getAmount() <= 0)
            return;

        // The mined block itself is always charged, whether or not an enchantment applies.
        consumeFluids(itemstack, FLUID_PER_BLOCK);

        if (enchantLevel(world, itemstack, CHUNK_EATER) != 0
                && CreateSaModVariables.MapVariables.get(world).enableChunkEaterEnchant
                && !entity.isShiftKeyDown() && isBreakable(world, pos)) {
            // Level 1 gives 4 (1.5 rounds to 2), level 3 gives 7, and level 10 or more gives 17.
            double maxBlocks = 2 + Math.round(Math.min(enchantLevel(world, itemstack, CHUNK_EATER), 10) * 1.5);
            double treeSize = mineVein(world, maxBlocks, pos, blockstate);
            // The vein count does not include the first block, which was charged above.
            consumeFluids(itemstack, (int) (treeSize * FLUID_PER_BLOCK));
        }

        if (enchantLevel(world, itemstack, DIGGING) != 0
                && CreateSaModVariables.MapVariables.get(world).enableDiggingEnchant
                && !entity.isShiftKeyDown() && world.getBlockState(pos).is(BlockTags.MINEABLE_WITH_PICKAXE)) {
            Vec3 eye = entity.getEyePosition(1);
            // The face of the block looked at, within five blocks, decides the plane. Fluids are
            // ignored by the ray.
            Direction facing = entity.level().clip(new ClipContext(eye,
                    eye.add(entity.getViewVector(1).scale(5)),
                    ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection();
            // Looking along an axis picks the eight blocks around the centre in the plane across
            // it, making a 3x3 bite.
            List<Cut> cuts = switch (facing.getAxis()) {
                case Y -> CUTS_Y;
                case Z -> CUTS_Z;
                case X -> CUTS_X;
            };
            for (Cut cut : cuts) {
                dig(world, pos, cut, itemstack);
            }
        }
    }

    /** With either tank empty, the drill slows its holder's mining. */
    public static void onSelectedTick(Entity entity, ItemStack itemstack) {
        IFluidHandlerItem tanks = itemstack.getCapability(Capabilities.FluidHandler.ITEM);
        if ((tanks.getFluidInTank(0).getAmount() <= 0
                || tanks.getFluidInTank(1).getAmount() <= 0)
                && entity instanceof LivingEntity living && !living.level().isClientSide()) {
            // This gives Mining Fatigue III for two ticks, renewed while the drill is selected,
            // with no particles or icon.
            living.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 2, 2, false, false));
        }
    }

    private static void dig(LevelAccessor world, BlockPos center, Cut cut, ItemStack itemstack) {
        if (!world.getBlockState(center.offset(cut.tagged)).is(BlockTags.MINEABLE_WITH_PICKAXE)) return;
        // The pickaxe tag and hardness are checked at the cut's own offsets, which can differ from
        // the block it breaks.
        if (!isBreakable(world, center.offset(cut.hardness))) return;

        BlockPos target = center.offset(cut.target);
        // Drops are spawned at the centre block, not where the broken block was.
        Block.dropResources(world.getBlockState(target), world, center, null);
        // False means no second set of drops.
        world.destroyBlock(target, false);
        consumeFluids(itemstack, FLUID_PER_BLOCK);
    }

    /** Fells a vein, returning how much of it was found, so the fluid bill can be paid for it after. */
    private static double mineVein(LevelAccessor world, double ultimateTarget, BlockPos pos, BlockState original) {
        // The target is a depth budget, not a block count. Each neighbour gets the budget less
        // one, so a vein can break more blocks than maxBlocks.
        if (ultimateTarget <= 0 || !isBreakable(world, pos)) return 0;

        BlockState leaf = world.getBlockState(pos);
        if (world instanceof ServerLevel server) {
            // The block's drops come only from here, since destroyBlock below is told not to drop
            // anything.
            Block.dropResources(leaf, server, pos, null);
        }
        world.destroyBlock(pos, false);
        // With the budget used up, the block is still broken but its neighbours are not visited.
        if (ultimateTarget - 1 <= 0) return 0;

        double currentTarget = 0;
        for (BlockPos target : List.of(pos.east(), pos.west(), pos.south(), pos.north(), pos.above(), pos.below())) {
            // The vein follows the six faces and only blocks of the original type.
            if (world.getBlockState(target).getBlock() == original.getBlock()) {
                // The +1 counts the neighbour itself, so the total is the number of blocks broken
                // beyond the starting one.
                currentTarget += mineVein(world, ultimateTarget - 1, target, original) + 1;
            }
        }
        return currentTarget;
    }

    private static boolean isBreakable(LevelAccessor world, BlockPos pos) {
        float hardness = world.getBlockState(pos).getDestroySpeed(world, pos);
        // Unbreakable blocks report negative hardness. Blocks with hardness of 50 or more are also
        // left alone.
        return hardness >= 0 && hardness < 50;
    }

    private static void consumeFluids(ItemStack itemstack, int amount) {
        // The same amount is drained as water and as lava. drainTank decides which tank each comes
        // from.
        CustomFluidHandlerItemStack.drainTank(itemstack, new FluidStack(Fluids.WATER, amount), false);
        CustomFluidHandlerItemStack.drainTank(itemstack, new FluidStack(Fluids.LAVA, amount), false);
    }

    private static int enchantLevel(LevelAccessor world, ItemStack stack, ResourceKey<Enchantment> enchantment) {
        // These lookups throw if the enchantment is not registered.
        return stack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment));
    }

}
