// Replacement for the crash reporter's breadcrumb receiver: each analytics event of another origin becomes a
// breadcrumb line (the event name and its parameters as JSON) for every handler.
package analyticsevents;

import android.os.Bundle;

import breadcrumbs.BreadcrumbSink;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import encoders.JsonEncoder;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BreadcrumbReceiver implements BreadcrumbSource {
    private final List<BreadcrumbSink> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void addHandler(BreadcrumbSink handler) {
        handlers.add(handler);
    }

    public void onEvent(String name, Bundle params) {
        Map<String, Object> parameters = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
        }
        String line = name + " " + new JsonEncoder().encode(parameters);
        for (BreadcrumbSink handler : handlers) {
            handler.handleBreadcrumb(line);
        }
    }
}
