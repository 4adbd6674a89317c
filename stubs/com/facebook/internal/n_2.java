// Replacement for the app-event SDK's fetched app settings: what the server switches on for this app.
package com.facebook.internal;

import org.json.JSONObject;

public final class n_2 {
    /** Codeless events are on for this app. */
    public final boolean h;
    public final JSONObject features;

    public n_2(JSONObject settings) {
        h = settings.optBoolean("codeless_events_enabled");
        JSONObject given = settings.optJSONObject("features");
        features = given != null ? given : new JSONObject();
    }
}
