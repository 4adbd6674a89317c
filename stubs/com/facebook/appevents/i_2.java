// Replacement for the app-event SDK's logger type: its flush behaviours (flushed automatically, or only when asked).
package com.facebook.appevents;

public final class i_2 {
    private i_2() {
    }

    public enum a_2 {
        AUTO, EXPLICIT_ONLY
    }
}
