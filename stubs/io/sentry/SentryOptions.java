// Replacement for Sentry's options.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    private final List<Integration> integrations = new CopyOnWriteArrayList<>();

    public SentryOptions() {
        // Only this; Sentry also adds uncaught-exception handling.
        integrations.add(new ShutdownHookIntegration());
    }

    public List<Integration> getIntegrations() {
        return integrations;
    }

    public long getFlushTimeoutMillis() {
        return 15000;
    }
}
