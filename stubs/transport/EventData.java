// Replacement for the event transport's event: transport name, encoded payload, its times and its metadata.
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Metadata is copied into an unmodifiable map when an event is built. toBuilder copies it again,
 * so added entries give a new event that keeps the same payload and times.
 */
public final class EventData {
    public final String transportName;
    public final EventEncoding encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventData(String transportName, EventEncoding encoding, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.encoding = encoding;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventData source;
        private final Map<String, String> metadata;

        Builder(EventData source) {
            this.source = source;
            metadata = new HashMap<>(source.metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventData build() {
            return new EventData(source.transportName, source.encoding, source.payload, source.eventMillis, source.uptimeMillis, metadata);
        }
    }
}
