// Stand-in for Fabric API Transaction: a stack of nested transactions; closing one commits or
// aborts it through its participants' close callbacks (close without commit aborts).
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;
import java.util.List;

public final class Transaction implements AutoCloseable, TransactionContext {
    /**
     * One stack serves every thread here; Fabric API keeps one per thread and throws when a
     * transaction is used from another thread.
     */
    private static final List<Transaction> OPEN = new ArrayList<>();
    private final int depth;
    private final List<CloseCallback> callbacks = new ArrayList<>();
    private boolean closed;

    private Transaction(int depth) {
        this.depth = depth;
    }

    private static Transaction push() {
        Transaction transaction = new Transaction(OPEN.size());
        OPEN.add(transaction);
        return transaction;
    }

    public static Transaction openOuter() {
        if (!OPEN.isEmpty()) throw new IllegalStateException("An outer transaction is already open");
        return push();
    }

    @Override
    public Transaction openNested() {
        checkInnermost();
        return push();
    }

    @Override
    public int nestingDepth() {
        return depth;
    }

    @Override
    public Transaction getOpenTransaction(int nestingDepth) {
        return OPEN.get(nestingDepth);
    }

    @Override
    public void addCloseCallback(CloseCallback closeCallback) {
        if (closed) throw new IllegalStateException("Transaction is closed");
        callbacks.add(closeCallback);
    }

    public void commit() {
        close(Result.COMMITTED);
    }

    @Override
    public void close() {
        if (!closed) close(Result.ABORTED);
    }

    private void checkInnermost() {
        if (closed || OPEN.get(OPEN.size() - 1) != this) throw new IllegalStateException("Not the innermost open transaction");
    }

    private void close(Result result) {
        checkInnermost();
        for (int i = callbacks.size() - 1; i >= 0; i--) callbacks.get(i).onClose(this, result);
        closed = true;
        OPEN.remove(OPEN.size() - 1);
    }
}
