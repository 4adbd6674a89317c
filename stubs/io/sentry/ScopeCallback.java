// Replacement for Sentry's scope callback: code run with the hub's scope.
package io.sentry;

public interface ScopeCallback {
    void run(Scope scope);
}
