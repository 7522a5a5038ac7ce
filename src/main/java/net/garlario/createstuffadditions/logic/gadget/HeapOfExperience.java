package net.garlario.createstuffadditions.logic.gadget;

import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/** The Heap of Experience gadget: using it drops XP orbs at the player's position. */
public final class HeapOfExperience {
    /** Orbs dropped per item used. */
    private static final int ORBS_PER_ITEM = 2;
    /** XP value of each orb. */
    private static final int XP_PER_ORB = 6;

    private HeapOfExperience() {}

    /** Drops XP orbs on use: {@code count} items dump {@code count * ORBS_PER_ITEM} orbs at once. Sneaking consumes only one item. */
    public static void onUse(class_1937 level, class_1657 player, class_1799 stack) {
        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();
        GadgetSounds.play(level, x, y, z, class_3417.field_26979, 1.0F, 1.0F);

        // Sneaking uses exactly one item and drops one batch of ORBS_PER_ITEM orbs.
        if (player.method_5715()) {
            stack.method_7934(1);
            dropOrbs(level, x, y, z);
            return;
        }

        // Each item drops 2 orbs of 6 XP each, so a stack of 10 gives 20 orbs worth 120 XP. The
        // count is not reduced here, and the hand is cleared instead.
        for (int i = 0; i < stack.method_7947(); i++) {
            dropOrbs(level, x, y, z);
        }
        // Matches by item type, main hand first. If neither hand holds that type, orbs are dropped
        // but nothing is cleared.
        if (player.method_6047().method_7909() == stack.method_7909()) {
            clearHand(player, class_1268.field_5808);
        } else if (player.method_6079().method_7909() == stack.method_7909()) {
            clearHand(player, class_1268.field_5810);
        }
    }

    private static void dropOrbs(class_1937 level, double x, double y, double z) {
        // Nothing spawns off the server level, although callers still loop and clear the hand.
        if (!(level instanceof class_3218 serverLevel)) return;
        for (int i = 0; i < ORBS_PER_ITEM; i++) {
            serverLevel.method_8649(new class_1303(serverLevel, x, y, z, XP_PER_ORB));
        }
    }

    private static void clearHand(class_1657 player, class_1268 hand) {
        player.method_6122(hand, class_1799.field_8037);
        player.method_31548().method_5431();
    }
}
