// Stands in for the ad SDK's request module of a banner or interstitial ad's component: the request's context, model
// (its format), placement and error info, and its content listeners.
package app.ads.wiring;

import android.content.Context;

import java.util.Set;

public final class RequestContext {
    final Context context;
    com.google.android.gms.internal.ads.f2_2 requestModel = new com.google.android.gms.internal.ads.f2_2();
    com.google.android.gms.internal.ads.f2_2 format = requestModel;
    PlacementInfo placement = new PlacementInfo();
    ErrorInfo errorInfo = new ErrorInfo();

    public RequestContext(Context context) {
        this.context = context;
    }

    Set<ProviderEntry<ContentListener>> contentListeners(ImpressionTracker tracker) {
        return Factory.entries(new ContentListener());
    }
}
