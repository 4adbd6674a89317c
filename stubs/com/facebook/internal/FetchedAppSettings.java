// Replacement for the app-event SDK's fetched app settings: what the server switches on for this app, and its codeless event bindings.
package com.facebook.internal;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchedAppSettings {
    /** Codeless events are on for this app. */
    public final boolean codelessEventsEnabled;
    public final JSONObject features;
    public final List<EventBinding> bindings = new ArrayList<>();

    public FetchedAppSettings(JSONObject settings) {
        codelessEventsEnabled = settings.optBoolean("codeless_events_enabled");
        JSONObject given = settings.optJSONObject("features");
        features = given != null ? given : new JSONObject();
        JSONArray events = settings.optJSONArray("event_bindings");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            bindings.add(new EventBinding(event.optString("event_name"), event.optString("activity_name"), event.optString("view_text")));
        }
    }
}
