// Replacement for Sentry's hub: keeps the scope and, in memory (no server), captured exceptions and finished transactions.
package io.sentry;

import com.selnodex.ui.internal.c_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Hub implements IHub {
    private final SentryOptions options;
    private final Scope scope = new Scope();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "SentrySender");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Throwable> exceptions = new CopyOnWriteArrayList<>();
    private final List<ITransaction> transactions = new CopyOnWriteArrayList<>();
    private volatile boolean sessionActive;

    public Hub(SentryOptions options) {
        this.options = options;
    }

    public static void bindToScope(ITransaction transaction, Scope scope) {
        scope.setTransaction(transaction);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    public List<ITransaction> getTransactions() {
        return transactions;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * Returns nothing, unlike Sentry, whose captureException returns the captured event's id.
     */
    @Override
    public void captureException(Throwable throwable) {
        sender.execute(() -> exceptions.add(throwable));
    }

    @Override
    public void captureTransaction(ITransaction transaction) {
        sender.execute(() -> transactions.add(transaction));
    }

    @Override
    public ITransaction startTransaction(String name, boolean bindToScope, TransactionFinishedCallback transactionFinishedCallback) {
        SentryTracer transaction = new SentryTracer(this, name, transactionFinishedCallback);
        if (bindToScope) {
            configureScope(new c_2((ITransaction) transaction));
        }
        return transaction;
    }

    @Override
    public void configureScope(ScopeCallback callback) {
        callback.run(scope);
    }

    @Override
    public void flush(long timeoutMillis) {
        try {
            sender.submit(() -> { }).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // What is not sent by then stays queued.
        }
    }

    @Override
    public void startSession() {
        sessionActive = true;
    }

    @Override
    public void endSession() {
        sessionActive = false;
    }

    @Override
    public void close() {
        for (Integration integration : options.getIntegrations()) {
            integration.close();
        }
        sender.shutdown();
    }
}
