// Stands in for the ad SDK's native ad as the app sees it: the loaded assets and their icon image.
package app.ads.wiring;

import android.graphics.drawable.Drawable;

public final class LoadedNativeAd {
    public final NativeAdSource source;
    public final Image icon;

    public LoadedNativeAd(NativeAdSource source) {
        this.source = source;
        this.icon = source.icon == null ? null : new Image(source.icon);
    }

    public static final class Image {
        public final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
