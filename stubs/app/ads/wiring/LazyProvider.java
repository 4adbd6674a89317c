// The ad SDK's dependency-injection runtime: asks its provider once, then hands out that same value.
package app.ads.wiring;

public class LazyProvider<T> implements Provider<T> {
    /** Marks a value not computed yet. */
    protected static final Object UNINITIALIZED = new Object();

    Provider<T> provider;
    private Object value = UNINITIALIZED;

    protected LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get() {
        if (value == UNINITIALIZED) {
            value = provider.get();
            provider = null;
        }
        return (T) value;
    }
}
