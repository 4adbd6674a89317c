// Replacement for remote config's config container: the entries, the experiments and the fetch time, stored as JSON.
package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject entries;
    public final JSONArray experiments;
    public final long fetchTime;

    public ConfigSnapshot(JSONObject entries, JSONArray experiments, long fetchTime) {
        this.entries = entries == null ? new JSONObject() : entries;
        this.experiments = experiments == null ? new JSONArray() : experiments;
        this.fetchTime = fetchTime;
    }

    public String toJson() throws JSONException {
        // Only these three fields are stored, under keys of its own; remote config's container
        // also stores personalization metadata, under other key names.
        return new JSONObject().put("entries", entries).put("experiments", experiments).put("fetchTime", fetchTime).toString();
    }

    public static ConfigSnapshot fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ConfigSnapshot(object.getJSONObject("entries"), object.getJSONArray("experiments"), object.getLong("fetchTime"));
    }
}
