// Stand-in for Fabric API AttachmentType: the key of a value attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentType<A> {}
