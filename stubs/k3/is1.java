// The ad SDK's dependency-injection runtime under its short name: a source of values, read with a();
// app.ads.wiring.Provider is one.
package k3;

public interface is1<T> {
    T a();
}
