// Replacement for the SDK components' deferred dependency: handlers added before the value is provided run once it is,
// handlers added later run at once.
package dependency;

import java.util.ArrayList;
import java.util.List;

public final class LazyDependency implements DependencyProvider {
    private Object value;
    private List<Handler> waiting = new ArrayList<>();

    public void whenAvailable(Handler handler) {
        synchronized (this) {
            if (value == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.onAnalyticsAvailable(this);
    }

    public void provide(Object provided) {
        List<Handler> handlers;
        synchronized (this) {
            if (value != null) {
                throw new IllegalStateException("The dependency is already provided");
            }
            value = provided;
            handlers = waiting;
            waiting = null;
        }
        for (Handler handler : handlers) {
            handler.onAnalyticsAvailable(this);
        }
    }

    @Override
    public synchronized Object get() {
        return value;
    }

    public interface Handler {
        void onAnalyticsAvailable(DependencyProvider provider);
    }
}
