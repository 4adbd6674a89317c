// Stand-in for the Mobile Ads SDK's remote settings manager: registers the start-up callback and the
// adapter creator, and on initialize reports every known adapter ready through the main thread.
package ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

import wrapper.ValueWrapper;

public final class MobileAdsSettingManager {
    public static final String VERSION = "stand-in-1";

    public final Context context;
    private ServiceCallback callback;
    private ServiceAdapter adapter;
    private String appId;
    private boolean started;

    public MobileAdsSettingManager(Context context) {
        this.context = context;
    }

    public void P3(ServiceCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void J1(ServiceAdapter adapter) throws RemoteException {
        this.adapter = adapter;
    }

    public void b1(String appId, ValueWrapper<?> context) throws RemoteException {
        this.appId = appId;
    }

    public void i() throws RemoteException {
        started = true;
        if (callback != null) {
            Map<String, Boolean> status = status();
            MainThread.handler.post(() -> callback.onInitialized(status));
        }
    }

    public Map<String, Boolean> status() {
        Map<String, Boolean> status = new LinkedHashMap<>();
        status.put("com.google.android.gms.ads.MobileAds", started);
        if (adapter != null) {
            for (String name : adapter.adapters()) {
                status.put(name, started);
            }
        }
        return status;
    }
}
