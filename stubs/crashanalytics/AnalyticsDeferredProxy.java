// Replacement for the crash reporter's analytics proxy: until the analytics connector is available, breadcrumb
// handlers wait in pendingHandlers and events are not logged; then both go through the connector.
package crashanalytics;

import analyticsevents.TimedEventLogger;

import android.os.Bundle;

import breadcrumbs.BreadcrumbSink;

import dependency.LazyDependency;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbSink> pendingHandlers = new ArrayList<>();
    public n4.b_2 breadcrumbSource = new n4.c_2();
    public TimedEventLogger eventLogger;

    public AnalyticsDeferredProxy(LazyDependency analytics) {
        // analytics.whenAvailable(new androidx.room.i0_2(this)) connects the proxy once that file compiles.
    }

    public n4.b_2 getDeferredBreadcrumbSource() {
        // com.selnodex c_2 with this proxy (kind 4) is this source once its file compiles.
        return handler -> {
            synchronized (this) {
                if (breadcrumbSource instanceof n4.c_2) {
                    pendingHandlers.add(handler);
                }
                breadcrumbSource.addHandler(handler);
            }
        };
    }

    public void logEvent(String name, Bundle params) {
        TimedEventLogger logger;
        synchronized (this) {
            logger = eventLogger;
        }
        if (logger != null) {
            logger.logEvent(name, params);
        }
    }
}
