// Stand-in for Fabric API SnapshotParticipant: state that a transaction rolls back on abort.
package net.fabricmc.fabric.api.transfer.v1.transaction.base;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public abstract class SnapshotParticipant<T> implements TransactionContext.CloseCallback {
    /** Snapshot taken at each nesting depth, or null. */
    private final List<T> snapshots = new ArrayList<>();

    protected abstract T createSnapshot();

    protected abstract void readSnapshot(T snapshot);

    /** Call before each change: the first change at a depth saves the state to return to. */
    public void updateSnapshots(TransactionContext transaction) {
        int depth = transaction.nestingDepth();
        while (snapshots.size() <= depth) snapshots.add(null);
        if (snapshots.get(depth) == null) {
            snapshots.set(depth, createSnapshot());
            transaction.addCloseCallback(this);
        }
    }

    @Override
    public void onClose(TransactionContext transaction, TransactionContext.Result result) {
        int depth = transaction.nestingDepth();
        T snapshot = snapshots.set(depth, null);
        // An outer commit just drops the snapshot here; Fabric API's participant also runs its
        // onFinalCommit hook then, which this stub lacks.
        if (result.wasAborted()) {
            readSnapshot(snapshot);
        } else if (depth > 0 && snapshots.get(depth - 1) == null) {
            // A committed nested change becomes part of the parent, which keeps the older snapshot.
            snapshots.set(depth - 1, snapshot);
            transaction.getOpenTransaction(depth - 1).addCloseCallback(this);
        }
    }
}
