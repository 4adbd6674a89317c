// Replacement for the event transport's runtime: one event store, HTTP backend, job scheduler and uploader per app;
// schedule() stores an event and arranges its upload.
package transport;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CctTransportBackend;

import eventstore.EventDatabase;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scheduling.JobInfoScheduler;
import scheduling.WorkStarter;

import upload.EventUploader;

/**
 * One instance per process, replaced on each initialize call. A single-thread executor runs
 * schedule and upload work one task at a time. schedule persists the event and schedules attempt 1
 * under the store's lock, then passes the callback null or the RuntimeException. A malformed
 * endpoint becomes an IllegalArgumentException.
 */
public final class Transport {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static Transport instance;

    public final EventDatabase store;
    public final JobInfoScheduler scheduler;
    public final EventUploader uploader;
    public final WorkStarter workStarter;

    private Transport(Context context, URL endpoint) {
        store = new EventDatabase(context, "transport_events.db");
        scheduler = new JobInfoScheduler(context);
        uploader = new EventUploader(store, new CctTransportBackend(endpoint, null, 40_000), scheduler, EXECUTOR);
        workStarter = new WorkStarter(store, scheduler, EXECUTOR);
    }

    /** Starts the runtime; the endpoint is the upload URL that the app's settings give. */
    public static synchronized Transport initialize(Context context, String endpoint) {
        try {
            instance = new Transport(context.getApplicationContext(), new URL(endpoint));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad upload URL " + endpoint, e);
        }
        return instance;
    }

    public static synchronized Transport get() {
        if (instance == null) {
            throw new IllegalStateException("The transport is not initialized");
        }
        return instance;
    }

    public void schedule(TransportContext context, EventData event, TransportScheduleCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                store.runCriticalSection(() -> {
                    store.persist(context, event);
                    scheduler.schedule(context, 1);
                    return null;
                });
            } catch (RuntimeException e) {
                callback.onSchedule(e);
                return;
            }
            callback.onSchedule(null);
        });
    }
}
