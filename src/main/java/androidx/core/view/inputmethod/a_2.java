/*
 * Adapts fifteen different callback interfaces onto a single class: each constructor stores a
 * distinct tag from 0 to 14 in x and the object the callback acts on in y. Each callback method
 * casts y back to the type its constructor took, and apply, execute and accept switch on x because
 * several tags share those interfaces. The handled events include rich content committed from a
 * keyboard, opening a Room transaction, and recording expired events from a cursor. Others cover
 * scheduling transport contexts, routing a decoded barcode, loading a model file and its rule
 * files, and reacting to task, scope, fragment-result and purchase-profile callbacks.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.tracking.BoundCallback;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.selnodex.models.SelnodexProfile;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import completable.DelayDisposable;
import completable.ObserveOn;

import confirm.ConfirmScanDialog;

import events.EventStoreTask;

import eventstore.EventDatabase;

import extensions.ErrorDisplay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logging.Logger;

import metrics.DroppedEvents;

import model.BarcodeRecord;
import model.Model;
import model.ModelFiles;
import model.ModelRegistry;
import model.Tensor;

import org.json.JSONArray;
import org.json.JSONObject;

import parsing.BarcodeParser;

import prefs.SettingsExtensions;

import qr.code.scanner.app.R;
import qr.code.scanner.custom.Paywall;
import qr.code.scanner.custom.onboarding.OnboardingActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;
import qr.code.scanner.feature.common.view.SettingsButton;
import qr.code.scanner.feature.tabs.BottomTabsActivity;
import qr.code.scanner.feature.tabs.history.export.ExportHistoryActivity;

import reports.ReportCoordinator;
import reports.SessionReport;

import scanner.ScanAction;
import scanner.ScanFragment;

import scheduling.WorkStarter;

import settings.SettingsFragment;

import sync.LockGuard;

import transport.TransportContext;

/**
 * An instance holds no state beyond the two final fields, so each callback's behaviour is fixed
 * entirely by the constructor that built it.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, Function, FileDownloadTask.Callback, LockGuard.CriticalSection, EventDatabase.Transform, Continuation, ScopeCallback, ResultCallback, Consumer, FragmentResultListener {
    /**
     * Tag picked by the constructor, one distinct value per constructor, used to choose a branch
     * in the methods that serve more than one tag.
     */
    public final int x;
    /**
     * The callback's target: a view, database, list, task, fragment, activity or reference,
     * depending on the tag; cast back at use.
     */
    public final Object y;

    /**
     * Tag 0: the view receiving keyboard content in onCommitContent.
     */
    public a_2(View view) {
        this.x = 0;
        this.y = view;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The read grant on the content URI is only requested when the keyboard passed the grant
        // flag, so the receiving view can open the URI.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) inputContentInfoCompat.requestPermission();
        // Wraps the URI and its description in a ClipData, marks the source as an input method and
        // carries the keyboard's extras bundle over unchanged.
        return ((View) this.y).performReceiveContent(new android.view.ContentInfo.Builder(new android.content.ClipData(inputContentInfoCompat.getDescription(), new android.content.ClipData.Item(inputContentInfoCompat.getContentUri())), android.view.ContentInfo.SOURCE_INPUT_METHOD).setExtras(bundle).build()) != null;
    }

    /**
     * Tag 1: the Room database whose transaction apply opens.
     */
    public a_2(RoomDatabase roomDatabase) {
        this.x = 1;
        this.y = roomDatabase;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Tag 1 opens a transaction on the database passed in; every other tag takes the branch
        // that treats y as an EventDatabase, the tag-5 target.
        switch (this.x) {
            case 1:
                return RoomDatabase.internalBeginTransaction((RoomDatabase) this.y, (SupportSQLiteDatabase) obj);
            default:
                EventDatabase eventDatabase = (EventDatabase) this.y;
                Cursor cursor = (Cursor) obj;
                // getClass() here only forces a NullPointerException if the target is null.
                eventDatabase.getClass();
                // Each row supplies a count in column 0 and a string in column 1, recorded as
                // dropped for being too old; an empty cursor records nothing and the method
                // returns null.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    eventDatabase.recordDroppedEvent(count, DroppedEvents.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
        }
    }

    /**
     * Tag 2: the list of model tasks that onComplete serves once the model file is parsed.
     */
    public a_2(List list) {
        this.x = 2;
        this.y = list;
    }

    @Override // sync.SyncGuard.Section
    public final Object execute() {
        // Tag 3 runs the stored task and returns its result; every other tag falls to the
        // WorkStarter branch (tag 4).
        switch (this.x) {
            case 3:
                return ((EventStoreTask) this.y).perform();
            default:
                WorkStarter workStarter = (WorkStarter) this.y;
                // Every context reported active by the event store is handed to the scheduler with
                // the same value 1; with no active contexts nothing is scheduled.
                for (TransportContext context : workStarter.eventStore.loadActiveContexts()) {
                    workStarter.scheduler.schedule(context, 1);
                }
                return null;
        }
    }

    /**
     * Tag 4: the starter whose event store and scheduler execute uses.
     */
    public a_2(WorkStarter workStarter) {
        this.x = 4;
        this.y = workStarter;
    }

    /**
     * Tag 3: the task execute performs.
     */
    public a_2(EventStoreTask eventStoreTask) {
        this.x = 3;
        this.y = eventStoreTask;
    }

    /**
     * Tag 5: the event database that apply records dropped events into.
     */
    public a_2(EventDatabase eventDatabase) {
        this.x = 5;
        this.y = eventDatabase;
    }

    /**
     * Routes one decoded barcode from the scan fragment: back to a calling app, a delayed repeat
     * action for a known code, or parse and confirm, save or open.
     */
    public final void b(Result result) {
        ScanFragment fragment = (ScanFragment) this.y;
        Intent intent = fragment.requireActivity().getIntent();
        // A null intent yields a null action, which areEqual compares without throwing, so only an
        // activity started with the SCAN action takes this branch.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "com.google.zxing.client.android.SCAN")) {
            fragment.stopScan();
            // Text and format are always returned; the other extras below are added only when
            // present.
            Intent putExtra = new Intent().putExtra("SCAN_RESULT", result.getText()).putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent()\n            .pu\u2026barcodeFormat.toString())");
            byte[] rawBytes = result.getRawBytes();
            // Counter for naming byte-segment extras, starting at 0.
            int segmentIndex = 0;
            // Null or empty raw bytes are left out rather than sent as an empty array.
            if (rawBytes != null && rawBytes.length > 0) {
                putExtra.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }
            Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
            // Each metadata entry becomes a string extra only if the decoder supplied it; missing
            // keys are simply skipped.
            if (metadata != null) {
                ResultMetadataType extensionKey = ResultMetadataType.UPC_EAN_EXTENSION;
                Object orientation = metadata.get(ResultMetadataType.ORIENTATION);
                if (orientation != null) {
                    putExtra.putExtra("SCAN_RESULT_ORIENTATION", orientation.toString());
                }
                Object errorCorrectionLevel = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                if (errorCorrectionLevel != null) {
                    putExtra.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel.toString());
                }
                Object extension = metadata.get(extensionKey);
                if (extension != null) {
                    putExtra.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", extension.toString());
                }
                Object byteSegments = metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                // The segment list is walked in order, giving keys such as
                // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1 for two segments.
                if (byteSegments != null) {
                    java.util.Iterator it = ((Iterable) byteSegments).iterator();
                    while (it.hasNext()) {
                        putExtra.putExtra(Intrinsics.stringPlus("SCAN_RESULT_BYTE_SEGMENTS_", Integer.valueOf(segmentIndex)), (byte[]) it.next());
                        segmentIndex++;
                    }
                }
            }
            Activity requireActivity = fragment.requireActivity();
            // The calling activity receives RESULT_OK with the extras, and finishing returns
            // control to it.
            requireActivity.setResult(Activity.RESULT_OK, putExtra);
            requireActivity.finish();
        } else if (SettingsExtensions.settings(fragment).isContinuousScanning() && fragment.scannedCodes.contains(result.getBarcodeFormat() + ":" + result.getText())) {
            // Code already scanned: run the action on the main thread after a 500 ms delay.
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // In continuous mode a code already in scannedCodes, keyed as format plus colon plus
            // text such as QR_CODE:hello, is not saved again.
            Scheduler computation = Schedulers.computation();
            // These checks mirror the null checks a timer completable makes on its unit and
            // scheduler.
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(computation, "scheduler is null");
            Scheduler mainThread = AndroidSchedulers.mainThread();
            ScanAction action = new ScanAction(false, fragment);
            // The action runs on completion; errors go to the default missing-error handler.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, action);
            try {
                // Completion is forwarded to the main thread, so the action touches the fragment
                // only there.
                CompletableObserver downstream = new ObserveOn.ForwardingObserver(observer, mainThread);
                try {
                    DelayDisposable timer = new DelayDisposable(downstream);
                    // The downstream is subscribed before the timer is scheduled, so disposing it
                    // can stop the delay before it fires.
                    downstream.onSubscribe(timer);
                    // The scheduled 500 ms task is stored inside the timer, so disposing the timer
                    // cancels the pending task.
                    DisposableHelper.replace(timer, computation.scheduleDirect(timer, 500L, unit));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors are rethrown; others go to the global RxJava error hook and
                    // escape wrapped in a NullPointerException, the one unchecked type passed
                    // through unchanged.
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Same handling for failures while building the observe-on wrapper.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
            CompositeDisposable compositeDisposable = fragment.compositeDisposable;
            Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
            // Registering the observer in the fragment's composite means clearing it cancels a
            // delay that has not yet fired.
            compositeDisposable.add(observer);
        } else {
            // A new code or non-continuous mode stops the camera before the barcode is parsed into
            // a record.
            fragment.stopScan();
            BarcodeRecord barcode = BarcodeParser.INSTANCE.parse(result);
            // With the manual-confirm preference on (default off) a dialog gets the record; it
            // cannot be cancelled by back press or outside touch.
            if (SettingsExtensions.settings(fragment).getPreferences().getBoolean("CONFIRM_SCANS_MANUALLY", false)) {
                ConfirmScanDialog dialog = new ConfirmScanDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BARCODE_FORMAT_MESSAGE_ID_KEY", barcode);
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                dialog.show(fragment.getChildFragmentManager(), "");
            } else if (SettingsExtensions.settings(fragment).isSaveOnly() || SettingsExtensions.settings(fragment).isContinuousScanning()) {
                // Save-only or continuous mode stores the record without leaving the scanner;
                // otherwise the record is opened.
                fragment.saveBarcode(barcode);
            } else {
                fragment.openBarcode(barcode);
            }
        }
    }

    /**
     * Tag 13: the scan fragment used by b.
     */
    public a_2(ScanFragment scanFragment) {
        this.x = 13;
        this.y = scanFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The request key and bundle are ignored: any result selects the history tab in the bottom
        // navigation.
        BottomTabsActivity bottomTabsActivity = (BottomTabsActivity) this.y;
        // Forces a NullPointerException if the activity reference is null.
        bottomTabsActivity.getClass();
        ((BottomNavigationView) bottomTabsActivity.findView(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_history);
    }

    /**
     * Tag 7: the reference passed with the scope to copyUser.
     */
    public a_2(AtomicReference atomicReference) {
        this.x = 7;
        this.y = atomicReference;
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope scope) {
        // Passes the stored reference and the scope to the tracer's copyUser.
        SentryTracer.copyUser((AtomicReference) this.y, scope);
    }

    @Override // Continuation
    public final Object then(Task task) {
        // Returns Boolean true when the report task succeeded, false otherwise.
        ReportCoordinator coordinator = (ReportCoordinator) this.y;
        coordinator.getClass();
        boolean enqueued = true;
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            Logger logger = Logger.INSTANCE;
            StringBuilder message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            message.append(report.getSessionId());
            logger.debug(message.toString());
            File reportFile = report.getReportFile();
            // The local report file is removed only after a successful enqueue; a failed delete is
            // logged as a warning and still counts as success.
            if (reportFile.delete()) {
                StringBuilder deleted = new StringBuilder("Deleted report file: ");
                deleted.append(reportFile.getPath());
                logger.debug(deleted.toString());
            } else {
                StringBuilder failed = new StringBuilder("Crashlytics could not delete report file: ");
                failed.append(reportFile.getPath());
                logger.warn(failed.toString());
            }
        } else {
            // The task's exception is logged and the file is kept.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    /**
     * Tag 14: the settings fragment handled by the default branch of accept.
     */
    public a_2(SettingsFragment settingsFragment) {
        this.x = 14;
        this.y = settingsFragment;
    }

    /**
     * Tag 6: the coordinator then checks for null before reading the task result.
     */
    public a_2(ReportCoordinator reportCoordinator) {
        this.x = 6;
        this.y = reportCoordinator;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Java matches cases by value, not position, so tags 9 and 12 are still reached after the
        // default; tag 14 and every tag without a case run the settings branch.
        switch (this.x) {
            case 11:
                ErrorDisplay.showError((Fragment) this.y, (Throwable) obj);
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.y;
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                ((SettingsButton) settingsFragment.findView(R.id.button_clear_history)).setEnabled(true);
                ErrorDisplay.showError(settingsFragment, failure);
                return;
            case 9:
                SaveBarcodeAsImageActivity saveBarcodeAsImageActivity = (SaveBarcodeAsImageActivity) this.y;
                Throwable saveError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(saveBarcodeAsImageActivity, "this$0");
                // The loading indicator is hidden before the error is shown, for both save and
                // export failures.
                saveBarcodeAsImageActivity.showLoading(false);
                ErrorDisplay.showError(saveBarcodeAsImageActivity, saveError);
                return;
            case 12:
                ExportHistoryActivity exportHistoryActivity = (ExportHistoryActivity) this.y;
                Throwable exportError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exportHistoryActivity, "this$0");
                exportHistoryActivity.showLoading(false);
                ErrorDisplay.showError(exportHistoryActivity, exportError);
                return;
        }
    }

    /**
     * Tag 8: the paywall screen onResult updates.
     */
    public a_2(Paywall paywall) {
        this.x = 8;
        this.y = paywall;
    }

    @Override // FileDownloadTask.Callback
    public final void onComplete(File file) {
        // Remains null on any read or parse failure, so no model is built.
        HashMap tensors = null;
        List list = (List) this.y;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(file, "file");
        // Parsing is skipped while ModelFiles is flagged as crashing, and any throwable is
        // reported to the crash shield rather than propagated.
        if (!CrashShieldHandler.isObjectCrashing(ModelFiles.class)) {
            try {
                Intrinsics.checkNotNullParameter(file, "file");
                try {
                    // Layout: little-endian int header length, JSON header of tensor shapes, then float data in sorted key order.
                    InputStream fileInputStream = new FileInputStream(file);
                    // available() is taken as the file size and the whole file is read into memory
                    // at once.
                    int available = fileInputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                    byte[] bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                    dataInputStream.close();
                    // At least four bytes are needed for the header length.
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = header.getInt();
                        // Data starts right after the JSON: a header length of 20 places the JSON
                        // at bytes 4 to 23 and the first float at byte 24.
                        int offset = headerLength + 4;
                        // If the file is shorter than the JSON header, tensors stays null.
                        if (available >= offset) {
                            String json = new String(bytes, 4, headerLength, Charsets.UTF_8);
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray names = jsonObject.names();
                            int length = names.length();
                            String[] keys = new String[length];
                            for (int index = 0; index < length; index++) {
                                keys[index] = names.getString(index);
                            }
                            Intrinsics.checkNotNullParameter(keys, "<this>");
                            // Keys are sorted because the float blocks are stored in sorted key
                            // order; keys b and a are read as a first, then b.
                            if (length > 1) {
                                Arrays.sort(keys);
                            }
                            HashMap parsed = new HashMap();
                            boolean complete = true;
                            for (int index = 0; index < length; index++) {
                                String key = keys[index];
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = jsonObject.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int size = 1;
                                // Element count is the product of the dimensions: shape [2, 3]
                                // gives 6 floats, 24 bytes.
                                for (int dimension = 0; dimension < rank; dimension++) {
                                    shape[dimension] = shapeArray.getInt(dimension);
                                    size *= shape[dimension];
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A block running past the end marks the file incomplete and stops
                                // reading.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                // The little-endian floats are copied into the tensor's own array.
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                            // A partial map is dropped; only a fully read file yields tensors.
                            if (complete) {
                                tensors = parsed;
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Throwables outside the inner exception catch are reported against ModelFiles.
                CrashShieldHandler.handleThrowable(th, ModelFiles.class);
            }
        }
        // Holds the tensors under their final names, or null if renaming fails.
        HashMap renamed = null;
        if (tensors != null) {
            renamed = new HashMap();
            Map<String, String> aliases = null;
            // The alias map is read only while Model is not flagged as crashing; a failure leaves
            // aliases null and every key keeps its name.
            if (!CrashShieldHandler.isObjectCrashing(Model.class)) {
                try {
                    aliases = Model.keyAliases;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, Model.class);
                }
            }
            // Keys found in the alias map are renamed; without the map they keep their names. An
            // alias that maps to null drops the whole map, so no model is built.
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                if (aliases != null && aliases.containsKey(entry.getKey())) {
                    key = aliases.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        Model model = null;
        if (renamed != null) {
            try {
                // Any exception from the constructor leaves model null, so no rule files are
                // fetched.
                model = new Model(renamed, null);
            } catch (Exception unused) {
            }
        }
        // For each task the rule file is named from its name and version, so name spam with
        // version 2 gives spam_2_rule in the model directory.
        if (model != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                ModelRegistry.Task task = (ModelRegistry.Task) it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(task.name);
                sb.append('_');
                String fileName = sb.append(task.version).append("_rule").toString();
                String ruleUri = task.ruleUri;
                BoundCallback boundCallback = new BoundCallback(task, model);
                File ruleFile = new File(ModelFiles.getDirectory(), fileName);
                // A download starts only when the task has a rule URI and the file is not yet
                // present; otherwise the callback runs at once with the local path.
                if (ruleUri != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUri, ruleFile, boundCallback).execute(new String[0]);
                } else {
                    boundCallback.onComplete(ruleFile);
                }
            }
        }
    }

    /**
     * Tag 9: the activity whose save failures accept reports.
     */
    public a_2(SaveBarcodeAsImageActivity saveBarcodeAsImageActivity) {
        this.x = 9;
        this.y = saveBarcodeAsImageActivity;
    }

    /**
     * Tag 10: the activity whose bottom navigation onFragmentResult changes.
     */
    public a_2(BottomTabsActivity bottomTabsActivity) {
        this.x = 10;
        this.y = bottomTabsActivity;
    }

    /**
     * Tag 11: any fragment; accept only shows the error on it.
     */
    public a_2(Fragment fragment) {
        this.x = 11;
        this.y = fragment;
    }

    /**
     * Tag 12: the activity whose export failures accept reports.
     */
    public a_2(ExportHistoryActivity exportHistoryActivity) {
        this.x = 12;
        this.y = exportHistoryActivity;
    }

    @Override // com.selnodex.utils.ResultCallback
    public final void onResult(Object obj) {
        // Handles the profile lookup for the paywall; only an active premium access level upgrades
        // the user.
        Paywall paywall = (Paywall) this.y;
        SelnodexResult result = (SelnodexResult) obj;
        int requestCode = Paywall.initialPlan;
        if (result instanceof SelnodexResult.Success) {
            SelnodexProfile profile = (SelnodexProfile) ((SelnodexResult.Success) result).getValue();
            if (profile != null) {
                Log.e("alex Paywall suc: ", profile.toString());
                // A missing or inactive premium level leaves the screen open with no message.
                SelnodexProfile.AccessLevel level = (SelnodexProfile.AccessLevel) profile.getAccessLevels().get("premium");
                if (level != null && level.isActive()) {
                    // Duration 0 is Toast.LENGTH_SHORT; the paywall is finished and onboarding
                    // started.
                    Toast.makeText(paywall, paywall.getString(R.string.account_upgraded), 0).show();
                    paywall.finish();
                    paywall.startActivity(new Intent(paywall, OnboardingActivity.class));
                }
            }
        } else if (result instanceof SelnodexResult.Error) {
            // Errors are only logged; the screen stays open.
            Log.e("alex Paywall error: ", ((SelnodexResult.Error) result).getError().getMessage());
        }
        // The progress dialog is dismissed after every result, success or error, if it is still
        // showing.
        if (paywall.pd.isShowing()) {
            paywall.pd.dismiss();
        }
    }
}
