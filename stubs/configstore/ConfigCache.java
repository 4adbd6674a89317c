// Replacement for remote config's config cache: the stored snapshot as a task (read from its file on first use),
// written through to the file.
package configstore;

import async.TaskFactory;
import async.TaskResult;
import async.TaskSource;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class ConfigCache {
    public TaskResult<ConfigSnapshot> cachedTask;
    public final ConfigFile storage;
    private final Executor executor;

    public ConfigCache(ConfigFile storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public synchronized TaskResult<ConfigSnapshot> get() {
        if (cachedTask == null) {
            TaskSource<ConfigSnapshot> source = new TaskSource<>();
            try {
                source.setResult(storage.read());
            } catch (IOException | JSONException e) {
                source.setException(e);
            }
            cachedTask = source.result;
        }
        return cachedTask;
    }

    public TaskResult<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        TaskSource<ConfigSnapshot> source = new TaskSource<>();
        executor.execute(() -> {
            try {
                storage.write(snapshot);
            } catch (IOException | JSONException e) {
                source.setException(e);
                return;
            }
            synchronized (this) {
                cachedTask = TaskFactory.completed(snapshot);
            }
            source.setResult(snapshot);
        });
        return source.result;
    }
}
