package net.garlario.createstuffadditions.compat.sable;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Entity-facing helpers for standing on / measuring against Sable mobile sub-levels.
 */
public final class SubLevels {


    // Cached API singleton.
    private static final SableCompanion API = SableCompanion.INSTANCE;
    /**
     * Static-only holder.
     */
    private SubLevels() {}

    /** Projects a point out of a sub-level into world space. */
    public static Vec3 toWorld(Level level, Vec3 pos) {
        return API.projectOutOfSubLevel(level, pos);
    }

    /**
     * Whether a non-empty block exists at a world point, including blocks of sub-levels.
     */
    public static boolean hasBlockAt(Level level, Vec3 worldPoint) {
        // The search covers world blocks and sub-level blocks alike. The predicate rejects empty
        // blocks.
        return API.findIncludingSubLevels(level, worldPoint, true, (SubLevelAccess) null,
                (subLevel, pos) -> !level.isEmptyBlock(pos));
    }

    /**
     * Block position at an entity's feet, transformed into the local space of the sub-level
     * tracking the entity, else the plain world block.
     */
    public static BlockPos feetBlockPos(Entity entity) {
        SubLevelAccess subLevel = API.getTrackingSubLevel(entity);
        Vec3 pos = entity.position();
        // The inverse logical pose maps a world position into the tracking sub-level's local
        // space. containing floors each axis, e.g. (1.7, -0.2, 3) gives (1, -1, 3).
        return BlockPos.containing(subLevel != null
                ? subLevel.logicalPose().transformPositionInverse(pos)
                : pos);
    }

}
