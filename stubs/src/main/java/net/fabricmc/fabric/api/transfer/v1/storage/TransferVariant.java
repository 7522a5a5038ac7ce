// Stand-in for Fabric API TransferVariant: an immutable resource (an object plus optional NBT).
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public interface TransferVariant<O> {
    boolean isBlank();

    /** Must not be changed: a copy is made for that. */
    @Nullable
    class_2487 getNbt();

    default boolean hasNbt() {
        return getNbt() != null;
    }

    default class_2487 copyOrCreateNbt() {
        class_2487 nbt = getNbt();
        return nbt == null ? new class_2487() : nbt.method_10553();
    }
}
