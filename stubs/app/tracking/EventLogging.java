// Replacement for the app-event SDK's codeless event logger: sends a tapped view's event to the server.
package app.tracking;

import android.view.View;
import android.widget.TextView;

import binding.EventBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Future;

import sdk.ServerRequest;
import sdk.ServerResponse;

public final class EventLogging {
    private EventLogging() {
    }

    public static Future<ServerResponse> logEvent(EventBinding binding, View rootView, View hostView) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", binding.eventName);
            event.put("screen", binding.activityName);
            if (hostView instanceof TextView) {
                event.put("button_text", ((TextView) hostView).getText().toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new ServerRequest("activities", event, null).executeAsync();
    }
}
