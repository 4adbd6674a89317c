// Replacement for the crash report model's thread: its name, importance and frames.
package reportmodel;

public final class ReportThread {
    public final String name;
    public final int importance;
    public final FrameList<?> frames;

    public ReportThread(String name, Integer importance, FrameList<?> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
