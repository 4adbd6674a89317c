// Replacement for the app-event SDK's core: the application context, the SDK's worker thread, the app settings fetched from the server
// (then the feature checks), and its JSON answers; a failed request is kept as a crash record where the error-report feature is on.
package sdk;

import android.content.Context;

import androidx.room.i0_2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettings;

import features.FeatureSetup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkCore {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Context context;
    public static volatile FetchedAppSettings appSettings;

    private SdkCore() {
    }

    /** Keeps the context and fetches the app settings on the worker thread, ahead of the feature checks queued there. */
    public static void initialize(Context context) {
        SdkCore.context = context.getApplicationContext();
        executor.execute(() -> {
            JSONObject settings = post("app_settings", SdkConfig.getAppId(), new JSONObject());
            appSettings = settings == null ? null : new FetchedAppSettings(settings);
        });
        FeatureSetup.start();
    }

    /** Posts the body with the app's id, on the calling thread; returns the JSON answer ({} for an empty one), or null when none came. */
    public static JSONObject post(String path, String appId, JSONObject body) {
        try {
            ServerResponse response = new ServerRequest(path, body.put("app_id", appId), null).execute();
            if (response.code != 200) {
                FeatureManager.checkFeature("error_report", new i0_2("Request " + path + " failed: " + (response.error != null ? response.error : response.code)));
                return null;
            }
            return response.body.trim().isEmpty() ? new JSONObject() : new JSONObject(response.body);
        } catch (JSONException e) {
            return null;
        }
    }
}
