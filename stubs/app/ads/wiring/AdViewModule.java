// Stands in for the ad SDK's ad view module of an interstitial's component: the context its ad view is made on.
package app.ads.wiring;

import android.content.Context;

public final class AdViewModule {
    final Context context;

    public AdViewModule(Context context) {
        this.context = context;
    }
}
