// Replacement for the crash reporter's report sender: a report's JSON goes onto the event transport as one event; the
// task completes with the report once the event is stored, or with the transport's error.
package com.google.firebase.crashlytics.internal.send;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnodex.ui.internal.e_2;

import events.EventPriority;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import reports.SessionReport;

import transport.EventData;
import transport.EventEncoding;
import transport.Transport;
import transport.TransportContext;

public final class DataTransportCrashlyticsReportSender {
    private static final TransportContext CONTEXT = TransportContext.builder().setBackendName("http").setPriority(EventPriority.DEFAULT).build();
    private final Transport transport;

    public DataTransportCrashlyticsReportSender(Transport transport) {
        this.transport = transport;
    }

    public Task<SessionReport> send(SessionReport report) {
        TaskCompletionSource<SessionReport> source = new TaskCompletionSource<>();
        EventData event = new EventData("crash_report", new EventEncoding("json"), report.getReport().getBytes(StandardCharsets.UTF_8),
                System.currentTimeMillis(), SystemClock.elapsedRealtime(), Collections.emptyMap());
        transport.schedule(CONTEXT, event, new e_2(source, report));
        return source.getTask();
    }
}
