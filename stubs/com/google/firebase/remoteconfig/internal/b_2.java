// Replacement for remote config's fetch metadata, kept in preferences: the last fetch's status (-1 success, 1 failure,
// 2 throttled) and time, and the throttle backoff (throttled answers in a row, and until when).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public int getLastFetchStatus() {
        synchronized (b) {
            return a.getInt("last_fetch_status", 0);
        }
    }

    public long getLastFetchTime() {
        synchronized (b) {
            return a.getLong("last_fetch_time_in_millis", -1);
        }
    }

    public int getThrottleCount() {
        synchronized (b) {
            return a.getInt("throttle_count", 0);
        }
    }

    public long getBackoffEndTime() {
        synchronized (b) {
            return a.getLong("backoff_end_time_in_millis", 0);
        }
    }

    public void setBackoff(int throttleCount, long endTimeMillis) {
        synchronized (b) {
            a.edit().putInt("throttle_count", throttleCount).putLong("backoff_end_time_in_millis", endTimeMillis).apply();
        }
    }
}
