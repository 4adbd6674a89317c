// Replacement for the app-event SDK's feature manager: a feature is on when the fetched app settings switch it on; the answer goes to the feature's switch.
package com.facebook.internal;

import sdk.SdkCore;

public final class FeatureManager {
    private FeatureManager() {
    }

    /** Answers on the SDK's worker thread, after the app settings have been fetched; without settings every feature is off. */
    public static void checkFeature(String feature, Callback callback) {
        SdkCore.executor.execute(() -> {
            FetchedAppSettings settings = SdkCore.appSettings;
            // This reads the switch from the fetched settings' features; the app-event SDK decides
            // through its gatekeepers instead, with a default per feature.
            callback.onCompleted(settings != null && settings.features.optBoolean(feature));
        });
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
