// Replacement for the app-event SDK's logging behaviours (the one the app logs under).
package com.facebook;

public enum LoggingBehavior {
    /**
     * One value here; the Facebook SDK's LoggingBehavior also has REQUESTS, CACHE and others.
     */
    APP_EVENTS
}
