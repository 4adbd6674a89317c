// Replacement for Sentry's scope callback.
package io.sentry;

public interface ScopeCallback {
    void run(Scope scope);
}
