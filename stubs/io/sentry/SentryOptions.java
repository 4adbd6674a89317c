// Replacement for Sentry's options: the integrations to register (the shutdown hook by default) and the flush timeout.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    private final List<Integration> integrations = new CopyOnWriteArrayList<>();

    public SentryOptions() {
        integrations.add(new ShutdownHookIntegration());
    }

    public List<Integration> getIntegrations() {
        return integrations;
    }

    public void addIntegration(Integration integration) {
        integrations.add(integration);
    }

    public long getFlushTimeoutMillis() {
        return 15000;
    }
}
