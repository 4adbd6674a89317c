// Replacement for Sentry's integration type: registered with the hub when Sentry starts, closed when it stops.
package io.sentry;

public interface Integration {
    void register(IHub hub, SentryOptions options);

    default void close() {
    }
}
