package net.garlario.createstuffadditions.logic.tool;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3956;
import net.minecraft.class_6862;

/**
 * The blazing tools: mined blocks come out as their smelted item, from the world's own smelting recipe,
 * and anything struck is set on fire.
 */
public final class BlazingTools {

    private BlazingTools() {
    }

    /**
     * The pickaxe, axe and shovel act before the game breaks the block, so the block is air by then and
     * the game drops nothing more. The last argument is true only for the pickaxe.
     */
    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
            class_1799 tool = player.method_6047();
            if (tool.method_31574(CreateSaModItems.BLAZING_PICKAXE.get())) {
                onBlockBroken(tool, level, pos, player, class_3481.field_33715, true);
            } else if (tool.method_31574(CreateSaModItems.BLAZING_AXE.get())) {
                onBlockBroken(tool, level, pos, player, class_3481.field_33713, false);
            } else if (tool.method_31574(CreateSaModItems.BLAZING_SHOVEL.get())) {
                onBlockBroken(tool, level, pos, player, class_3481.field_33716, false);
            }
            return true;
        });
    }

    /**
     * A block was broken with the tool: if it is in the given tag, drop its smelted items instead.
     * With `requireCorrectTool`, the tool must also be correct for the block's drops.
     */
    public static void onBlockBroken(class_1799 tool, class_1937 level, class_2338 pos, class_1297 miner,
                                     class_6862<class_2248> mineable, boolean requireCorrectTool) {
        class_2680 blockstate = level.method_8320(pos);
        if (blockstate.method_26164(mineable) && (!requireCorrectTool || tool.method_7951(blockstate))) {
            // Smelting runs only on the server. Repair below runs on both sides.
            if (level instanceof class_3218 server) {
                // Only act if the first drop has a smelting result.
                List<class_1799> firstDrops = class_2248.method_9609(blockstate, server, pos, null, null, tool);
                class_1799 smelted = firstDrops.isEmpty() ? class_1799.field_8037 : smelt(server, firstDrops.get(0));
                // An empty stack reports as air, so this means the first drop has no smelting
                // result.
                if (!smelted.method_31574(class_1802.field_8162)) {
                    // The drops are rolled a second time, so random loot can differ from the first
                    // roll.
                    List<class_1799> drops = class_2248.method_9609(blockstate, server, pos, null, null, tool);
                    for (class_1799 drop : drops) {
                        // Each item of the drop is smelted; a drop with no recipe falls as it is.
                        class_1799 result = smelt(server, drop);
                        class_1542 dropped = new class_1542(server, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                result.method_7960() ? drop : result.method_46651(result.method_7947() * drop.method_7947()));
                        // The dropped items cannot be picked up for ten ticks.
                        dropped.method_6982(10);
                        server.method_8649(dropped);
                    }
                    server.method_14199(class_2398.field_11240, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                            10, 0.25, 0.25, 0.25, 0);
                    // Flag 3 updates neighbours and sends the change to clients.
                    level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                }
            }
        }
        // The tool is repaired on every break, even when nothing was smelted.
        repairInNether(miner, tool);
    }

    /** A mob was struck: it burns for fifteen seconds. */
    public static void onHit(class_1799 tool, class_1297 target) {
        target.method_5639(15);
        // The struck entity's dimension decides whether the tool is repaired.
        repairInNether(target, tool);
    }

    /** In the Nether, the tool recovers one point of durability. */
    public static void repairInNether(class_1297 holder, class_1799 tool) {
        if (holder.method_37908().method_27983() == class_1937.field_25180) {
            tool.method_7974(tool.method_7919() - 1);
        }
    }

    /** The item a thing smelts into, or an empty stack if there is no recipe. */
    private static class_1799 smelt(class_1937 level, class_1799 input) {
        // The first matching smelting recipe wins. Its result is copied, so the recipe's own stack
        // is left untouched.
        return level.method_8433().method_8132(class_3956.field_17546, new class_1277(input), level)
                .map(match -> match.method_8110(level.method_30349()).method_7972())
                .orElse(class_1799.field_8037);
    }

}
