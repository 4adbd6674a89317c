// Stand-in for the reactive runtime's completable source: does its work and signals the emitter.
package completable;

public interface SubscribeAction {
    void subscribe(CompletionEmitter emitter);
}
