// Replacement for Sentry's activity integration: a transaction per activity start-up.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.tracking.BoundCallback;

import com.selnodex.ui.internal.e_2;

import io.sentry.IHub;
import io.sentry.ITransaction;
import io.sentry.Integration;
import io.sentry.Scope;
import io.sentry.SentryOptions;

import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityLifecycleIntegration implements Integration, Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final Map<Activity, ITransaction> activitiesWithOngoingTransactions = new WeakHashMap<>();
    private IHub hub;

    public ActivityLifecycleIntegration(Application application) {
        this.application = application;
    }

    public static void onTransactionFinished(ActivityLifecycleIntegration integration, Activity activity, ITransaction transaction) {
        integration.activitiesWithOngoingTransactions.remove(activity, transaction);
    }

    public static void applyScope(ActivityLifecycleIntegration integration, ITransaction transaction, Scope scope) {
        scope.withTransaction(current -> {
            if (current == null) {
                scope.setTransaction(transaction);
            }
        });
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        this.hub = hub;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void close() {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    private void finishTransaction(Activity activity) {
        ITransaction transaction = activitiesWithOngoingTransactions.get(activity);
        if (transaction != null) {
            transaction.finish();
        }
    }

    /**
     * Starts a transaction for every activity, unlike Sentry, which does so only when tracing is
     * enabled in the options.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ITransaction transaction = hub.startTransaction(activity.getClass().getSimpleName(), false, new BoundCallback(this, activity));
        hub.configureScope(new e_2(this, transaction));
        activitiesWithOngoingTransactions.put(activity, transaction);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        finishTransaction(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        finishTransaction(activity);
    }
}
