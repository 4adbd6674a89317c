// Stands in for the ad SDK's ad view module under the InterstitialAdComponent graph's name (AdsConfigModule's).
package app.ads.wiring;

import android.view.View;

public final class AdViewModule extends AdsConfigModule {
    public AdViewModule(View view) {
        super(view);
    }
}
