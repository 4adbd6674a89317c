// Replacement for the app-event SDK's codeless event logger: a tapped view's event joins the app's event queue.
package app.tracking;

import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.codeless.internal.EventBinding;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkConfig;

public final class EventLogging {
    private EventLogging() {
    }

    /**
     * Sends only the screen name and a TextView's text, not the binding's view-path parameters the
     * SDK reads.
     */
    public static void logEvent(EventBinding binding, View rootView, View hostView) {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("screen", binding.activityName);
            if (hostView instanceof TextView) {
                parameters.put("button_text", ((TextView) hostView).getText().toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        AppEventQueue.add(new AccessTokenAppIdPair(SdkConfig.getAppId()), new AppEvent(binding.eventName, parameters));
    }
}
