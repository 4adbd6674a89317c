// Replacement for the crash reporter's blocking event logger: logs an event, then waits up to the timeout for the
// analytics to echo it back, so that a crash event is recorded before the process ends.
package analyticsevents;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimedEventLogger {
    private final ConnectorEventLogger logger;
    private final long timeout;
    private final TimeUnit unit;
    private CountDownLatch echo;

    public TimedEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }

    public void logEvent(String name, Bundle params) {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (this) {
            echo = latch;
        }
        logger.logEvent(name, params);
        try {
            latch.await(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            echo = null;
        }
    }

    /** An event of the crash reporter's own origin, echoed back by the analytics. */
    public void onEvent(String name, Bundle params) {
        CountDownLatch latch;
        synchronized (this) {
            latch = echo;
        }
        if (latch != null) {
            latch.countDown();
        }
    }
}
