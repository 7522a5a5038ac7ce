package net.garlario.createstuffadditions.logic.tool;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The blazing tools: mined blocks come out as their smelted item, from the world's own smelting recipe,
 * and anything struck is set on fire.
 */
public final class BlazingTools {

    private BlazingTools() {
    }

    /**
     * A block was broken with the tool: if it is in the given tag, drop its smelted items instead.
     * With `requireCorrectTool`, the tool must also be correct for the block's drops.
     */
    public static void onBlockBroken(ItemStack tool, Level level, BlockPos pos, Entity miner,
                                     TagKey<Block> mineable, boolean requireCorrectTool) {
        BlockState blockstate = level.getBlockState(pos);
        if (blockstate.is(mineable) && (!requireCorrectTool || tool.isCorrectToolForDrops(blockstate))) {
            // Smelting runs only on the server. Repair below runs on both sides.
            if (level instanceof ServerLevel server) {
                // Only act if the first drop has a smelting result.
                List<ItemStack> firstDrops = Block.getDrops(blockstate, server, pos, null, null, tool);
                ItemStack smelted = firstDrops.isEmpty() ? ItemStack.EMPTY : smelt(server, firstDrops.get(0));
                // An empty stack reports as air, so this means the first drop has no smelting
                // result.
                if (!smelted.is(Items.AIR)) {
                    // The drops are rolled a second time, so random loot can differ from the first
                    // roll.
                    List<ItemStack> drops = Block.getDrops(blockstate, server, pos, null, null, tool);
                    for (ItemStack drop : drops) {
                        ItemEntity dropped = new ItemEntity(server,
                                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, smelt(server, drop));
                        // The dropped items cannot be picked up for ten ticks.
                        dropped.setPickUpDelay(10);
                        server.addFreshEntity(dropped);
                    }
                    server.sendParticles(ParticleTypes.FLAME, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                            10, 0.25, 0.25, 0.25, 0);
                    // Flag 3 updates neighbours and sends the change to clients.
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                }
            }
        }
        // The tool is repaired on every break, even when nothing was smelted.
        repairInNether(miner, tool);
    }

    /** A mob was struck: it burns for fifteen seconds. */
    public static void onHit(ItemStack tool, Entity target) {
        target.igniteForSeconds(15);
        // The struck entity's dimension decides whether the tool is repaired.
        repairInNether(target, tool);
    }

    /** In the Nether, the tool recovers one point of durability. */
    public static void repairInNether(Entity holder, ItemStack tool) {
        if (holder.level().dimension() == Level.NETHER) {
            tool.setDamageValue(tool.getDamageValue() - 1);
        }
    }

    /** The item a thing smelts into, or an empty stack if there is no recipe. */
    private static ItemStack smelt(Level level, ItemStack input) {
        // The first matching smelting recipe wins. Its result is copied, so the recipe's own stack
        // is left untouched.
        return level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(input), level)
                .map(match -> match.value().getResultItem(level.registryAccess()).copy())
                .orElse(ItemStack.EMPTY);
    }

}
