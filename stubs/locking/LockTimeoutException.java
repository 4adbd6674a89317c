// Replacement for the event transport's synchronization error: the store's lock could not be had in time.
package locking;

public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
