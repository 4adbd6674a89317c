// Stands in for the ad SDK's loaded native ad assets (a remote object in the SDK, hence RemoteException).
package app.ads.wiring;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class NativeAdSource {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    final Drawable icon;

    public NativeAdSource(String headline, String body, String callToAction, String advertiser, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    /**
     * Returns the stored string and never throws, unlike the SDK's remote object, whose binder
     * calls can.
     */
    public String headline() throws RemoteException {
        return headline;
    }

    public String body() throws RemoteException {
        return body;
    }

    public String callToAction() throws RemoteException {
        return callToAction;
    }

    public String advertiser() throws RemoteException {
        return advertiser;
    }
}
