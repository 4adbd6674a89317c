// Replacement for the analytics connector (the app's analytics, in process): one listener per origin; each logged
// event reaches every listener, told whether it came from the listener's own origin.
package analytics;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsBridge {
    private final Map<String, Listener> listeners = new LinkedHashMap<>();

    /** Null when the origin already has a listener. */
    public synchronized Registration register(String origin, Listener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new Registration(origin);
    }

    public void logEvent(String origin, String name, Bundle params) {
        Map<String, Listener> current;
        synchronized (this) {
            current = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<String, Listener> entry : current.entrySet()) {
            entry.getValue().onEvent(entry.getKey().equals(origin), name, params);
        }
    }

    public static final class Registration {
        public final String origin;

        Registration(String origin) {
            this.origin = origin;
        }
    }

    public interface Listener {
        void onEvent(boolean ownOrigin, String name, Bundle params);
    }
}
