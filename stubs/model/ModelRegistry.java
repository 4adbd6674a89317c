// Replacement for the app-event SDK's model registry: a task that uses a model, the rule file it needs, and what runs once both
// are there; enable() asks the server for the model assets and loads each task's model (downloaded once into the model directory).
package model;

import androidx.core.view.inputmethod.a_2;

import com.facebook.appevents.internal.FileDownloadTask;

import java.io.File;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.SdkConfig;
import sdk.SdkCore;

import suggestions.SuggestedEventHandler;

public final class ModelRegistry {
    private ModelRegistry() {
    }

    /** Asks on the SDK's worker thread (the suggested-events models); a ready task hands its rule file to the suggested-event handler. */
    public static void enable() {
        SdkCore.executor.execute(() -> {
            JSONObject answer = SdkCore.post("model_asset", SdkConfig.getAppId(), new JSONObject());
            JSONArray assets = answer == null ? null : answer.optJSONArray("data");
            for (int i = 0; assets != null && i < assets.length(); i++) {
                JSONObject asset = assets.optJSONObject(i);
                Task task = new Task();
                task.name = asset.optString("use_case");
                task.version = asset.optInt("version_id");
                task.ruleUri = asset.optString("rules_uri", null);
                task.onReady = () -> SuggestedEventHandler.COMPANION.enable(task.file);
                File file = new File(ModelFiles.getDirectory(), task.name + "_" + task.version);
                FileDownloadTask.Callback listener = new a_2(Collections.singletonList(task));
                if (file.exists()) {
                    listener.onComplete(file);
                } else {
                    new FileDownloadTask(asset.optString("asset_uri"), file, listener).execute();
                }
            }
        });
    }

    public static final class Task {
        public String name;
        public int version;
        public String ruleUri;
        public Model asset;
        public File file;
        public Runnable onReady;
    }
}
