// Replacement for the app-event SDK's server request: posts JSON to the address that the baseUrl setting gives.
package sdk;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one blocking POST of the JSON body to baseUrl and the path with no access token, unlike
 * the SDK's request, which adds one to its parameters.
 */
public final class ServerRequest {
    public interface Callback {
        void onCompleted(ServerResponse response);
    }

    /** The server's address, such as http://host:port; while it is unset every request fails. */
    public static volatile String baseUrl;

    private final String path;
    private final JSONObject body;
    private final Callback callback;

    public ServerRequest(String path, JSONObject body, Callback callback) {
        this.path = path;
        this.body = body;
        this.callback = callback;
    }

    public ServerResponse execute() {
        ServerResponse response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
            }
            response = new ServerResponse(code, answer.toString("UTF-8"), null);
        } catch (IOException e) {
            response = new ServerResponse(0, null, e);
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }
}
