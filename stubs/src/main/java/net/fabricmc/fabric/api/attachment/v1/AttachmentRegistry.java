// Stand-in for Fabric API AttachmentRegistry: makes attachment types (not persisted).
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
    private AttachmentRegistry() {}

    public static <A> AttachmentType<A> create(class_2960 id) {
        // The id is ignored, and each call makes a distinct key.
        return new AttachmentType<>() {};
    }
}
