// Replacement for the event transport's work initializer: schedules an upload for each context with stored events.
package scheduling;

import androidx.core.view.inputmethod.a_2;

import eventstore.EventDatabase;

import java.util.concurrent.Executor;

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
        executor.execute(() -> eventStore.runCriticalSection(new a_2(this)));
    }
}
