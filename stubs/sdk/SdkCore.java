// Replacement for the app-event SDK's core: the application context, the SDK's worker thread, the app settings fetched from the server, and its JSON answers.
package sdk;

import android.content.Context;

import com.facebook.internal.n_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Context context;
    public static volatile n_2 appSettings;

    private SdkCore() {
    }

    /** Keeps the context and fetches the app settings on the worker thread, ahead of any feature check queued there. */
    public static void initialize(Context context) {
        SdkCore.context = context.getApplicationContext();
        executor.execute(() -> {
            JSONObject settings = post("app_settings", SdkConfig.getAppId(), new JSONObject());
            appSettings = settings == null ? null : new n_2(settings);
        });
    }

    /** Posts the body with the app's id, on the calling thread; returns the JSON answer ({} for an empty one), or null when none came. */
    public static JSONObject post(String path, String appId, JSONObject body) {
        try {
            ServerResponse response = new ServerRequest(path, body.put("app_id", appId), null).execute();
            if (response.code != 200) {
                return null;
            }
            return response.body.trim().isEmpty() ? new JSONObject() : new JSONObject(response.body);
        } catch (JSONException e) {
            return null;
        }
    }
}
