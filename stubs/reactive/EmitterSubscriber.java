// Stand-in for the reactive runtime's single source: does its work and signals the emitter.
package reactive;

public interface EmitterSubscriber<T> {
    void subscribe(ResultEmitter<T> emitter);
}
