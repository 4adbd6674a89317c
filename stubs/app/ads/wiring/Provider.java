// The ad SDK's dependency-injection runtime: a source of values of one type.
package app.ads.wiring;

public interface Provider<T> extends k3.is1<T> {
    T get();

    @Override
    default T a() {
        return get();
    }
}
