// Part of the ContainerItemContext stand-in: one item stack slot, read and written through the
// given accessors, restored when the transaction aborts.
package net.fabricmc.fabric.api.transfer.v1.context;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1799;

final class StackSlot extends SnapshotParticipant<class_1799> implements SingleSlotStorage<ItemVariant> {
    private final Supplier<class_1799> getter;
    private final Consumer<class_1799> setter;

    StackSlot(Supplier<class_1799> getter, Consumer<class_1799> setter) {
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
        class_1799 stack = getter.get();
        // A blank resource gives 0 here, where Fabric API's slot storages throw
        // IllegalArgumentException for a blank resource or a negative amount.
        if (resource.isBlank() || !(stack.method_7960() || resource.matches(stack))) return 0;
        int count = stack.method_7960() ? 0 : stack.method_7947();
        long inserted = Math.min(maxAmount, resource.getItem().method_7882() - count);
        if (inserted <= 0) return 0;
        updateSnapshots(transaction);
        setter.accept(resource.toStack((int) (count + inserted)));
        return inserted;
    }

    @Override
    public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
        class_1799 stack = getter.get();
        if (!resource.matches(stack) || maxAmount <= 0) return 0;
        long extracted = Math.min(maxAmount, stack.method_7947());
        updateSnapshots(transaction);
        setter.accept(extracted == stack.method_7947() ? class_1799.field_8037 : resource.toStack((int) (stack.method_7947() - extracted)));
        return extracted;
    }

    @Override
    public ItemVariant getResource() {
        return ItemVariant.of(getter.get());
    }

    @Override
    public long getAmount() {
        class_1799 stack = getter.get();
        return stack.method_7960() ? 0 : stack.method_7947();
    }

    @Override
    public long getCapacity() {
        class_1799 stack = getter.get();
        return stack.method_7960() ? 64 : stack.method_7909().method_7882();
    }

    @Override
    protected class_1799 createSnapshot() {
        return getter.get().method_7972();
    }

    @Override
    protected void readSnapshot(class_1799 snapshot) {
        setter.accept(snapshot);
    }
}
