// Replacement for the event transport's logger: formats and writes to Android's log under "TRuntime." and the tag.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String format, Object argument) {
        // This stub writes every debug message, while the transport library writes one only when
        // Log.isLoggable allows it for the tag.
        Log.d("TRuntime." + tag, String.format(format, argument));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    public static void i(String tag, String format, Object argument) {
        Log.i("TRuntime." + tag, String.format(format, argument));
    }
}
