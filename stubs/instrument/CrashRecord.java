// Replacement for the app-event SDK's crash record: a crash's text (its first line as header, the whole text as body), kept as a JSON file.
package instrument;

import java.util.UUID;

import org.json.JSONObject;

public final class CrashRecord {
    public final String header;
    public final String body;
    public final long timestamp = System.currentTimeMillis();
    public final String fileName = "crash_record_" + UUID.randomUUID() + ".json";

    public CrashRecord(String text) {
        body = text == null || text.trim().isEmpty() ? null : text.trim();
        header = body == null ? null : body.split("\n", 2)[0];
    }

    @Override
    public String toString() {
        return "{\"header\":" + JSONObject.quote(header) + ",\"body\":" + JSONObject.quote(body) + ",\"timestamp\":" + timestamp + "}";
    }
}
