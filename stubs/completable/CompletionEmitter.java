// Stand-in for the reactive runtime's completable emitter.
package completable;

public interface CompletionEmitter {
    void onComplete();

    void onError(Throwable error);
}
