// Stand-in for Fabric API SingleVariantItemStorage: one resource kept inside an item's variant;
// each change exchanges the item in its context for the updated variant.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1792;

public abstract class SingleVariantItemStorage<T extends TransferVariant<?>> implements SingleSlotStorage<T> {
    private final class_1792 item;
    protected final ContainerItemContext ctx;

    public SingleVariantItemStorage(ContainerItemContext context) {
        this.ctx = context;
        this.item = context.getItemVariant().getItem();
    }

    protected abstract T getBlankResource();

    protected abstract T getResource(ItemVariant currentVariant);

    protected abstract long getAmount(ItemVariant currentVariant);

    protected abstract long getCapacity(T variant);

    protected abstract ItemVariant getUpdatedVariant(ItemVariant currentVariant, T newResource, long newAmount);

    protected boolean canInsert(T resource) {
        return true;
    }

    private boolean tryUpdate(ItemVariant newVariant, TransactionContext transaction) {
        return ctx.exchange(newVariant, 1, transaction) == 1;
    }

    @Override
    public long insert(T resource, long maxAmount, TransactionContext transaction) {
        if (resource.isBlank() || maxAmount < 0) throw new IllegalArgumentException("Blank resource or negative amount");
        ItemVariant current = ctx.getItemVariant();
        if (!current.isOf(item)) return 0;
        T stored = getResource(current);
        long amount = getAmount(current);
        if ((stored.isBlank() || stored.equals(resource)) && canInsert(resource)) {
            long inserted = Math.min(maxAmount, getCapacity(resource) - amount);
            if (inserted > 0 && tryUpdate(getUpdatedVariant(current, resource, amount + inserted), transaction)) return inserted;
        }
        return 0;
    }

    @Override
    public long extract(T resource, long maxAmount, TransactionContext transaction) {
        if (resource.isBlank() || maxAmount < 0) throw new IllegalArgumentException("Blank resource or negative amount");
        ItemVariant current = ctx.getItemVariant();
        if (!current.isOf(item)) return 0;
        T stored = getResource(current);
        long amount = getAmount(current);
        // Fabric API also asks an overridable canExtract before extracting; this stub has no such
        // hook, so any stored matching resource can be taken.
        if (stored.equals(resource)) {
            long extracted = Math.min(maxAmount, amount);
            long left = amount - extracted;
            if (extracted > 0 && tryUpdate(getUpdatedVariant(current, left == 0 ? getBlankResource() : stored, left), transaction)) return extracted;
        }
        return 0;
    }

    @Override
    public T getResource() {
        return getResource(ctx.getItemVariant());
    }

    @Override
    public long getAmount() {
        return getAmount(ctx.getItemVariant());
    }

    @Override
    public long getCapacity() {
        return getCapacity(getResource());
    }
}
