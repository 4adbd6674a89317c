// Replacement for the performance SDK's remote config manager: refreshes remote config in the background when the
// last fetch is older than 12 hours or failed.
package com.google.firebase.perf.config;

import android.util.Log;

import androidx.room.i0_2;

import java.util.concurrent.TimeUnit;

import settings.RemoteSettings;

public final class RemoteConfigManager {
    private static final long STALE_AFTER_MILLIS = TimeUnit.HOURS.toMillis(12);
    private final RemoteSettings remoteSettings;
    private volatile long lastFetchMillis = -1;

    public RemoteConfigManager(RemoteSettings remoteSettings) {
        this.remoteSettings = remoteSettings;
    }

    public void syncConfigValues() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < STALE_AFTER_MILLIS) {
            return;
        }
        lastFetchMillis = now;
        // This stub handles only a failed fetch, while the performance SDK also copies the fetched
        // values into its own cache when the fetch succeeds.
        remoteSettings.fetchAndActivate().addOnFailureListener(Runnable::run, new i0_2(this));
    }

    /** A failed fetch: logged, and the next sync fetches again. */
    public static void onFetchFailed(RemoteConfigManager manager, Exception error) {
        Log.w("Perf", "Remote config could not be fetched; defaults stay until the next fetch: " + error);
        manager.lastFetchMillis = -1;
    }
}
