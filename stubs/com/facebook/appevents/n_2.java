// Replacement for the app-event SDK's flush reasons.
package com.facebook.appevents;

public enum n_2 {
    EVENT_THRESHOLD, TIMER
}
