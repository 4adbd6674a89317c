// Replacement for Sentry's transaction.
package io.sentry;

import androidx.core.view.inputmethod.a_2;

import com.selnodex.ui.internal.c_2;
import com.selnodex.ui.internal.e_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SentryTracer implements ITransaction {
    private final IHub hub;
    private final String name;
    private final TransactionFinishedCallback transactionFinishedCallback;
    private boolean finished;
    private String user;

    SentryTracer(IHub hub, String name, TransactionFinishedCallback transactionFinishedCallback) {
        this.hub = hub;
        this.name = name;
        this.transactionFinishedCallback = transactionFinishedCallback;
    }

    public static void copyUser(AtomicReference user, Scope scope) {
        user.set(scope.getUser());
    }

    public static void clearIfCurrent(SentryTracer tracer, Scope scope, ITransaction transaction) {
        if (transaction == tracer) {
            scope.clearTransaction();
        }
    }

    public static void clearFromScope(SentryTracer tracer, Scope scope) {
        scope.withTransaction(new e_2(tracer, scope));
    }

    @Override
    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    @Override
    public synchronized boolean isFinished() {
        return finished;
    }

    @Override
    public void finish() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        AtomicReference<String> scopeUser = new AtomicReference<>();
        hub.configureScope(new a_2(scopeUser));
        user = scopeUser.get();
        hub.configureScope(new c_2(this));
        if (transactionFinishedCallback != null) {
            transactionFinishedCallback.execute(this);
        }
        // Sentry's tracer sends a SentryTransaction built from itself to the hub, whereas this
        // stub hands over the tracer object itself.
        hub.captureTransaction(this);
    }
}
