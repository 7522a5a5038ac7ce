// Stand-in for Minecraft 1.20.1 ServerPlayerInteractionManager (class_3225): the player's block breaking.
// tryBreakBlock runs the game's break path: Fabric API's BEFORE listeners may cancel it, the block is
// removed, the held stack's postMine runs, and a player who can harvest the block gets its drops for the
// tool it was broken with.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    protected final class_3222 field_14008; // player

    public class_3225(class_3222 player) { field_14008 = player; }

    public boolean method_14266(class_2338 pos) { // tryBreakBlock
        class_1937 world = field_14008.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 be = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, field_14008, pos, state, be)) return false;
        // No canMine check, onBreak or onBroken runs here; the game calls them before and after it
        // removes the block.
        boolean removed = world.method_8650(pos, false);
        if (field_14008.method_7337()) return true;
        class_1799 stack = field_14008.method_6047(), tool = stack.method_7972();
        boolean harvest = field_14008.method_7305(state);
        stack.method_7952(world, state, pos, field_14008);
        if (removed && harvest) state.method_26204().method_9556(world, field_14008, pos, state, be, tool);
        return true;
    }
}
