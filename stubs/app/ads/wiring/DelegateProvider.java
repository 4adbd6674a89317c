// The ad SDK's dependency-injection runtime: a provider bound after it is handed on, to close a cycle.
package app.ads.wiring;

class DelegateProvider<T> implements Provider<T> {
    private Provider<T> delegate;

    static <T> void setDelegate(Provider<T> provider, Provider<T> delegate) {
        ((DelegateProvider<T>) provider).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
