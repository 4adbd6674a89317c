// Stand-in for the SDKs' shared logger (also the crash reporter's, through INSTANCE): writes to Android's log under one tag.
package logging;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Ads";
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public void debug(String message) {
        log(message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
