// Stands in for the ad SDK's native ad loader that a native ad's component (AdComponentImpl) hands out, made of the
// component's emitters.
package app.ads.wiring;

public final class NativeAdLoader {
    NativeAdLoader(Object... parts) {
    }
}
