// Replacement for remote config's fetch handler: GETs the config JSON ({"entries": {...}, "experiments": [...]}) from
// the URL a setting gives and stores it as the fetched snapshot. A fetch within the minimum interval of the last good
// one is skipped; a throttled answer (429) refuses fetches for a backoff that doubles each time
// (BACKOFF_TIME_DURATIONS_IN_MINUTES).
package com.google.firebase.remoteconfig.internal;

import androidx.room.i0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.selnodex.ui.internal.e_2;

import configstore.ConfigCache;
import configstore.ConfigFile;
import configstore.ConfigSnapshot;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadataClient metadataClient;
    private final URL url;
    private final ConfigCache fetched;
    private final Executor executor;

    public ConfigFetchHandler(URL url, ConfigCache fetched, ConfigMetadataClient metadata, Executor executor) {
        this.url = url;
        this.fetched = fetched;
        this.metadataClient = metadata;
        this.executor = executor;
    }

    public Task<FetchResponse> fetch(long minimumIntervalMillis) {
        Date time = new Date();
        TaskCompletionSource<FetchResponse> response = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                response.setResult(call(time, minimumIntervalMillis));
            } catch (Exception e) {
                response.setException(e);
            }
        });
        return response.getTask().onSuccessTask(executor, result -> result.configs == null ? Tasks.forResult(result)
                : fetched.put(result.configs).onSuccessTask(executor, new i0_2(result)))
                .continueWith(executor, new e_2(this, time)).onSuccessTask(Runnable::run, task -> (Task<FetchResponse>) task);
    }

    private FetchResponse call(Date time, long minimumIntervalMillis) throws IOException, JSONException, FirebaseRemoteConfigFetchThrottledException {
        long now = time.getTime();
        if (metadataClient.getLastFetchStatus() == -1 && now - metadataClient.getLastFetchTime() < minimumIntervalMillis) {
            return new FetchResponse(time, null);
        }
        if (now < metadataClient.getBackoffEndTime()) {
            throw new FirebaseRemoteConfigFetchThrottledException(metadataClient.getBackoffEndTime());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            // This stub backs off only on 429, while remote config's handler also backs off on
            // 502, 503 and 504 answers.
            if (code == 429) {
                int throttles = metadataClient.getThrottleCount() + 1;
                // This stub uses the table's entry as the wait unchanged, while remote config's
                // handler randomizes the wait around that value.
                long end = now + TimeUnit.MINUTES.toMillis(BACKOFF_TIME_DURATIONS_IN_MINUTES[Math.min(throttles, BACKOFF_TIME_DURATIONS_IN_MINUTES.length) - 1]);
                metadataClient.setBackoff(throttles, end);
                throw new FirebaseRemoteConfigFetchThrottledException(end);
            }
            if (code != 200) {
                throw new IOException("The config fetch was answered " + code);
            }
            metadataClient.setBackoff(0, 0);
            JSONObject body = new JSONObject(ConfigFile.readText(connection.getInputStream()));
            return new FetchResponse(time, new ConfigSnapshot(body.optJSONObject("entries"), body.optJSONArray("experiments"), now));
        } finally {
            connection.disconnect();
        }
    }

    /** A fetch's outcome: its time and the configs fetched, or null when the last ones are still fresh. */
    public static final class FetchResponse {
        public final Date fetchTime;
        public final ConfigSnapshot configs;

        public FetchResponse(Date fetchTime, ConfigSnapshot configs) {
            this.fetchTime = fetchTime;
            this.configs = configs;
        }
    }
}
