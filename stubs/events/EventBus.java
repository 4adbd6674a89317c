// Replacement for the SDK components' event bus: listeners subscribe to an event type with the executor they are told
// on; a published event reaches each listener of its type on that executor.
package events;

import com.selnodex.ui.internal.TaskRunnable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus {
    private final ConcurrentHashMap<Class<?>, Map<EventListener, Executor>> listeners = new ConcurrentHashMap<>();

    public void subscribe(Class<?> type, Executor executor, EventListener listener) {
        listeners.putIfAbsent(type, new ConcurrentHashMap<>());
        listeners.get(type).put(listener, executor);
    }

    public void publish(Event event) {
        Map<EventListener, Executor> ofType = listeners.get(event.type);
        if (ofType == null) {
            return;
        }
        for (Map.Entry<EventListener, Executor> entry : ofType.entrySet()) {
            entry.getValue().execute(new TaskRunnable(entry, event));
        }
    }
}
