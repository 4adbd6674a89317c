/*
 * Bundles one of thirteen deferred tasks with its two operands in a single Runnable type. Each
 * constructor takes a distinct pair of operand types and sets kind to a fixed code from 0 to 12.
 * run() switches on that code and casts first and second back to those types, so the constructor
 * chosen decides the work done. The tasks cover app event queueing and view indexing guarded by
 * CrashShieldHandler, Sentry flush and lifecycle setup, job completion, listener event delivery,
 * reading collection, camera frame requests and scanner vibration.
 */
package com.selnodex.ui.internal;

import android.app.job.JobParameters;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import camera.CameraRunner;
import camera.CameraSession;
import camera.FrameListener;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import events.Event;
import events.EventListener;

import io.sentry.IHub;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.AppLifecycleIntegration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import metrics.Reading;

import sampling.ReadingCollector;

import scanner.ScanFragment;

import sdk.Credential;
import sdk.CredentialManager;
import sdk.SdkConfig;

import suggestions.SuggestedEventHandler;

import timing.Timestamp;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs with the two stored values.
    public final int kind;

    /**
     * Its type depends on kind, for example a View for kinds 0 and 3 or a String for kinds 4 and
     * 5; run() casts it back without checking.
     */
    public final Object first;

    /**
     * It is cast in run() to the type its constructor took; for kind 5 both operands are Strings,
     * told apart only by position.
     */
    public final Object second;

    public TaskRunnable(View first, PaywallScreen.Props second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(View first, MetadataViewObserver second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(FragmentActivity first, ScanFragment second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(AccessTokenAppIdPair first, AppEvent second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(JobInfoSchedulerService first, JobParameters second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(IHub first, SentryOptions second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(AppLifecycleIntegration first, IHub second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 4 and 5 both take a String first, so the compile-time type of the second argument
     * picks the overload.
     */
    public TaskRunnable(String first, ViewIndexer second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(String first, String second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * The whole map entry is kept; run() uses only its key.
     */
    public TaskRunnable(Map.Entry first, Event second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(CameraRunner first, FrameListener second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(CredentialManager first, Credential.Callback second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(ReadingCollector first, Timestamp second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object secondValue = this.second;
        Object firstValue = this.first;
        int kind = this.kind;
        // Codes 0 to 11 have their own cases, and 12 is the only other value a constructor sets,
        // so default runs the scanner vibration.
        switch (kind) {
            case 0:
                ProductBlockRenderer.c((View) firstValue, (PaywallScreen.Props) secondValue);
                return;
            case 1:
                CredentialManager credentialManager = (CredentialManager) firstValue;
                Credential.Callback callback = (Credential.Callback) secondValue;
                // A null operand fails here before refresh is called.
                Intrinsics.checkNotNullParameter(credentialManager, "this$0");
                credentialManager.refresh(callback);
                return;
            case 2:
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) firstValue;
                AppEvent appEvent = (AppEvent) secondValue;
                // When CrashShieldHandler is disabled for AppEventQueue the whole step is skipped, and any throwable
                // inside is passed to CrashShieldHandler instead of escaping run().
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        // The event is added while holding the lock on AppEventQueue.events; if stateFor returns
                        // null for this app id the event is dropped.
                        synchronized (AppEventQueue.events) {
                            SessionEventsState state = AppEventQueue.events.stateFor(accessTokenAppId);
                            if (state != null) {
                                state.addEvent(appEvent);
                            }
                        }
                        // Under EXPLICIT_ONLY, or with at most 100 events held, only a delayed
                        // task is arranged; the 101st event, outside that mode, goes straight to
                        // AppEventQueue.flush with EVENT_THRESHOLD.
                        if (AppEventsLoggerImpl.Companion.getFlushBehavior() == AppEventsLogger.FlushBehavior.EXPLICIT_ONLY || AppEventQueue.events.eventCount() <= 100) {
                            // While scheduledFlush is non-null no further task is scheduled, so
                            // events added in the meantime share that one delayed run of
                            // flushRunnable.
                            if (AppEventQueue.scheduledFlush == null) {
                                AppEventQueue.scheduledFlush = AppEventQueue.singleThreadExecutor.schedule(AppEventQueue.flushRunnable, 15, TimeUnit.SECONDS);
                            }
                            return;
                        }
                        AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, AppEventQueue.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                View view = (View) firstValue;
                MetadataViewObserver observer = (MetadataViewObserver) secondValue;
                // Only EditText views are tracked; other views return without effect, and failures
                // go to CrashShieldHandler.
                if (!CrashShieldHandler.isObjectCrashing(MetadataViewObserver.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(observer, "this$0");
                        if (view instanceof EditText) {
                            observer.trackTextInput(view);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, MetadataViewObserver.class);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                String tree = (String) firstValue;
                ViewIndexer indexer = (ViewIndexer) secondValue;
                // This uses the same guard as kinds 2 and 3: it is skipped when ViewIndexer is
                // flagged as crashing, and any throwable goes to CrashShieldHandler.
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // The tree string is hashed as its UTF-8 bytes, so the same text always
                        // gives the same hash.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String hash = null;
                        try {
                            // If MD5 is unavailable, the NoSuchAlgorithmException is swallowed and
                            // hash stays null, which below forces the request to be sent.
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            Intrinsics.checkNotNullExpressionValue(instance, "hash");
                            instance.update(bytes);
                            byte[] digest = instance.digest();
                            StringBuilder builder = new StringBuilder();
                            Intrinsics.checkNotNullExpressionValue(digest, "digest");
                            for (byte b : digest) {
                                // Each digest byte becomes two lowercase hex digits, high nibble
                                // first, and masking with 15 drops the sign bits. For example,
                                // byte -85 (0xAB) gives 10 and 11, that is "ab", so MD5's 16 bytes
                                // yield 32 characters.
                                builder.append(Integer.toHexString(b >> 4 & 15));
                                builder.append(Integer.toHexString(b & 15));
                            }
                            String hex = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(hex, "builder.toString()");
                            hash = hex;
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                        Credential credential = Credential.COMPANION.current();
                        // A request is sent only when the hash is null or differs from
                        // indexer.lastTreeHash, so an unchanged tree sends nothing; the hash
                        // travels with the request.
                        if (hash == null || !Intrinsics.areEqual(hash, indexer.lastTreeHash)) {
                            indexer.sendRequest(ViewIndexer.Companion.buildRequest(tree, credential, SdkConfig.getAppId(), "app_indexing"), hash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ViewIndexer.class);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                String queriedEvent = (String) firstValue;
                String buttonText = (String) secondValue;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                // The predicted event is logged with an empty feature array, so only the queried
                // event name and button text are passed on.
                SuggestedEventHandler.COMPANION.logPredictedEvent(queriedEvent, buttonText, new float[0]);
                return;
            case 6:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) firstValue;
                JobParameters jobParameters = (JobParameters) secondValue;
                // Passing false for wantsReschedule tells JobScheduler the job is done and should
                // not be retried.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 7:
                ((EventListener) ((Map.Entry) firstValue).getKey()).onEvent((Event) secondValue);
                return;
            case 8:
                ReadingCollector collector = (ReadingCollector) firstValue;
                Timestamp timestamp = (Timestamp) secondValue;
                // collect may return null, in which case nothing is added to readings.
                Reading reading = collector.collect(timestamp);
                if (reading != null) {
                    collector.readings.add(reading);
                    return;
                }
                return;
            case 9:
                CameraRunner runner = (CameraRunner) firstValue;
                FrameListener listener = (FrameListener) secondValue;
                CameraSession session = runner.session;
                Camera camera = session.camera;
                // A frame is requested only when the session holds a camera and its preview is
                // running; otherwise the listener is dropped without notice.
                if (camera != null && session.previewing) {
                    CameraSession.FrameCallback frameCallback = session.frameCallback;
                    // The session's single FrameCallback carries the listener, so a later request
                    // overwrites a listener whose frame has not arrived; setOneShotPreviewCallback
                    // delivers only the next preview frame.
                    frameCallback.listener = listener;
                    camera.setOneShotPreviewCallback(frameCallback);
                    return;
                }
                return;
            case 10:
                ShutdownHookIntegration.flush((IHub) firstValue, (SentryOptions) secondValue);
                return;
            case 11:
                AppLifecycleIntegration.addObserver((AppLifecycleIntegration) firstValue, (IHub) secondValue);
                return;
            default:
                FragmentActivity fragmentActivity = (FragmentActivity) firstValue;
                ScanFragment host = (ScanFragment) secondValue;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$this_apply");
                Intrinsics.checkNotNullParameter(host, "this$0");
                // getSystemService may return null or another type; the instanceof check turns
                // both into a null vibrator, and then no vibration happens.
                Object systemService = fragmentActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                Vibrator vibrator = null;
                if (systemService instanceof Vibrator) {
                    vibrator = (Vibrator) systemService;
                }
                if (vibrator != null) {
                    // The pattern alternates off and on durations in milliseconds, starting with a
                    // delay, so {0, 200, 100, 200} buzzes twice for 200 ms with a 100 ms gap;
                    // repeat index -1 plays it once.
                    long[] pattern = host.vibrationPattern;
                    Intrinsics.checkNotNullParameter(pattern, "pattern");
                    // VibrationEffect exists only from API 26; older devices use the deprecated
                    // vibrate(long[], int) with the same pattern and repeat value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
                        return;
                    }
                    vibrator.vibrate(pattern, -1);
                    return;
                }
                return;
        }
    }
}
