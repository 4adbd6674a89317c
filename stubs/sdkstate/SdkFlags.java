// Replacement for the app-event SDK's flags: a switch that its feature check turns on for good.
package sdkstate;

public final class SdkFlags {
    public static volatile boolean featureEnabled;

    private SdkFlags() {
    }
}
