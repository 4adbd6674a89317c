// Stands in for the ad SDK's ad view module: the view an ad request renders into.
package app.ads.wiring;

import android.view.View;

public class AdsConfigModule {
    final View view;

    public AdsConfigModule(View view) {
        this.view = view;
    }
}
