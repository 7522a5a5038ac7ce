// Stand-in for Fabric API StorageView: one resource and amount inside a storage.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface StorageView<T> {
    long extract(T resource, long maxAmount, TransactionContext transaction);

    T getResource();

    long getAmount();

    long getCapacity();
}
