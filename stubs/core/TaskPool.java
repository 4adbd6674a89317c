// Stands in for the ad SDK's task pool that an ad request's graph shares.
package core;

public final class TaskPool {
    public TaskPool(int size) {
    }
}
