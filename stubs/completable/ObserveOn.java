// Stand-in for RxJava's completable observe-on observer, which RxJava keeps package-private: it hands each signal on
// through a scheduler.
package completable;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOn {
    private ObserveOn() {
    }

    public static final class ForwardingObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        private final CompletableObserver downstream;
        private final Scheduler scheduler;
        private Throwable error;

        public ForwardingObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.setOnce(this, upstream)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            onComplete();
        }

        @Override
        public void run() {
            // The error stays in the field after it is handed on, whereas RxJava's observer copies
            // it to a local and clears the field before signalling.
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
