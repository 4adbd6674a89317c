// Replacement for the event transport's work initializer: schedules an upload for each context with stored events.
package scheduling;

import eventstore.EventDatabase;

import java.util.concurrent.Executor;

import transport.TransportContext;

public final class WorkStarter {
    public final EventDatabase eventStore;
    public final JobInfoScheduler scheduler;
    private final Executor executor;

    public WorkStarter(EventDatabase eventStore, JobInfoScheduler scheduler, Executor executor) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public void ensureContextsScheduled() {
        // inputmethod a_2 with this starter (tag 4) is the critical section once its file compiles.
        executor.execute(() -> eventStore.runCriticalSection(() -> {
            for (TransportContext context : eventStore.loadActiveContexts()) {
                scheduler.schedule(context, 1);
            }
            return null;
        }));
    }
}
