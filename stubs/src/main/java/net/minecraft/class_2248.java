// Stand-in for Minecraft 1.20.1 Block (class_2248): settings and one default state; its drop is
// itself as an item (no loot tables).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        defaultState = new class_2680(this);
        synchronized (STATE_IDS) { STATE_IDS.add(defaultState); }
    }

    public class_2680 method_9564() { return defaultState; } // getDefaultState
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {} // onPlaced
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return !field_23155.opaque && state.method_26227().method_15769(); } // isTransparent
    @Override public class_1792 method_8389() { return class_1792.method_7867(this); } // asItem
    public static int method_9507(class_2680 state) { return state == null ? 0 : STATE_IDS.indexOf(state); } // getRawIdFromState

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 be, class_1297 entity, class_1799 tool) { // getDroppedStacks
        class_1799 stack = new class_1799(state.method_26204());
        return stack.method_7960() || state.method_51176() ? new ArrayList<>() : new ArrayList<>(List.of(stack));
    }

    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 be) { // dropStacks
        if (world instanceof class_1937 w) method_9511(state, w, pos, be, null, class_1799.field_8037);
    }

    /** A player broke it (and may harvest it): the drops for the tool it was broken with. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 be, class_1799 tool) { method_9511(state, world, pos, be, player, tool); } // afterBreak

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 be, class_1297 entity, class_1799 tool) { // dropStacks
        // The game then calls the state's onStacksDropped, which this stub does not.
        if (world instanceof class_3218 server) method_9609(state, server, pos, be, entity, tool).forEach(s -> method_9577(server, pos, s));
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { // dropStack
        if (world.method_8608() || stack.method_7960()) return;
        // The item is placed at the exact block centre here; the game offsets it by up to 0.25 on
        // each axis and first checks the doTileDrops rule.
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        item.method_6988();
        world.method_8649(item);
    }
}
