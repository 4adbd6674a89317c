// Stands in for the ad SDK's app module: the application context the root graph is built on.
package app.ads.wiring;

import android.content.Context;

public final class AdsModule extends BaseAdsModule {
    final VersionInfo versionInfo = new VersionInfo();
    final Context context;

    public AdsModule(Context context) {
        this.context = context;
    }
}
