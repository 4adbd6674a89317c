// Replacement for Sentry's shutdown-hook integration: flushes the hub at exit.
package io.sentry;

public final class ShutdownHookIntegration implements Integration {
    private Thread thread;

    public static void a(IHub hub, SentryOptions options) {
        hub.flush(options.getFlushTimeoutMillis());
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        thread = new Thread(() -> a(hub, options));
        Runtime.getRuntime().addShutdownHook(thread);
    }

    @Override
    public void close() {
        if (thread != null) {
            Runtime.getRuntime().removeShutdownHook(thread);
        }
    }
}
