// Replacement for the app-event SDK's hang monitor: each run checks that the main thread answered the last run's ping; when it did not, the main thread's stack is kept as a crash record, once a hang.
package monitoring;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import instrument.CrashRecord;
import instrumentio.ReportFiles;

public final class MonitorScheduler {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private static final AtomicBoolean unanswered = new AtomicBoolean();
    private static boolean recorded;
    public static final Runnable task = () -> {
        if (unanswered.get()) {
            if (!recorded) {
                recorded = true;
                StringBuilder trace = new StringBuilder("Main thread not responding");
                for (StackTraceElement frame : Looper.getMainLooper().getThread().getStackTrace()) {
                    trace.append("\n\tat ").append(frame);
                }
                CrashRecord record = new CrashRecord(trace.toString());
                try {
                    ReportFiles.write(record.fileName, record.toString());
                } catch (Exception ignored) {
                }
            }
            return;
        }
        recorded = false;
        unanswered.set(true);
        new Handler(Looper.getMainLooper()).post(() -> unanswered.set(false));
    };

    private MonitorScheduler() {
    }
}
