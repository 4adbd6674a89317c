// Replacement for the event transport's stored event value.
package persistence;

import transport.EventData;
import transport.TransportContext;

public final class StoredEventRecord implements EventRecord {
    private final long id;
    private final TransportContext context;
    private final EventData event;

    public StoredEventRecord(long id, TransportContext context, EventData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getContext() {
        return context;
    }

    @Override
    public EventData getEvent() {
        return event;
    }
}
