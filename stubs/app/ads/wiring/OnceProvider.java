// The ad SDK's dependency-injection runtime: a provider asked once, without a lock, then kept.
package app.ads.wiring;

final class OnceProvider<T> implements Provider<T> {
    private Provider<T> provider;
    private Object value = LazyProvider.UNINITIALIZED;

    private OnceProvider(Provider<T> provider) {
        this.provider = provider;
    }

    static <T> Provider<T> wrap(Provider<T> provider) {
        return provider instanceof OnceProvider || provider instanceof LazyProvider ? provider : new OnceProvider<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (value == LazyProvider.UNINITIALIZED) {
            value = provider.get();
            provider = null;
        }
        return (T) value;
    }
}
