// Replacement for Sentry's transaction type: a named piece of timed work that finishes once.
package io.sentry;

public interface ITransaction {
    String getName();

    void finish();

    boolean isFinished();
}
