// Stand-in for Fabric API CombinedStorage: several storages tried in order as one.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.ToLongBiFunction;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public class CombinedStorage<T, S extends Storage<T>> implements Storage<T> {
    public List<S> parts;

    public CombinedStorage(List<S> parts) {
        this.parts = parts;
    }

    @Override
    public long insert(T resource, long maxAmount, TransactionContext transaction) {
        return inOrder(maxAmount, (part, left) -> part.insert(resource, left, transaction));
    }

    @Override
    public long extract(T resource, long maxAmount, TransactionContext transaction) {
        return inOrder(maxAmount, (part, left) -> part.extract(resource, left, transaction));
    }

    /** Moves with each part in turn, asking for what is still left of maxAmount. */
    private long inOrder(long maxAmount, ToLongBiFunction<S, Long> move) {
        long amount = 0;
        for (S part : parts) {
            if (amount >= maxAmount) break;
            amount += move.applyAsLong(part, maxAmount - amount);
        }
        return amount;
    }

    @Override
    public Iterator<StorageView<T>> iterator() {
        // The views are gathered once, when iteration starts, unlike Fabric API, whose combined
        // iterator walks each part's views as it goes.
        List<StorageView<T>> views = new ArrayList<>();
        for (S part : parts) part.forEach(views::add);
        return views.iterator();
    }
}
