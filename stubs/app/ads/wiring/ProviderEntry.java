// The ad SDK's dependency-injection runtime: a set element, a value with the executor it runs on.
package app.ads.wiring;

import java.util.concurrent.Executor;

public final class ProviderEntry<T> implements k3.xj0<T> {
    public final T value;
    public final Executor executor;

    public ProviderEntry(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
