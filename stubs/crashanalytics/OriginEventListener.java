// Replacement for the crash reporter's analytics listener: echoes of its own origin go to the origin receiver, events
// of other origins to the breadcrumb receiver.
package crashanalytics;

import analytics.AnalyticsBridge;

import analyticsevents.BreadcrumbReceiver;
import analyticsevents.TimedEventLogger;

import android.os.Bundle;

public final class OriginEventListener implements AnalyticsBridge.Listener {
    public volatile BreadcrumbReceiver breadcrumbReceiver;
    public volatile TimedEventLogger originReceiver;

    /**
     * The origin arrives here as a flag, whereas the crash reporter's listener reads it from the
     * event's parameters.
     */
    @Override
    public void onEvent(boolean ownOrigin, String name, Bundle params) {
        BreadcrumbReceiver breadcrumbs = breadcrumbReceiver;
        TimedEventLogger origin = originReceiver;
        if (ownOrigin && origin != null) {
            origin.onEvent(name, params);
        } else if (!ownOrigin && breadcrumbs != null) {
            breadcrumbs.onEvent(name, params);
        }
    }
}
