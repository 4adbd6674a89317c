// Replacement for Sentry's hub type.
package io.sentry;

public interface IHub {
    /**
     * Returns void here; Sentry's captureException returns a SentryId.
     */
    void captureException(Throwable throwable);

    void captureTransaction(ITransaction transaction);

    ITransaction startTransaction(String name, boolean bindToScope, TransactionFinishedCallback transactionFinishedCallback);

    void configureScope(ScopeCallback callback);

    void flush(long timeoutMillis);

    void startSession();

    void endSession();

    void close();
}
