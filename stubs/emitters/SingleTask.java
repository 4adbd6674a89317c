// Stand-in for the reactive runtime's single-create operator: hands on to RxJava's Single.create.
package emitters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import reactive.EmitterSubscriber;
import reactive.ResultEmitter;

public final class SingleTask<T> extends Single<T> {
    private final EmitterSubscriber<T> source;

    public SingleTask(EmitterSubscriber<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> source.subscribe(new Emitter<>(emitter))).subscribe(observer);
    }

    public static final class Emitter<T> implements ResultEmitter<T> {
        private final SingleEmitter<T> emitter;

        Emitter(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(T value) {
            emitter.onSuccess(value);
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
