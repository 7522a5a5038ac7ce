/*
 * Spawns experience orbs only on a server level, either at the centre of a mined block or where a
 * struck entity stands, with each call rolling its own chance.
 */
package net.garlario.createstuffadditions.logic.tool;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Experience tools shed the odd orb when they mine or strike: ten percent a time, one point a go.
 */
public final class ExperienceTools {

    private ExperienceTools() {
    }

    private static final double ORB_CHANCE = 0.1;

    /**
     * The 0.5 offsets put the orb at the block's centre.
     */
    public static void onBlockBroken(class_1937 level, class_2338 pos) {
        if (Math.random() < ORB_CHANCE && level instanceof class_3218 server) {
            server.method_8649(new class_1303(server, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 1));
        }
    }

    public static void onHit(class_1297 target) {
        // The level comes from the target itself, and the orb appears at the target's exact
        // position.
        if (Math.random() < ORB_CHANCE && target.method_37908() instanceof class_3218 server) {
            server.method_8649(new class_1303(server, target.method_23317(), target.method_23318(), target.method_23321(), 1));
        }
    }

}
