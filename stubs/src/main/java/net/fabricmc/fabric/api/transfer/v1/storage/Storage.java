// Stand-in for Fabric API Storage: inserts and extracts resources within a transaction.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface Storage<T> extends Iterable<StorageView<T>> {
    /** Returns the amount inserted, at most maxAmount; undone if the transaction aborts. */
    long insert(T resource, long maxAmount, TransactionContext transaction);

    /** Returns the amount extracted, at most maxAmount; undone if the transaction aborts. */
    long extract(T resource, long maxAmount, TransactionContext transaction);
}
