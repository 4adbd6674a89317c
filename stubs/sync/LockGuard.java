// Replacement for the event transport's synchronization guard: runs a critical section under the event store's lock.
package sync;

/**
 * Runs one section and hands back its result.
 */
public interface LockGuard {
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
