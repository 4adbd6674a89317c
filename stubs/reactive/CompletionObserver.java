// Stand-in for the reactive runtime's completable observer: an RxJava one.
package reactive;

import io.reactivex.rxjava3.core.CompletableObserver;

public interface CompletionObserver extends CompletableObserver {
}
