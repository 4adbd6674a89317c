// Stand-in for the reactive runtime's main-thread scheduler: posts work to Android's main looper.
package mainthread;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import reactive.TaskScheduler;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static TaskScheduler get() {
        return new TaskScheduler(Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task)));
    }
}
