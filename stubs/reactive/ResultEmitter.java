// Stand-in for the reactive runtime's single emitter.
package reactive;

public interface ResultEmitter<T> {
    void onSuccess(T value);

    boolean tryOnError(Throwable error);
}
