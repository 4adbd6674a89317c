/*
 * Adapts two captured values, source and argument, to seven callback interfaces, one per
 * constructor: each method casts both fields back to the types its matching constructor took. The
 * callbacks save a barcode as a JSON file, record a Remote Config fetch outcome, forward a paywall
 * result, complete a task from a transport schedule, clear or apply Sentry scope state, and pass
 * events to recordSuccess. There is no kind field, so calling a method on an instance built by a
 * different constructor fails with ClassCastException.
 */
package com.selnodex.ui.internal;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.selnodex.ui.SelnodexPaywallView;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryTracer;
import io.sentry.android.core.ActivityLifecycleIntegration;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import model.BarcodeRecord;

import reports.SessionReport;

import util.BarcodeSaver;
import util.CrashReporting;

public final class e_2 implements ResultCallback, sync.LockGuard.CriticalSection, TransportScheduleCallback, Continuation, Scope.IWithTransaction, ScopeCallback,
        CompletableOnSubscribe {
    /**
     * Second captured value: a Context, Date, view, report, Scope, transaction or event list,
     * depending on the constructor.
     */
    public final Object argument;
    /**
     * First captured value, the object each callback acts on.
     */
    public final Object source;

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // Runs on subscription: the record's date, format and text are turned into JSON and
        // written through BarcodeSaver with a .json extension and application/json type.
        BarcodeRecord barcodeRecord = (BarcodeRecord) this.source;
        Context context = (Context) this.argument;
        Intrinsics.checkNotNullParameter(barcodeRecord, "$barcode");
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            BarcodeSaver barcodeSaver = BarcodeSaver.INSTANCE;
            String json = barcodeSaver.convertToJson(barcodeRecord.date, barcodeRecord.format, barcodeRecord.text).toString();
            Intrinsics.checkNotNullExpressionValue(json, "convertToJson(barcode.da\u2026 barcode.text).toString()");
            barcodeSaver.saveToFile(context, barcodeRecord, json, ".json", "application/json");
            // Completion is signalled only after saveToFile returns without throwing.
            emitter.onComplete();
        } catch (Exception e) {
            // Any exception is sent to Sentry only when crash reporting is on, but the emitter
            // receives the error either way.
            if (CrashReporting.enabled) {
                Sentry.captureException(e);
            }
            emitter.onError(e);
        }
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.source;
        Date fetchTime = (Date) this.argument;
        // Success stores status -1 with the fetch time. A failed task stores 2 for a FirebaseRemoteConfigFetchThrottledException
        // exception, 1 for any other, and nothing when it has no exception.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.metadataClient;
            // Each preferences edit runs under metadata.lock. The same task is returned whatever was
            // recorded.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.metadataClient;
                    synchronized (metadata.lock) {
                        // A throttled fetch records status 2 without touching the last fetch time.
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.metadataClient;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public void onResult(Object obj) {
        // Forwards the paywall result to PaywallPresenter.b along with the presenter and the view
        // captured at construction.
        PaywallPresenter.b((PaywallPresenter) this.source, (SelnodexPaywallView) this.argument, (SelnodexResult) obj);
    }

    /**
     * Each constructor fixes the pair that one method reads; this one serves onSchedule.
     */
    public e_2(TaskCompletionSource source, SessionReport argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(PaywallPresenter source, SelnodexPaywallView argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(com.google.firebase.remoteconfig.internal.ConfigFetchHandler source, Date argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(SentryTracer source, Scope argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(ActivityLifecycleIntegration source, ITransaction argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(BarcodeRecord source, Context argument) {
        this.source = source;
        this.argument = argument;
    }

    public e_2(upload.EventUploader source, Iterable argument) {
        this.source = source;
        this.argument = argument;
    }

    @Override
    public void onSchedule(Exception exc) {
        // A non-null exception fails the task; a null one completes it with the captured
        // SessionReport.
        TaskCompletionSource completion = (TaskCompletionSource) this.source;
        SessionReport value = (SessionReport) this.argument;
        if (exc != null) {
            completion.setException(exc);
        } else {
            completion.setResult(value);
        }
    }

    @Override
    public void accept(ITransaction iTransaction) {
        // Hands the tracer, its captured scope and the transaction this callback receives to
        // SentryTracer.clearIfCurrent.
        SentryTracer.clearIfCurrent((SentryTracer) this.source, (Scope) this.argument, iTransaction);
    }

    @Override
    public void run(Scope scope) {
        // Applies the captured transaction to the given scope through
        // ActivityLifecycleIntegration.applyScope.
        ActivityLifecycleIntegration.applyScope((ActivityLifecycleIntegration) this.source, (ITransaction) this.argument, scope);
    }

    @Override
    public Object execute() {
        ((upload.EventUploader) this.source).eventStore.recordSuccess((Iterable) this.argument);
        return null;
    }
}
