// Replacement for the crash reporter's analytics proxy: until the analytics connector is available, breadcrumb
// handlers wait in pendingHandlers and events are not logged; then both go through the connector.
package crashanalytics;

import android.os.Bundle;

import androidx.room.i0_2;

import analyticsevents.TimedEventLogger;

import breadcrumbs.BreadcrumbSink;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.selnodex.ui.internal.c_2;

import dependency.LazyDependency;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbSink> pendingHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource = new DisabledBreadcrumbSource();
    public TimedEventLogger eventLogger;

    public AnalyticsDeferredProxy(LazyDependency analytics) {
        analytics.whenAvailable(new i0_2(this));
    }

    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return new c_2(this);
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
