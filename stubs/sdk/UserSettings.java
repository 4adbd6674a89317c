// Replacement for the app-event SDK's user settings: switches the app's user keeps in shared preferences, read again on each initialize.
package sdk;

import android.content.SharedPreferences;

public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting codelessSetupEnabled = new Setting("codeless_setup_enabled");

    private UserSettings() {
    }

    public void initialize() {
        SharedPreferences preferences = SdkCore.context.getSharedPreferences("app_events_user_settings", 0);
        codelessSetupEnabled.value = preferences.getBoolean(codelessSetupEnabled.key, false);
    }

    public static final class Setting {
        public final String key;
        public volatile boolean value;

        Setting(String key) {
            this.key = key;
        }

        public boolean getValue() {
            return value;
        }
    }
}
