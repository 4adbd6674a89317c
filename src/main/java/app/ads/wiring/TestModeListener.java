/*
 * Applies the "test_mode_enabled" parameter, when present, to the shared AdSettings.
 */
package app.ads.wiring;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeListener implements ParameterHandler {
    public final AdSettings settings;

    public TestModeListener(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void handle(final Map<String, String> parameters) {
        String enabled = parameters.get("test_mode_enabled");
        // If the parameter is missing or empty, the current test-mode setting is left as it is.
        if (TextUtils.isEmpty(enabled)) {
            return;
        }
        // Only the exact string "true" turns test mode on; any other value, including "TRUE",
        // turns it off.
        settings.setTestMode(enabled.equals("true"));
    }
}
