// Replacement for the SDK components' event handler.
package events;

public interface EventListener {
    void onEvent(Event event);
}
