// Replacement for the performance SDK's timer: wall-clock microseconds at creation plus the monotonic time since.
package timing;

/**
 * Wall time is read in millis, then scaled to micros.
 */
public final class Timestamp {
    private final long wallMicros = System.currentTimeMillis() * 1000;
    private final long startNanos = System.nanoTime();

    public long getCurrentTimestampMicros() {
        return wallMicros + (System.nanoTime() - startNanos) / 1000;
    }
}
