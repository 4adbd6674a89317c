// Replacement for the event transport's context value and its builder (extras set on the builder's field).
package transport;

import events.EventPriority;

/**
 * An immutable value made through Builder, whose build needs a backend name and a priority, with
 * DEFAULT as the priority default. Extras may stay null and are kept as given.
 */
public final class DefaultTransportContext extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final EventPriority priority;

    DefaultTransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public EventPriority priority = EventPriority.DEFAULT;

        @Override
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public Builder setPriority(EventPriority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("A transport context needs a backend name and a priority");
            }
            return new DefaultTransportContext(backendName, extras, priority);
        }
    }
}
