// Replacement for the event transport's stored event: its row id, its context and the event.
package persistence;

import transport.EventData;
import transport.TransportContext;

public interface EventRecord {
    long getId();

    TransportContext getContext();

    EventData getEvent();
}
