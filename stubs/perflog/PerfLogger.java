// Replacement for the performance SDK's logger: writes to Android's log under one tag.
package perflog;

import android.util.Log;

public final class PerfLogger {
    public void warn(String message) {
        Log.w("Perf", message);
    }
}
