// Replacement for the app-event SDK's error report: an error message and the time it was made, saved as JSON in a
// file named after that time.
package instrument;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashRecord {
    public final String header;
    public final String body;
    public final String fileName;

    public CrashRecord(String message) {
        long seconds = System.currentTimeMillis() / 1000;
        header = message;
        body = String.valueOf(seconds);
        fileName = "error_log_" + seconds + ".json";
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", header).put("timestamp", body).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
