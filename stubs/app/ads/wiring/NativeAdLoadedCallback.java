// Stands in for the ad SDK's native-ad-loaded listener: the ads stand-in hands each loaded ad to bindNativeAd.
package app.ads.wiring;

public abstract class NativeAdLoadedCallback {
    public abstract void bindNativeAd(NativeAdSource ad);
}
