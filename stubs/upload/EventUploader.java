// Replacement for the event transport's uploader: cleans up the store, then sends the context's events batch by batch;
// sent events are deleted and the dropped counts reset, a batch the server refuses is counted as dropped, and a
// transient failure (5xx, 404) leaves the events for a later attempt.
package upload;

import androidx.core.view.inputmethod.a_2;

import app.tracking.BoundCallback;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.selnodex.ui.internal.c_2;
import com.selnodex.ui.internal.e_2;

import events.EventStoreTask;

import eventstore.EventDatabase;

import java.util.List;
import java.util.concurrent.Executor;

import metrics.DroppedEvents;

import persistence.EventRecord;

import scheduling.JobInfoScheduler;

import transport.TransportContext;

/**
 * Each upload runs a store clean-up section first, then sends batches until one comes back empty.
 * done always runs, even when an exception ends the loop. Any response code other than 200, 404 or
 * 5xx counts every event in the batch as an invalid-payload drop.
 */
public final class EventUploader {
    public final EventDatabase eventStore;
    public final CctTransportBackend backend;
    public final JobInfoScheduler scheduler;
    private final Executor executor;

    public EventUploader(EventDatabase eventStore, CctTransportBackend backend, JobInfoScheduler scheduler, Executor executor) {
        this.eventStore = eventStore;
        this.backend = backend;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public void upload(TransportContext context, int attempt, Runnable done) {
        executor.execute(() -> {
            try {
                eventStore.runCriticalSection(new a_2((EventStoreTask) eventStore));
                while (true) {
                    @SuppressWarnings("unchecked")
                    List<EventRecord> batch = (List<EventRecord>) eventStore.runCriticalSection(new BoundCallback(this, context));
                    if (batch.isEmpty()) {
                        return;
                    }
                    CctTransportBackend.HttpResponse response = backend.send(batch, eventStore.loadClientMetrics());
                    if (response.code >= 500 || response.code == 404) {
                        scheduler.schedule(context, attempt + 1);
                        return;
                    }
                    eventStore.runCriticalSection(new e_2(this, batch));
                    if (response.code == 200) {
                        scheduler.nextRequestAtMillis = System.currentTimeMillis() + response.nextRequestWaitMillis;
                        eventStore.runCriticalSection(new c_2(this));
                    } else {
                        for (EventRecord record : batch) {
                            eventStore.recordDroppedEvent(1, DroppedEvents.Reason.INVALID_PAYLOAD, record.getEvent().transportName);
                        }
                    }
                }
            } finally {
                done.run();
            }
        });
    }
}
