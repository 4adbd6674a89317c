// Stand-in for the Mobile Ads SDK's start-up status callback: hands the status back to the manager.
package ads;

import com.google.android.gms.internal.ads.h0_2;

import java.util.Map;

public final class ServiceCallback {
    private final h0_2 manager;

    public ServiceCallback(h0_2 manager) {
        this.manager = manager;
    }

    public void onInitialized(Map<String, Boolean> status) {
        manager.completed(status);
    }
}
