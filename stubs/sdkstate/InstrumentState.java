// Replacement for the app-event SDK's crash-record state: the mode its records are written in (one mode: plain JSON files).
package sdkstate;

public final class InstrumentState {
    public static final int MODE = 0;

    private InstrumentState() {
    }
}
