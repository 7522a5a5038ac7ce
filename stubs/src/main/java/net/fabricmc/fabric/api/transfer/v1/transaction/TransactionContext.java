// Stand-in for Fabric API TransactionContext: an open transaction that participants join.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    Transaction openNested();

    /** 0 for the outer transaction, 1 for the one nested in it... */
    int nestingDepth();

    Transaction getOpenTransaction(int nestingDepth);

    /** Called when this transaction closes, in reverse order of registration. */
    void addCloseCallback(CloseCallback closeCallback);

    @FunctionalInterface
    interface CloseCallback {
        void onClose(TransactionContext transaction, Result result);
    }

    enum Result {
        ABORTED,
        COMMITTED;

        public boolean wasAborted() {
            return this == ABORTED;
        }
    }
}
