// Replacement for the app-event SDK's logger: writes a category's message to Android's log under the caller's tag.
package com.facebook.internal;

import android.util.Log;

import sdk.LogCategory;

public final class Logger {
    public static final Logger Companion = new Logger();

    private Logger() {
    }

    public void log(LogCategory category, String tag, String message) {
        Log.d(tag, category + ": " + message);
    }
}
