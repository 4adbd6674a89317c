// The ad SDK's dependency-injection runtime: a source of values of one type.
package app.ads.wiring;

public interface Provider<T> {
    T get();
}
