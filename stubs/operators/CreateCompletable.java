// Stand-in for the reactive runtime's completable-create operator: hands on to RxJava's Completable.create.
package operators;

import completable.CompletionEmitter;
import completable.SubscribeAction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CreateCompletable extends Completable {
    private final SubscribeAction source;

    public CreateCompletable(SubscribeAction source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(emitter -> source.subscribe(new Emitter(emitter))).subscribe(observer);
    }

    public static final class Emitter implements CompletionEmitter {
        private final CompletableEmitter emitter;

        Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }
    }
}
