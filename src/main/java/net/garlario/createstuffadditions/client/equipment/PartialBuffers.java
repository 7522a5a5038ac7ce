package net.garlario.createstuffadditions.client.equipment;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

/**
 * Looks up cached buffers for partial models through {@link CachedBuffers#partial}
 * with the air block state as reference state.
 */
final class PartialBuffers {
    /**
     * The same air state is passed for every partial, so a lookup depends only on the partial
     * model.
     */
    private static final class_2680 REFERENCE = class_2246.field_10124.method_9564();

    private PartialBuffers() {
    }

    static SuperByteBuffer get(PartialModel partial) {
        return CachedBuffers.partial(partial, REFERENCE);
    }
}
