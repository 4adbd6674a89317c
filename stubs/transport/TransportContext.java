// Replacement for the event transport's context: the backend, priority and extras that events are stored and sent under.
package transport;

import events.EventPriority;

import java.util.Arrays;

/**
 * withPriority rebuilds through the default builder, copying the backend name and extras. Equality
 * and hash cover the backend name, the priority and the extras' contents.
 */
public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract EventPriority getPriority();

    public static Builder builder() {
        return new DefaultTransportContext.Builder();
    }

    public TransportContext withPriority(EventPriority priority) {
        DefaultTransportContext.Builder builder = (DefaultTransportContext.Builder) builder().setBackendName(getBackendName()).setPriority(priority);
        builder.extras = getExtras();
        return builder.build();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext context = (TransportContext) other;
        return getBackendName().equals(context.getBackendName()) && getPriority() == context.getPriority()
                && Arrays.equals(getExtras(), context.getExtras());
    }

    @Override
    public int hashCode() {
        return (getBackendName().hashCode() * 31 + getPriority().hashCode()) * 31 + Arrays.hashCode(getExtras());
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(EventPriority priority);

        public abstract TransportContext build();
    }
}
