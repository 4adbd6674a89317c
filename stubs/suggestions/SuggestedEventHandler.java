// Replacement for the app-event SDK's suggested-event handler: sends an event predicted for a tapped button to the server.
package suggestions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkConfig;
import sdk.SdkCore;

public final class SuggestedEventHandler {
    public static final Companion COMPANION = new Companion();

    private SuggestedEventHandler() {
    }

    public static final class Companion {
        /** Sends on the SDK's worker thread; the features are the model inputs the prediction came from. */
        public void logPredictedEvent(String queriedEvent, String buttonText, float[] features) {
            SdkCore.executor.execute(() -> {
                try {
                    JSONArray dense = new JSONArray();
                    for (float feature : features) {
                        dense.put((double) feature);
                    }
                    SdkCore.post("suggested_events", SdkConfig.getAppId(),
                            new JSONObject().put("event_name", queriedEvent).put("button_text", buttonText).put("dense", dense));
                } catch (JSONException ignored) {
                }
            });
        }
    }
}
