package net.garlario.createstuffadditions.logic.tool;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;

/**
 * Experience tools shed the odd orb when they mine or strike: ten percent a time, one point a go.
 */
public final class ExperienceTools {

    private ExperienceTools() {
    }

    private static final double ORB_CHANCE = 0.1;

    public static void onBlockBroken(Level level, BlockPos pos) {
        // Clients roll the chance too but never spawn anything. An orb is worth one point and
        // appears at the block's centre.
        if (Math.random() < ORB_CHANCE && level instanceof ServerLevel server) {
            server.addFreshEntity(new ExperienceOrb(server, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 1));
        }
    }

    public static void onHit(Entity target) {
        if (Math.random() < ORB_CHANCE && target.level() instanceof ServerLevel server) {
            // The orb appears at the struck entity's position.
            server.addFreshEntity(new ExperienceOrb(server, target.getX(), target.getY(), target.getZ(), 1));
        }
    }

}
