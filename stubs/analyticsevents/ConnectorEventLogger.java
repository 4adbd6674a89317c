// Replacement for the crash reporter's analytics event logger: logs an event under the crash reporter's origin.
package analyticsevents;

import analytics.AnalyticsBridge;

import android.os.Bundle;

public final class ConnectorEventLogger {
    public static final String ORIGIN = "clx";
    private final AnalyticsBridge analytics;

    public ConnectorEventLogger(AnalyticsBridge analytics) {
        this.analytics = analytics;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(ORIGIN, name, params);
    }
}
