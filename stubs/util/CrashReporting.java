// Stand-in for the app's crash-reporting switch: caught errors go to Sentry only while it is on.
package util;

/**
 * A static flag, off by default.
 */
public final class CrashReporting {
    public static volatile boolean enabled;

    private CrashReporting() {
    }
}
