// Stand-in for the reactive runtime's completable timer: completes its observer when the scheduler runs it.
package completable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;
import reactive.CompletionObserver;

public final class DelayDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
    private final CompletionObserver downstream;

    public DelayDisposable(CompletionObserver downstream) {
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
