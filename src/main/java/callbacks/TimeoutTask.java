/*
 * A stateless Runnable whose run returns at once; callers can share INSTANCE.
 */
package callbacks;

/** The placeholder pending task of onboarding: it does nothing. */
public final class TimeoutTask implements Runnable {
    public static final TimeoutTask INSTANCE = new TimeoutTask();

    @Override
    public void run() {
    }
}
