// Stand-in for RxJava's completable timer disposable, which RxJava keeps package-private: completes its observer when
// the scheduler runs it.
package completable;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no setFuture, unlike RxJava's timer disposable, which stores the scheduled task so that
 * dispose cancels it.
 */
public final class DelayDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
    private final CompletableObserver downstream;

    public DelayDisposable(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        downstream.onComplete();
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
