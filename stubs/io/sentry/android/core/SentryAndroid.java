// Replacement for Sentry's Android entry point.
package io.sentry.android.core;

import android.app.Application;
import android.content.Context;

import androidx.room.h_2;

import io.sentry.Sentry;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    // The configuration of init(Context): the Android defaults stand.
    public static void applyDefaults(SentryAndroidOptions options) {
    }

    public static void init(Context context) {
        init(context, h_2.y);
    }

    public static void init(Context context, Sentry.OptionsConfiguration configuration) {
        Application application = (Application) context.getApplicationContext();
        // Only these two integrations are added and no manifest metadata is read, unlike Sentry's
        // fuller Android setup.
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.getIntegrations().add(new ActivityLifecycleIntegration(application));
        options.getIntegrations().add(new AppLifecycleIntegration(application));
        configuration.configure(options);
        Sentry.init(options);
    }
}
