/*
 * Drives the ad's media view height from a ValueAnimator, with one layout request per animation
 * frame.
 */
package animation;

import android.animation.ValueAnimator;

import app.ads.wiring.NativeAdView;

/** Sets the ad view's media height to each animated value. */
public final class NativeAdViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final NativeAdView adView;

    public NativeAdViewListener(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt; any other value type
        // throws ClassCastException here.
        adView.mediaView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        adView.mediaView.requestLayout();
    }
}
