// Replacement for the app-event SDK's feature set-up: the feature checks that start its features, and what the features do on
// each resumed screen (text-field hashing, suggested events, codeless touch bindings, the shake that asks for a set-up session,
// and view-tree indexing while the session is open).
package features;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.room.e_2;
import androidx.room.f_2;
import androidx.room.v_2;

import app.tracking.BoundCallback;
import app.tracking.CodelessSession;
import app.tracking.ShakeDetector;

import binding.ViewInspector;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettings;

import model.ModelRegistry;

import platform.LibraryInfo;

import sdk.SdkConfig;
import sdk.SdkCore;

import sdkstate.SdkFlags;

import suggestions.SuggestedEventHandler;

import tracking.TrackingState;

public final class FeatureSetup implements Application.ActivityLifecycleCallbacks {
    public static final FeatureSetup INSTANCE = new FeatureSetup();
    public final ViewIndexer indexer = new ViewIndexer();
    public final ShakeDetector shakeDetector = new ShakeDetector();
    private final MetadataViewObserver observer = new MetadataViewObserver();
    private volatile Activity resumed;

    private FeatureSetup() {
    }

    /** Queued on the SDK's worker thread after the app settings fetch, so each check answers from the fetched settings. */
    public static void start() {
        FeatureManager.checkFeature("codeless_events", e_2.z);
        FeatureManager.checkFeature("anr_report", f_2.x);
        FeatureManager.checkFeature("aam", v_2.y_3);
        FeatureManager.checkFeature("suggested_events", enabled -> {
            if (enabled) {
                ModelRegistry.enable();
            }
        });
        LibraryInfo.register("android-min-sdk", v_2.y_3);
    }

    /** Indexes the resumed screen, on the main thread (once a set-up session opens). */
    public void indexResumed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (resumed != null) {
                indexer.index(resumed);
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
        if (SdkFlags.featureEnabled) {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(observer);
        }
        SuggestedEventHandler.COMPANION.attach(activity.getWindow().getDecorView());
        FetchedAppSettings settings = SdkCore.appSettings;
        if (!TrackingState.enabled.get() || settings == null) {
            return;
        }
        ViewInspector.attachListeners(activity, settings.bindings);
        if (settings.codelessEventsEnabled) {
            shakeDetector.listener = new BoundCallback(settings, SdkConfig.getAppId());
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            sensors.registerListener(shakeDetector, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            if (CodelessSession.indexingEnabled) {
                indexer.index(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = null;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(observer);
        ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(shakeDetector);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
