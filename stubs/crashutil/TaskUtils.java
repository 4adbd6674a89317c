// Replacement for the crash reporter's task helpers: the executor that task continuations run on.
package crashutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService CONTINUATION_EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }
}
