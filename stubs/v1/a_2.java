// Replacement for the event transport's logger: formats and writes to Android's log under "TRuntime." and the tag.
package v1;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String format, Object argument) {
        Log.d("TRuntime." + tag, String.format(format, argument));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    public static void e(String tag, String format, Object argument) {
        Log.i("TRuntime." + tag, String.format(format, argument));
    }
}
