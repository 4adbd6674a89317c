// Stands in for the ad SDK's native ad view: a frame holding the app's asset views; the ad set on it is
// measured by a session that ends when the view leaves its window.
package app.ads.wiring;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class NativeAdView extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;
    public View advertiserView;
    public View mediaView;
    public LoadedNativeAd nativeAd;
    MeasurementSession session;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(LoadedNativeAd ad) {
        nativeAd = ad;
        session = new MeasurementSession(new HashMap<>());
        session.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (session != null) {
            session.stopTracking();
        }
    }
}
