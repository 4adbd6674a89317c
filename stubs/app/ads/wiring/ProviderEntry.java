// The ad SDK's dependency-injection runtime: a set element, a value with the executor it runs on (Binding and
// ListenerPair are its other names in the ad graphs).
package app.ads.wiring;

import java.util.concurrent.Executor;

public final class ProviderEntry<T> extends ListenerPair<T> implements k3.xj0<T> {
    public ProviderEntry(T value, Executor executor) {
        super(value, executor);
    }
}

class Binding<T> {
    public final T value;
    public final Executor executor;

    Binding(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}

class ListenerPair<T> extends Binding<T> {
    ListenerPair(T value, Executor executor) {
        super(value, executor);
    }
}
