// Replacement for the event transport's dropped-event metrics: why events were dropped (stored as the ordinal).
package metrics;

public final class DroppedEvents {
    private DroppedEvents() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD, INVALID_PAYLOAD
    }
}
