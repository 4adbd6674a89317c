// Replacement for the app-event SDK's automatic-logging setting: on unless the app switches it off.
package settings;

public final class Settings {
    public static volatile boolean enabled = true;

    private Settings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
