// The ad SDK's dependency-injection runtime under its short name: a set element with its executor;
// app.ads.wiring.ProviderEntry is one.
package k3;

public interface xj0<T> {
}
