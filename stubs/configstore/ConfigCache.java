// Replacement for remote config's config cache: the stored snapshot as a task (read from its file on first use),
// written through to the file.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class ConfigCache {
    public Task<ConfigSnapshot> cachedTask;
    public final ConfigFile storage;
    private final Executor executor;

    public ConfigCache(ConfigFile storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public synchronized Task<ConfigSnapshot> get() {
        // The file is read here on the caller's thread and a failed read stays cached; remote
        // config's cache reads on its executor and reads again after a failure.
        if (cachedTask == null) {
            TaskCompletionSource<ConfigSnapshot> source = new TaskCompletionSource<>();
            try {
                source.setResult(storage.read());
            } catch (IOException | JSONException e) {
                source.setException(e);
            }
            cachedTask = source.getTask();
        }
        return cachedTask;
    }

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        TaskCompletionSource<ConfigSnapshot> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                storage.write(snapshot);
            } catch (IOException | JSONException e) {
                source.setException(e);
                return;
            }
            synchronized (this) {
                cachedTask = Tasks.forResult(snapshot);
            }
            source.setResult(snapshot);
        });
        return source.getTask();
    }
}
