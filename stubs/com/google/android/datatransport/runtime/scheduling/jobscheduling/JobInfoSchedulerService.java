// Replacement for the event transport's job service: a job uploads its context's events, then reports itself finished.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import com.selnodex.ui.internal.TaskRunnable;

import mapping.PriorityMapping;

import transport.DefaultTransportContext;
import transport.Transport;
import transport.TransportContext;

public class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        DefaultTransportContext.Builder builder = (DefaultTransportContext.Builder) TransportContext.builder()
                .setBackendName(extras.getString("backendName"))
                .setPriority(PriorityMapping.valueOf(extras.getInt("priority")));
        String encoded = extras.getString("extras");
        builder.extras = encoded == null ? null : Base64.decode(encoded, Base64.DEFAULT);
        Transport.get().uploader.upload(builder.build(), extras.getInt("attemptNumber"), new TaskRunnable(this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
