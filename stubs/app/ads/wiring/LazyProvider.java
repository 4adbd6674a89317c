// The ad SDK's dependency-injection runtime: asks its provider once, then hands out that same value.
package app.ads.wiring;

final class LazyProvider<T> implements Provider<T> {
    /** Marks a value not computed yet. */
    static final Object UNINITIALIZED = new Object();

    Provider<T> provider;
    private Object value = UNINITIALIZED;

    LazyProvider(Provider<T> provider) {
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
