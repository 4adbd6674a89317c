// Replacement for the app-event SDK's logger type: its flush behaviours (flushed automatically, or only when asked).
package com.facebook.appevents;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public enum FlushBehavior {
        AUTO, EXPLICIT_ONLY
    }
}
