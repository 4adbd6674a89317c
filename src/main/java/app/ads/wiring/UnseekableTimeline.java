/*
 * Implements Timeline without any usable answer: each method body is throw null, so a caller gets
 * an exception instead of a count, index, seek point or seekable flag.
 */
package app.ads.wiring;

/**
 * Every query throws a {@link NullPointerException}.
 */
public final class UnseekableTimeline implements Timeline {

    @Override
    public final long getWindowCount() {
        throw null;
    }

    @Override
    public final long getNextWindowCount() {
        throw null;
    }

    @Override
    public final SeekPoints getSeekPoint(long timeUs) {
        throw null;
    }

    @Override
    public final boolean isSeekable() {
        throw null;
    }

    @Override
    public final long getWindowIndex(long timeUs) {
        throw null;
    }

}
