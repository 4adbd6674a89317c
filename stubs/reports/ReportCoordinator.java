// Replacement for the crash reporter's session reporting: an uncaught crash is written as a JSON report file (session
// id, time, the crashed thread with its frames, the exception, the latest breadcrumbs) and logged to analytics; at
// the next start each report file is sent through the event transport.
package reports;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import androidx.core.view.inputmethod.a_2;

import breadcrumbs.BreadcrumbSink;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import crashanalytics.AnalyticsDeferredProxy;

import dependency.LazyDependency;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import reportjson.ReportJsonParser;

import transport.Transport;

public final class ReportCoordinator implements BreadcrumbSink {
    private static final int MAX_BREADCRUMBS = 64;
    private static volatile ReportCoordinator current;
    private static boolean installed;

    private final File directory;
    private final DataTransportCrashlyticsReportSender sender;
    private final AnalyticsDeferredProxy analytics;
    public final CrashlyticsNativeComponentDeferredProxy nativeComponent;
    private final Deque<String> breadcrumbs = new ArrayDeque<>();

    public ReportCoordinator(File directory, DataTransportCrashlyticsReportSender sender, AnalyticsDeferredProxy analytics, CrashlyticsNativeComponentDeferredProxy nativeComponent) {
        this.directory = directory;
        this.sender = sender;
        this.analytics = analytics;
        this.nativeComponent = nativeComponent;
    }

    /** Starts crash reporting: catches uncaught crashes from now on and sends the reports of earlier ones. */
    public static ReportCoordinator start(Context context, Transport transport, LazyDependency analytics, LazyDependency nativeComponent) {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy(analytics);
        ReportCoordinator coordinator = new ReportCoordinator(new File(context.getFilesDir(), "crash_reports"), new DataTransportCrashlyticsReportSender(transport), proxy,
                new CrashlyticsNativeComponentDeferredProxy(nativeComponent));
        proxy.getDeferredBreadcrumbSource().addHandler(coordinator);
        synchronized (ReportCoordinator.class) {
            current = coordinator;
            if (!installed) {
                installed = true;
                Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                    try {
                        current.persistCrash(thread, error, System.currentTimeMillis());
                    } catch (IOException | RuntimeException e) {
                        Log.e("CrashReports", "Could not write the crash report", e);
                    }
                    if (previous != null) {
                        previous.uncaughtException(thread, error);
                    }
                });
            }
        }
        coordinator.sendReports();
        return coordinator;
    }

    @Override
    public void handleBreadcrumb(String message) {
        synchronized (breadcrumbs) {
            if (breadcrumbs.size() == MAX_BREADCRUMBS) {
                breadcrumbs.removeFirst();
            }
            breadcrumbs.addLast(message);
        }
    }

    public File persistCrash(Thread thread, Throwable error, long timeMillis) throws IOException {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        List<Map<String, Object>> frames = new ArrayList<>();
        for (StackTraceElement element : error.getStackTrace()) {
            Map<String, Object> frame = new LinkedHashMap<>();
            frame.put("symbol", element.getClassName() + "." + element.getMethodName());
            frame.put("file", element.getFileName());
            frame.put("offset", element.getLineNumber());
            frame.put("importance", 4);
            frames.add(frame);
        }
        Map<String, Object> crashed = new LinkedHashMap<>();
        crashed.put("name", thread.getName());
        crashed.put("importance", 4);
        crashed.put("frames", frames);
        Map<String, Object> exception = new LinkedHashMap<>();
        exception.put("type", error.getClass().getName());
        exception.put("reason", error.getMessage());
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("sessionId", sessionId);
        report.put("timestamp", timeMillis);
        report.put("threads", Collections.singletonList(crashed));
        report.put("exception", exception);
        synchronized (breadcrumbs) {
            report.put("logs", new ArrayList<>(breadcrumbs));
        }
        directory.mkdirs();
        File file = new File(directory, sessionId + ".json");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            ReportJsonParser.ENCODER.encode(report, out);
        }
        Bundle event = new Bundle();
        event.putLong("timestamp", timeMillis);
        analytics.logEvent("app_exception", event);
        return file;
    }

    public void sendReports() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream json = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    json.write(buffer, 0, read);
                }
                String sessionId = file.getName().replace(".json", "");
                ReportJsonParser.parseReport(new JsonReader(new StringReader(json.toString("UTF-8"))));
                sender.send(new SessionReport(sessionId, file, json.toString("UTF-8"))).continueWith(Runnable::run, new a_2(this));
            } catch (IOException | RuntimeException e) {
                Log.w("CrashReports", "Could not load the crash report " + file + "; deleting", e);
                file.delete();
            }
        }
    }
}
