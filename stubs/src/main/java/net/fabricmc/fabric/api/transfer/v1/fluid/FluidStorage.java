// Stand-in for Fabric API FluidStorage: the item fluid storage lookup.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_2960;

public final class FluidStorage {
    private FluidStorage() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ItemApiLookup<Storage<FluidVariant>, ContainerItemContext> ITEM =
            ItemApiLookup.get(new class_2960("fabric", "fluid_storage"), (Class<Storage<FluidVariant>>) (Class) Storage.class, ContainerItemContext.class);
}
