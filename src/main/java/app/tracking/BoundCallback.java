/*
 * Holds two captured objects in first and second and implements several unrelated callback
 * interfaces, each method casting the pair back to the types of one constructor. Only the method
 * matching the constructor that was used can run: with the (BarcodeRecord, Context) pair, for
 * instance, onComplete fails at its first cast with a ClassCastException. The methods cover a
 * finished model download, showing and exporting a barcode, reading an event batch from SQLite, a
 * shake-triggered codeless session check and two forwarding hooks, and share no state besides the
 * two fields.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.i0_2;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import events.EventPriority;

import eventstore.EventDatabase;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import model.BarcodeRecord;
import model.Model;
import model.ModelRegistry;

import persistence.EventRecord;
import persistence.StoredEventRecord;

import sdk.UserSettings;

import sync.LockGuard;

import transport.EventData;
import transport.TransportContext;

import upload.EventUploader;

import util.CrashReporting;

import utils.BarcodeExporter;

public final class BoundCallback implements ShakeDetector.Listener, FileDownloadTask.Callback, LockGuard.CriticalSection, EventDatabase.Transform, TransactionFinishedCallback, Consumer, CompletableOnSubscribe {
    /**
     * Set once by a constructor; their runtime types decide which callback method may be called.
     */
    public final Object first;
    public final Object second;

    /**
     * Pairs with onComplete.
     */
    public BoundCallback(ModelRegistry.Task task, Model asset) {
        this.first = task;
        this.second = asset;
    }

    /**
     * Pairs with accept.
     */
    public BoundCallback(qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity scanBarcodeFromFileActivity, BarcodeRecord barcodeRecord) {
        this.first = scanBarcodeFromFileActivity;
        this.second = barcodeRecord;
    }

    /**
     * Pairs with execute(ITransaction).
     */
    public BoundCallback(ActivityLifecycleIntegration activityLifecycleIntegration, Activity activity) {
        this.first = activityLifecycleIntegration;
        this.second = activity;
    }

    /**
     * Pairs with execute().
     */
    public BoundCallback(EventUploader uploader, TransportContext eventContext) {
        this.first = uploader;
        this.second = eventContext;
    }

    /**
     * Pairs with apply.
     */
    public BoundCallback(EventDatabase eventDatabase, TransportContext eventContext) {
        this.first = eventDatabase;
        this.second = eventContext;
    }

    /**
     * Pairs with logActivateApp; a null appSettings makes that method skip the session check.
     */
    public BoundCallback(com.facebook.internal.FetchedAppSettings appSettings, String str) {
        this.first = appSettings;
        this.second = str;
    }

    /**
     * Pairs with subscribe.
     */
    public BoundCallback(BarcodeRecord barcodeRecord, Context context) {
        this.first = barcodeRecord;
        this.second = context;
    }

    /**
     * Fills in the task before running its onReady hook, so the hook sees both asset and file set;
     * a task without a hook just keeps the values.
     */
    @Override
    public final void onComplete(File file) {
        ModelRegistry.Task task = (ModelRegistry.Task) this.first;
        Model asset = (Model) this.second;
        Intrinsics.checkNotNullParameter(task, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        task.asset = asset;
        task.file = file;
        Runnable runnable = task.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Receives the id under which the barcode was stored; a null id fails the check below, and
     * otherwise a copy of the barcode carrying that id is shown.
     */
    @Override
    public final void accept(Object obj) {
        qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity scanBarcodeFromFileActivity = (qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity) this.first;
        BarcodeRecord barcodeRecord = (BarcodeRecord) this.second;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(scanBarcodeFromFileActivity, "this$0");
        Intrinsics.checkNotNullParameter(barcodeRecord, "$barcode");
        Intrinsics.checkNotNullExpressionValue(l, "id");
        scanBarcodeFromFileActivity.showBarcode(BarcodeRecord.copy(barcodeRecord, l.longValue(), null, null, null, null, null, 0L, false, false, null, null, 2046));
    }

    /**
     * Loads a batch for the context's own priority first, then tops it up from the other
     * priorities in enum order, and finally attaches stored metadata to each event.
     */
    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.first;
        TransportContext eventContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        List<EventRecord> events = eventDatabase.loadEvents(database, eventContext, eventDatabase.config.getLoadBatchSize());
        EventPriority[] values = EventPriority.values();
        int length = values.length;
        int i = 0;
        // Fill the remaining batch space with events of the other priorities
        while (i < length) {
            EventPriority priority = values[i];
            // The context's own priority was already loaded above. Example: batch size 200 and 150
            // own events leave 50 for the next priority; if it returns all 50, the next pass
            // computes 0 and stops.
            if (priority != eventContext.getPriority()) {
                int remaining = eventDatabase.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventDatabase.loadEvents(database, eventContext.withPriority(priority), remaining));
            }
            i++;
        }
        HashMap hashMap = new HashMap();
        // Builds a clause such as event_id IN (4,7,9) from the batch ids, with commas only between
        // ids.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(events.get(index).getId());
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The cursor rows are collected into hashMap, which the loop below reads as an event id
        // mapped to a set of metadata entries.
        EventDatabase.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new i0_2(hashMap));
        // Events with metadata are replaced in place by rebuilt records with the same id and
        // context, so batch order is kept; events without metadata stay unchanged.
        ListIterator<EventRecord> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord record = listIterator.next();
            if (hashMap.containsKey(Long.valueOf(record.getId()))) {
                EventData.Builder builder = record.getEvent().toBuilder();
                for (EventDatabase.MetadataEntry metadata : (Set<EventDatabase.MetadataEntry>) hashMap.get(Long.valueOf(record.getId()))) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new StoredEventRecord(record.getId(), record.getContext(), builder.build()));
            }
        }
        return events;
    }

    /**
     * Writes the barcode to a CSV file named by the exporter and completes; an Exception is sent
     * to Sentry when crash reporting is on and is then passed to onError, so the subscriber sees
     * the failure.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        BarcodeRecord barcodeRecord = (BarcodeRecord) this.first;
        Context context = (Context) this.second;
        BarcodeExporter exporter = BarcodeExporter.INSTANCE;
        Intrinsics.checkNotNullParameter(barcodeRecord, "$barcode");
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            exporter.saveToFile(context, barcodeRecord, exporter.getFileName(barcodeRecord), ".csv", "text/csv");
            emitter.onComplete();
        } catch (Exception e) {
            if (CrashReporting.enabled) {
                Sentry.captureException(e);
            }
            emitter.onError(e);
        }
    }

    /**
     * Returns at once while CrashShieldHandler flags CodelessSession. Any throwable is handed to
     * CrashShieldHandler rather than thrown.
     */
    public void logActivateApp() {
        com.facebook.internal.FetchedAppSettings appSettings = (com.facebook.internal.FetchedAppSettings) this.first;
        String appId = (String) this.second;
        if (CrashShieldHandler.isObjectCrashing(CodelessSession.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean setupEnabled = false;
            // A null appSettings counts as codeless events disabled.
            boolean eventsEnabled = appSettings != null && appSettings.codelessEventsEnabled;
            UserSettings userSettings = UserSettings.INSTANCE;
            // setupEnabled stays false when UserSettings is flagged or its initialization throws,
            // which skips the session check.
            if (!CrashShieldHandler.isObjectCrashing(UserSettings.class)) {
                try {
                    userSettings.initialize();
                    setupEnabled = UserSettings.codelessSetupEnabled.getValue();
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, UserSettings.class);
                }
            }
            // Both the fetched flag and the user setting must be on.
            if (!eventsEnabled || !setupEnabled) {
                return;
            }
            CodelessSession.checkSession(appId);
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, CodelessSession.class);
        }
    }

    /**
     * Reads the next batch for the context from the uploader's event store and returns it
     * unchanged.
     */
    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        TransportContext eventContext = (TransportContext) this.second;
        return uploader.eventStore.loadBatch(eventContext);
    }

    /**
     * Hands the finished transaction, with the captured integration and activity, to the static
     * handler.
     */
    @Override // io.sentry.TransactionFinishedCallback
    public final void execute(ITransaction iTransaction) {
        ActivityLifecycleIntegration.onTransactionFinished((ActivityLifecycleIntegration) this.first, (Activity) this.second, iTransaction);
    }

}
