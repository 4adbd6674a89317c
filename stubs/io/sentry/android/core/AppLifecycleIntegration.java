// Replacement for Sentry's app lifecycle integration: a session while the app is in the foreground.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.selnodex.ui.internal.TaskRunnable;

import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryOptions;

public final class AppLifecycleIntegration implements Integration, Application.ActivityLifecycleCallbacks {
    private final Application application;
    private IHub hub;
    private int startedActivities;

    public AppLifecycleIntegration(Application application) {
        this.application = application;
    }

    public static void addObserver(AppLifecycleIntegration integration, IHub hub) {
        integration.addObserver(hub);
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addObserver(hub);
        } else {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, hub));
        }
    }

    private void addObserver(IHub hub) {
        this.hub = hub;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void close() {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            hub.startSession();
        }
    }

    /**
     * Ends the session as soon as the last started activity stops, unlike Sentry, which waits for
     * the session tracking interval first.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            hub.endSession();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
