// Replacement for the event transport's store task: the clean-up of events too old to send, run under the lock.
package events;

public interface EventStoreTask {
    Object perform();
}
