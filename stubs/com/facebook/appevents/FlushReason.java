// Replacement for the app-event SDK's flush reasons.
package com.facebook.appevents;

public enum FlushReason {
    /**
     * Two reasons here; the SDK's FlushReason also has EXPLICIT and SESSION_CHANGE, among others.
     */
    EVENT_THRESHOLD, TIMER
}
