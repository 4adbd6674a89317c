// Replacement for Sentry's transaction type.
package io.sentry;

public interface ITransaction {
    String getName();

    void finish();

    boolean isFinished();
}
