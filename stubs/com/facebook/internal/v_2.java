// Replacement for the app-event SDK's logger: writes a category's message to Android's log under the caller's tag.
package com.facebook.internal;

import android.util.Log;

import sdk.LogCategory;

public final class v_2 {
    public static final v_2 e = new v_2();

    private v_2() {
    }

    public void b(LogCategory category, String tag, String message) {
        Log.d(tag, category + ": " + message);
    }
}
