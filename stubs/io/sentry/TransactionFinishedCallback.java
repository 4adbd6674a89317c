// Replacement for Sentry's transaction-finished callback: told when a transaction finishes.
package io.sentry;

public interface TransactionFinishedCallback {
    void execute(ITransaction transaction);
}
