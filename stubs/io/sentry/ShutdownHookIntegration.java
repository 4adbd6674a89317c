// Replacement for Sentry's shutdown-hook integration: flushes the hub at exit.
package io.sentry;

import com.selnodex.ui.internal.TaskRunnable;

public final class ShutdownHookIntegration implements Integration {
    private Thread thread;

    public static void flush(IHub hub, SentryOptions options) {
        hub.flush(options.getFlushTimeoutMillis());
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        // The hook is added without checking options, unlike Sentry, which first checks
        // isEnableShutdownHook().
        thread = new Thread(new TaskRunnable(hub, options));
        Runtime.getRuntime().addShutdownHook(thread);
    }

    @Override
    public void close() {
        if (thread != null) {
            Runtime.getRuntime().removeShutdownHook(thread);
        }
    }
}
