// Stand-in for catnip's CachedBuffers: one cached buffer per partial model.
package net.createmod.catnip.render;

import java.util.HashMap;
import java.util.Map;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.class_2680;

public class CachedBuffers {
    private static final Map<PartialModel, SuperByteBuffer> PARTIALS = new HashMap<>();

    /** The reference state only matters to the first lookup (for lighting), as in catnip. */
    public static SuperByteBuffer partial(PartialModel partial, class_2680 referenceState) {
        return PARTIALS.computeIfAbsent(partial, p -> new SuperByteBuffer());
    }
}
