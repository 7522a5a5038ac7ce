// Stand-in for Fabric API AttachmentType: the key of a value attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_2960;

public interface AttachmentType<A> {
    class_2960 identifier();
}
