// Replacement for remote config's fetch handler: GETs the config JSON ({"entries": {...}, "experiments": [...]}) from
// the URL a setting gives and stores it as the fetched snapshot. A fetch within the minimum interval of the last good
// one is skipped; a throttled answer (429) refuses fetches for a backoff that doubles each time (j, in minutes).
package com.google.firebase.remoteconfig.internal;

import androidx.room.i0_2;

import async.TaskFactory;
import async.TaskResult;
import async.TaskSource;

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

public final class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;
    private final URL url;
    private final ConfigCache fetched;
    private final Executor executor;

    public a_2(URL url, ConfigCache fetched, b_2 metadata, Executor executor) {
        this.url = url;
        this.fetched = fetched;
        this.g = metadata;
        this.executor = executor;
    }

    public TaskResult<a_3> fetch(long minimumIntervalMillis) {
        Date time = new Date();
        TaskSource<a_3> response = new TaskSource<>();
        executor.execute(() -> {
            try {
                response.setResult(call(time, minimumIntervalMillis));
            } catch (Exception e) {
                response.setException(e);
            }
        });
        return response.result.onSuccessTask(executor, result -> result.configs == null ? TaskFactory.completed(result)
                : fetched.put(result.configs).onSuccessTask(executor, new i0_2(result)))
                .then(executor, new e_2(this, time)).onSuccessTask(Runnable::run, task -> (TaskResult<a_3>) task);
    }

    private a_3 call(Date time, long minimumIntervalMillis) throws IOException, JSONException, d6.d_2 {
        long now = time.getTime();
        if (g.getLastFetchStatus() == -1 && now - g.getLastFetchTime() < minimumIntervalMillis) {
            return new a_3(time, null);
        }
        if (now < g.getBackoffEndTime()) {
            throw new d6.d_2(g.getBackoffEndTime());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code == 429) {
                int throttles = g.getThrottleCount() + 1;
                long end = now + TimeUnit.MINUTES.toMillis(j[Math.min(throttles, j.length) - 1]);
                g.setBackoff(throttles, end);
                throw new d6.d_2(end);
            }
            if (code != 200) {
                throw new IOException("The config fetch was answered " + code);
            }
            g.setBackoff(0, 0);
            JSONObject body = new JSONObject(ConfigFile.readText(connection.getInputStream()));
            return new a_3(time, new ConfigSnapshot(body.optJSONObject("entries"), body.optJSONArray("experiments"), now));
        } finally {
            connection.disconnect();
        }
    }

    /** A fetch's outcome: its time and the configs fetched, or null when the last ones are still fresh. */
    public static final class a_3 {
        public final Date fetchTime;
        public final ConfigSnapshot configs;

        public a_3(Date fetchTime, ConfigSnapshot configs) {
            this.fetchTime = fetchTime;
            this.configs = configs;
        }
    }
}
