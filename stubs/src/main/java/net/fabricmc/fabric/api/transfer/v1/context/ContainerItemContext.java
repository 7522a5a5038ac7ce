// Stand-in for Fabric API ContainerItemContext: where an item sits, so its storage can swap it
// for an updated item within a transaction.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public interface ContainerItemContext {
    SingleSlotStorage<ItemVariant> getMainSlot();

    default ItemVariant getItemVariant() {
        return getMainSlot().getResource();
    }

    default long getAmount() {
        return getMainSlot().getAmount();
    }

    /** Into the main slot; what doesn't fit is voided, as withInitial (the one context here) does. */
    default long insert(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
        getMainSlot().insert(itemVariant, maxAmount, transaction);
        return maxAmount;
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
        return () -> slot;
    }
}
