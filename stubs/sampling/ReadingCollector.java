// Replacement for the performance SDK's memory gauge collector: a collection reads the app's used heap, on the
// collector's own thread, and keeps the reading.
package sampling;

import com.selnodex.ui.internal.TaskRunnable;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import metrics.Reading;

import perflog.PerfLogger;

import timing.Timestamp;

/**
 * Takes only one-shot readings, unlike the performance SDK's collector, which can also sample
 * memory on a fixed period.
 */
public final class ReadingCollector {
    public static final PerfLogger LOGGER = new PerfLogger();
    public static final ReadingCollector INSTANCE = new ReadingCollector(Executors.newSingleThreadScheduledExecutor());

    public final Queue<Reading> readings = new ConcurrentLinkedQueue<>();
    private final ScheduledExecutorService executor;

    public ReadingCollector(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public void collectOnce(Timestamp timestamp) {
        try {
            executor.schedule(new TaskRunnable(this, timestamp), 0, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LOGGER.warn("Memory could not be read: " + e.getMessage());
        }
    }

    public Reading collect(Timestamp timestamp) {
        Runtime runtime = Runtime.getRuntime();
        return new Reading(timestamp.getCurrentTimestampMicros(), (runtime.totalMemory() - runtime.freeMemory()) / 1024);
    }
}
