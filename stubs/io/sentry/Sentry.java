// Replacement for Sentry's entry point.
package io.sentry;

import androidx.room.g_2;

public final class Sentry {
    private static volatile IHub currentHub;

    private Sentry() {
    }

    public interface OptionsConfiguration {
        void configure(SentryOptions options);
    }

    // The configuration of init(): the defaults stand.
    public static void applyDefaults(SentryOptions options) {
    }

    public static void init() {
        init(g_2.y);
    }

    public static void init(OptionsConfiguration configuration) {
        SentryOptions options = new SentryOptions();
        configuration.configure(options);
        init(options);
    }

    public static synchronized void init(SentryOptions options) {
        if (currentHub != null) {
            currentHub.close();
        }
        Hub hub = new Hub(options);
        currentHub = hub;
        for (Integration integration : options.getIntegrations()) {
            integration.register(hub, options);
        }
    }

    public static IHub getCurrentHub() {
        return currentHub;
    }

    public static void captureException(Throwable throwable) {
        IHub hub = currentHub;
        if (hub != null) {
            hub.captureException(throwable);
        }
    }

    /**
     * Throws if init() has not run, unlike Sentry, which falls back to a no-op hub before init.
     */
    public static ITransaction startTransaction(String name) {
        return currentHub.startTransaction(name, true, null);
    }
}
