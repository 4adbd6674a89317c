// The ad SDK's dependency-injection runtime: hands out the one value it was given.
package app.ads.wiring;

public final class InstanceProvider<T> implements Provider<T> {
    private final T value;

    private InstanceProvider(T value) {
        this.value = value;
    }

    public static <T> Provider<T> of(T value) {
        return new InstanceProvider<>(value);
    }

    @Override
    public T get() {
        return value;
    }
}
