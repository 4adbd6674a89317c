// Replacement for the app-event SDK's logger: writes a category's message to Android's log under the caller's tag.
package com.facebook.internal;

import android.util.Log;

import com.facebook.LoggingBehavior;

public final class Logger {
    public static final Logger Companion = new Logger();

    private Logger() {
    }

    public void log(LoggingBehavior category, String tag, String message) {
        // This stub always writes the message, while the SDK's logger writes only when logging is
        // enabled for the category.
        Log.d(tag, category + ": " + message);
    }
}
