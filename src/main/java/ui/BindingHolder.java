/*
 * Looks up a native ad's views once from an inflated container and wires the asset views into the
 * NativeAdView's fields for later binding.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

import app.ads.wiring.NativeAdView;
import nativeads.NativeAdCallbacks;
import qr.code.scanner.app.R;

/**
 * The views of a native ad: its container, the placeholder shown until an ad loads, the ad view with its asset
 * views registered, and the view shown where the ad has no media.
 */
public final class BindingHolder implements NativeAdCallbacks.ViewBinding {
    public final ViewGroup viewGroup;
    public final View placeholder;
    public final NativeAdView nativeAdView;
    public final View fallbackView;

    /**
     * Every lookup searches the whole container, and a missing id leaves null. The exception is
     * native_ad_view, whose absence fails as soon as its fields are set.
     */
    public BindingHolder(ViewGroup container) {
        viewGroup = container;
        placeholder = container.findViewById(R.id.native_ad_placeholder);
        fallbackView = container.findViewById(R.id.native_ad_fallback);
        nativeAdView = container.findViewById(R.id.native_ad_view);
        nativeAdView.headlineView = container.findViewById(R.id.native_ad_headline);
        nativeAdView.bodyView = container.findViewById(R.id.native_ad_body);
        nativeAdView.callToActionView = container.findViewById(R.id.native_ad_call_to_action);
        nativeAdView.iconView = container.findViewById(R.id.native_ad_icon);
        nativeAdView.advertiserView = container.findViewById(R.id.native_ad_advertiser);
    }
}
