// Replacement for the event transport's work scheduler: one JobScheduler job per context runs its upload in
// JobInfoSchedulerService; a retry waits 30 s doubled per attempt, and no job runs before the server's next-request time.
package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.charset.StandardCharsets;
import java.util.zip.Adler32;

import mapping.PriorityMapping;

import transport.TransportContext;

public final class JobInfoScheduler {
    private final Context context;
    public volatile long nextRequestAtMillis;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    public void schedule(TransportContext transportContext, int attempt) {
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = jobId(transportContext);
        for (JobInfo pending : jobs.getAllPendingJobs()) {
            if (pending.getId() == jobId && pending.getExtras().getInt("attemptNumber") >= attempt) {
                return;
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", transportContext.getBackendName());
        extras.putInt("priority", PriorityMapping.toInt(transportContext.getPriority()));
        extras.putInt("attemptNumber", attempt);
        if (transportContext.getExtras() != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.getExtras(), 0));
        }
        long backoff = attempt > 1 ? 30_000L << Math.min(attempt - 2, 10) : 0;
        jobs.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(Math.max(backoff, nextRequestAtMillis - System.currentTimeMillis()))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build());
    }

    /**
     * Firebase's event transport also puts the app's package name into this checksum. Here only
     * the backend name, the low byte of the priority and the extras go in.
     */
    static int jobId(TransportContext transportContext) {
        Adler32 checksum = new Adler32();
        checksum.update(transportContext.getBackendName().getBytes(StandardCharsets.UTF_8));
        checksum.update(PriorityMapping.toInt(transportContext.getPriority()));
        if (transportContext.getExtras() != null) {
            checksum.update(transportContext.getExtras());
        }
        return (int) checksum.getValue();
    }
}
