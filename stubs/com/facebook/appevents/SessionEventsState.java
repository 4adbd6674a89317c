// Replacement for the app-event SDK's per-app event state: the events held for one app until the next flush.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventsState {
    public final List<AppEvent> events = new ArrayList<>();

    /**
     * No cap here; the SDK skips events once its buffer limit is reached.
     */
    public void addEvent(AppEvent event) {
        events.add(event);
    }
}
