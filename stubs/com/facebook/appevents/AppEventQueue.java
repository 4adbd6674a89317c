// Replacement for the app-event SDK's event queue: events held per app and flushed to the server, by a timer or once too many are held.
package com.facebook.appevents;

import com.facebook.appevents.aam.MetadataViewObserver;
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

public final class AppEventQueue {
    public static final AppEventQueue INSTANCE = new AppEventQueue();
    public static final Events events = new Events();
    public static final ScheduledExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    /** The pending timer flush, or null. */
    public static volatile ScheduledFuture<?> scheduledFlush;
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        flush(FlushReason.TIMER);
    };

    private AppEventQueue() {
    }

    /** Holds the event on the queue's thread; a flush follows in 15 s, or at once past 100 held events. */
    public static void add(AccessTokenAppIdPair app, AppEvent event) {
        singleThreadExecutor.execute(new TaskRunnable(app, event));
    }

    /** Sends every held event, one request per app; events whose request fails are dropped. */
    public static void flush(FlushReason reason) {
        // Runs on the caller's thread here, while the SDK's flush hands its work to
        // singleThreadExecutor.
        Map<AccessTokenAppIdPair, SessionEventsState> taken;
        synchronized (events) {
            taken = new HashMap<>(events.states);
            events.states.clear();
        }
        for (Map.Entry<AccessTokenAppIdPair, SessionEventsState> entry : taken.entrySet()) {
            try {
                JSONArray events = new JSONArray();
                for (AppEvent event : entry.getValue().events) {
                    events.put(event.toJson());
                }
                JSONObject body = new JSONObject().put("flush_reason", reason.name()).put("events", events)
                        .put("user_data", new JSONObject(MetadataViewObserver.userData)).put("library_info", LibraryInfo.describe(SdkCore.context));
                SdkCore.post("activities", entry.getKey().appId, body);
            } catch (JSONException ignored) {
            }
        }
    }

    /** The held events by app; callers lock it. */
    public static final class Events {
        final Map<AccessTokenAppIdPair, SessionEventsState> states = new HashMap<>();

        public SessionEventsState stateFor(AccessTokenAppIdPair app) {
            SessionEventsState state = states.get(app);
            if (state == null) {
                state = new SessionEventsState();
                states.put(app, state);
            }
            return state;
        }

        public int eventCount() {
            int count = 0;
            for (SessionEventsState state : states.values()) {
                count += state.events.size();
            }
            return count;
        }
    }
}
