// Replacement for the app-event SDK's event queue: events held per app and flushed to the server, by a timer or once too many are held.
package com.facebook.appevents;

import com.selnodex.ui.internal.TaskRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.LibraryInfo;

import sdk.SdkCore;

import viewtracking.ViewObserver;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static final Events b = new Events();
    public static final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();
    /** The pending timer flush, or null. */
    public static volatile ScheduledFuture<?> d;
    public static final Runnable e = () -> {
        d = null;
        d(n_2.TIMER);
    };

    private g_2() {
    }

    /** Holds the event on the queue's thread; a flush follows in 15 s, or at once past 100 held events. */
    public static void add(a_2 app, d_2 event) {
        c.execute(new TaskRunnable(app, event));
    }

    /** Sends every held event, one request per app; events whose request fails are dropped. */
    public static void d(n_2 reason) {
        Map<a_2, s_2> taken;
        synchronized (b) {
            taken = new HashMap<>(b.states);
            b.states.clear();
        }
        for (Map.Entry<a_2, s_2> entry : taken.entrySet()) {
            try {
                JSONArray events = new JSONArray();
                for (d_2 event : entry.getValue().events) {
                    events.put(event.toJson());
                }
                JSONObject body = new JSONObject().put("flush_reason", reason.name()).put("events", events)
                        .put("user_data", new JSONObject(ViewObserver.userData)).put("library_info", LibraryInfo.describe(SdkCore.context));
                SdkCore.post("activities", entry.getKey().appId, body);
            } catch (JSONException ignored) {
            }
        }
    }

    /** The held events by app; callers lock it. */
    public static final class Events {
        final Map<a_2, s_2> states = new HashMap<>();

        public s_2 stateFor(a_2 app) {
            s_2 state = states.get(app);
            if (state == null) {
                state = new s_2();
                states.put(app, state);
            }
            return state;
        }

        public int eventCount() {
            int count = 0;
            for (s_2 state : states.values()) {
                count += state.events.size();
            }
            return count;
        }
    }
}
