// Stand-in for the reactive runtime's background schedulers: RxJava's.
package schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;
import reactive.TaskScheduler;

public final class BackgroundSchedulers {
    public static final TaskScheduler computation = new TaskScheduler(Schedulers.computation());

    private BackgroundSchedulers() {
    }
}
