// Stands in for the measurement SDK's application context, set when Mobile Ads starts.
package app.ads.wiring;

import android.content.Context;

public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    public Context context;
}
