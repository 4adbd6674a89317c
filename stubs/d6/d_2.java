// Replacement for remote config's throttled-fetch error: the server asked for no fetches until the given time.
package d6;

public final class d_2 extends Exception {
    public final long throttleEndTimeMillis;

    public d_2(long throttleEndTimeMillis) {
        super("Fetches are throttled until " + throttleEndTimeMillis);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
