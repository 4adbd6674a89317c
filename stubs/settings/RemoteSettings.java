// Replacement for remote config: fetches configs into fetchedConfigs, then activates them into activatedConfigs;
// activation clears the fetched ones and hands their experiments to the tracker.
package settings;

import android.content.Context;

import androidx.room.i0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import configstore.ConfigCache;
import configstore.ConfigFile;

import experiments.ExperimentTracker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteSettings {
    public static final long MINIMUM_FETCH_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final ConfigCache fetchedConfigs;
    public final ConfigCache activatedConfigs;
    public final ExperimentTracker experimentTracker = new ExperimentTracker();
    public final ConfigFetchHandler fetchHandler;

    /** The configs come from the URL that the app's settings give. */
    public RemoteSettings(Context context, String url) {
        fetchedConfigs = new ConfigCache(new ConfigFile(context, "remote_config_fetched.json"), EXECUTOR);
        activatedConfigs = new ConfigCache(new ConfigFile(context, "remote_config_active.json"), EXECUTOR);
        try {
            fetchHandler = new ConfigFetchHandler(new URL(url), fetchedConfigs, new ConfigMetadataClient(context.getSharedPreferences("remote_config", Context.MODE_PRIVATE)), EXECUTOR);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad config URL " + url, e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        return fetchHandler.fetch(MINIMUM_FETCH_INTERVAL_MILLIS).onSuccessTask(EXECUTOR, response -> activate());
    }

    /**
     * Firebase Remote Config also gives false when the fetched configs are no newer than the
     * activated ones. This stub checks only that fetched configs exist.
     */
    public Task<Boolean> activate() {
        return fetchedConfigs.get().onSuccessTask(EXECUTOR, fetched -> fetched == null ? Tasks.forResult(false)
                : activatedConfigs.put(fetched).continueWith(EXECUTOR, new i0_2(this)));
    }

    public static List<Map<String, String>> toExperimentList(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int index = 0; index < experiments.length(); index++) {
            JSONObject experiment = experiments.getJSONObject(index);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
