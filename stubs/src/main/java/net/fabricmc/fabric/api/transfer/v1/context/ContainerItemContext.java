// Stand-in for Fabric API ContainerItemContext: where an item sits, so its storage can swap it
// for an updated item within a transaction.
package net.fabricmc.fabric.api.transfer.v1.context;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public interface ContainerItemContext {
    SingleSlotStorage<ItemVariant> getMainSlot();

    /** Puts items that don't fit in the main slot somewhere else; returns the amount taken. */
    long insertOverflow(ItemVariant itemVariant, long maxAmount, TransactionContext transactionContext);

    default ItemVariant getItemVariant() {
        return getMainSlot().getResource();
    }

    default long getAmount() {
        return getMainSlot().getAmount();
    }

    default long insert(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
        long inserted = getMainSlot().insert(itemVariant, maxAmount, transaction);
        return inserted < maxAmount ? inserted + insertOverflow(itemVariant, maxAmount - inserted, transaction) : inserted;
    }

    default long extract(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
        return getMainSlot().extract(itemVariant, maxAmount, transaction);
    }

    /** Swaps up to maxAmount of the current item for the new variant: all of it or nothing. */
    default long exchange(ItemVariant newVariant, long maxAmount, TransactionContext transaction) {
        try (Transaction nested = transaction.openNested()) {
            long extracted = extract(getItemVariant(), maxAmount, nested);
            if (insert(newVariant, extracted, nested) == extracted) {
                nested.commit();
                return extracted;
            }
        }
        return 0;
    }

    @Nullable
    default <A> A find(ItemApiLookup<A, ContainerItemContext> lookup) {
        return getItemVariant().isBlank() ? null : lookup.find(getItemVariant().toStack((int) getAmount()), this);
    }

    /** A context of its own holding the stack (a copy); items that overflow it are voided. */
    static ContainerItemContext withInitial(class_1799 initialContent) {
        class_1799[] held = {initialContent.method_7972()};
        StackSlot slot = new StackSlot(() -> held[0], stack -> held[0] = stack);
        return new ContainerItemContext() {
            public SingleSlotStorage<ItemVariant> getMainSlot() {
                return slot;
            }

            public long insertOverflow(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
                return maxAmount;
            }
        };
    }
}
