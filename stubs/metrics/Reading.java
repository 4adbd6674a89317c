// Replacement for the performance SDK's memory reading: when it was taken and the app's used heap then.
package metrics;

public final class Reading {
    public final long timestampMicros;
    public final long usedMemoryKb;

    public Reading(long timestampMicros, long usedMemoryKb) {
        this.timestampMicros = timestampMicros;
        this.usedMemoryKb = usedMemoryKb;
    }
}
