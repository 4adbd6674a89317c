// Replacement for Sentry's integration type.
package io.sentry;

public interface Integration {
    void register(IHub hub, SentryOptions options);

    default void close() {
    }
}
