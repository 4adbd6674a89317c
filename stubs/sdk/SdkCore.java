// Replacement for the app-event SDK's core: the application context, the SDK's worker thread, the app settings fetched from the server, and its JSON requests.
package sdk;

import android.content.Context;

import com.facebook.internal.n_2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import text.TextCharsets;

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
            JSONObject settings = request(SdkConfig.getAppId() + "/app_settings", null);
            appSettings = settings == null ? null : new n_2(settings);
        });
    }

    /** GETs a path under the server address, or POSTs a body there; returns the JSON answer ({} for an empty one), or null when none came. */
    public static JSONObject request(String path, JSONObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SdkConfig.serverAddress + path).openConnection();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(body.toString().getBytes(TextCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream input = connection.getInputStream()) {
                String answer = new String(input.readAllBytes(), TextCharsets.UTF_8);
                return answer.trim().isEmpty() ? new JSONObject() : new JSONObject(answer);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
