// Replacement for the app-event SDK's per-app event state: the events held for one app until the next flush.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public final List<d_2> events = new ArrayList<>();

    public void a(d_2 event) {
        events.add(event);
    }
}
