// Stands in for the ad SDK's generated factories: get() hands out a new plain object of the type the
// graph declares for that factory and its trailing index; inputs are read only where a product is made of
// them (module values, the poller).
package app.ads.wiring;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class Factory implements Provider {
    static final Executor DIRECT = Runnable::run;

    protected final Object[] inputs;

    protected Factory(Object... inputs) {
        this.inputs = inputs;
    }

    protected abstract Object make(int index);

    @Override
    public final Object get() {
        Object last = inputs[inputs.length - 1];
        return make(last instanceof Integer ? (Integer) last : -1);
    }

    protected static <T> ProviderEntry<T> entry(T value) {
        return new ProviderEntry<>(value, DIRECT);
    }

    protected static <T> Set<ProviderEntry<T>> entries(T value) {
        return Collections.singleton(entry(value));
    }

    protected static IllegalArgumentException unknown(int index) {
        return new IllegalArgumentException("no product at index " + index);
    }
}
