// Replacement for remote config's fetch metadata, kept in preferences: the last fetch's status (-1 success, 1 failure,
// 2 throttled) and time, and the throttle backoff (throttled answers in a row, and until when).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getLastFetchStatus() {
        synchronized (lock) {
            return preferences.getInt("last_fetch_status", 0);
        }
    }

    public long getLastFetchTime() {
        synchronized (lock) {
            return preferences.getLong("last_fetch_time_in_millis", -1);
        }
    }

    /**
     * Count and end time come from separate calls here, so a setBackoff between them can pair two
     * states; remote config reads both together under one lock.
     */
    public int getThrottleCount() {
        synchronized (lock) {
            return preferences.getInt("throttle_count", 0);
        }
    }

    public long getBackoffEndTime() {
        synchronized (lock) {
            return preferences.getLong("backoff_end_time_in_millis", 0);
        }
    }

    public void setBackoff(int throttleCount, long endTimeMillis) {
        synchronized (lock) {
            preferences.edit().putInt("throttle_count", throttleCount).putLong("backoff_end_time_in_millis", endTimeMillis).apply();
        }
    }
}
