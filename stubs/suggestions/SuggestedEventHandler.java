// Replacement for the app-event SDK's suggested-event handler: once the suggested-events model is ready, its rule file (a JSON
// object from a button's lower-case text to the event it predicts) names the events; a tap on a button with such a text sends
// the predicted event to the server.
package suggestions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import binding.ViewInspector;

import com.selnodex.ui.internal.TaskRunnable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkConfig;
import sdk.SdkCore;

/**
 * The rules sit in the companion's volatile map, which enable replaces whole and leaves unchanged
 * on any read or parse error. attach wraps buttons only once rules exist, and ClickLogger looks up
 * the lower-cased text at tap time, queuing a TaskRunnable on the SDK executor.
 */
public final class SuggestedEventHandler {
    public static final Companion COMPANION = new Companion();

    private SuggestedEventHandler() {
    }

    public static final class Companion {
        /** The predicted event by button text; empty until a rule file is read. */
        public volatile Map<String, String> rules = new HashMap<>();

        public void enable(File ruleFile) {
            Map<String, String> read = new HashMap<>();
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(ruleFile.toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> texts = json.keys(); texts.hasNext(); ) {
                    String text = texts.next();
                    read.put(text, json.getString(text));
                }
            } catch (Exception e) {
                return;
            }
            rules = read;
        }

        /** Wraps the click listener of each button under the view once; a tap still reaches the button's own listener first. */
        public void attach(View view) {
            if (view instanceof Button && !rules.isEmpty() && !(ViewInspector.getExistingClickListener(view) instanceof ClickLogger)) {
                view.setOnClickListener(new ClickLogger(ViewInspector.getExistingClickListener(view)));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                attach(((ViewGroup) view).getChildAt(i));
            }
        }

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

    private static final class ClickLogger implements View.OnClickListener {
        private final View.OnClickListener base;

        ClickLogger(View.OnClickListener base) {
            this.base = base;
        }

        @Override
        public void onClick(View view) {
            if (base != null) {
                base.onClick(view);
            }
            String text = ((Button) view).getText().toString();
            String event = COMPANION.rules.get(text.toLowerCase(Locale.ROOT));
            if (event != null) {
                SdkCore.executor.execute(new TaskRunnable(event, text));
            }
        }
    }
}
