// Stand-in for the reactive runtime's action observer: runs the action when the completable completes.
package observers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import plugins.ErrorHooks;
import reactive.CompletionObserver;

public final class ActionObserver extends DisposableCompletableObserver implements CompletionObserver {
    private final Action action;

    public ActionObserver(Action action) {
        this.action = action;
    }

    @Override
    public void onComplete() {
        try {
            action.run();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHooks.onError(e);
    }
}
