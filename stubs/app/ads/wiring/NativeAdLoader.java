// Stands in for the ad SDK's native ad loader that a native ad's component (AdComponentImpl) hands out, made of the
// component's emitters: it hands a loaded ad to the callback on the main thread.
package app.ads.wiring;

import ads.MainThread;

public final class NativeAdLoader {
    NativeAdLoader(Object... parts) {
    }

    public void load(NativeAdSource ad, NativeAdLoadedCallback callback) {
        MainThread.handler.post(() -> callback.bindNativeAd(ad));
    }
}
