// Replacement for the app-event SDK's app event: a name, its parameters and when it was logged.
package com.facebook.appevents;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEvent {
    public final String name;
    public final JSONObject parameters;
    public final long time = System.currentTimeMillis() / 1000;

    public AppEvent(String name, JSONObject parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("parameters", parameters).put("time", time);
    }
}
