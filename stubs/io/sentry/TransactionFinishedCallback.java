// Replacement for Sentry's transaction-finished callback.
package io.sentry;

public interface TransactionFinishedCallback {
    void execute(ITransaction transaction);
}
