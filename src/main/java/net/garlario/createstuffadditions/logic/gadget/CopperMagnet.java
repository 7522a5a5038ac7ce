package net.garlario.createstuffadditions.logic.gadget;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

/**
 * The Copper Magnet: attracts nearby loose items and entities toward the holder.
 */
public final class CopperMagnet {

    /** Item-pull strength, as a multiplier on the vector to the magnet centre. */
    private static final double ITEM_PULL = 0.2;
    /** Entity-pull strength, as a multiplier on the vector to the magnet centre. */
    private static final double ENTITY_PULL = 0.005;

    private CopperMagnet() {
    }

    /**
     * Per-held-tick handler: pulls <b>items</b> hard toward a point one block above the holder's
     * feet and gently nudges other entities toward it, both within a {@code 4} block box.
     */
    public static void onHeldTick(class_1937 level, class_1297 holder) {
        // The pull point is one block above the feet, and the box reaches 4 blocks each way from
        // it.
        class_243 center = new class_243(holder.method_23317(), holder.method_23318() + 1, holder.method_23321());
        for (class_1297 entity : level.method_8390(class_1297.class, new class_238(center, center).method_1014(4.0), e -> true)) {
            class_243 toward = center.method_1020(entity.method_19538());
            // Item velocity is replaced each tick with 0.2 of the offset: an item 4 blocks away
            // moves at 0.8 and slows as it nears.
            if (entity instanceof class_1542) {
                // items: velocity replaced
                entity.method_18799((toward).method_1021(ITEM_PULL));
            } else if (entity != holder) {
                // other entities: velocity added to
                entity.method_18799(entity.method_18798().method_1019(toward.method_1021(ENTITY_PULL)));
            }
        }
    }
}
