/*
 * Wraps the app's SharedPreferences as a per-application singleton and reads the scan-mode flags
 * that SettingsFragment writes.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one settings store. */
public final class Prefs {
    /**
     * These strings are the stored key names; changing one loses the value saved under it.
     */
    public static final String CONTINUOUS_SCANNING = "CONTINUOUS_SCANNING";
    public static final String SAVE_ONLY = "SAVE_ONLY";
    public static final String CONFIRM_SCANS_MANUALLY = "CONFIRM_SCANS_MANUALLY";

    private static Prefs instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        this.context = context;
        // The file name is the package name plus _preferences, the same file that
        // PreferenceManager's default preferences use.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Prefs getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the instance, in the same way as
        // BarcodeDatabase.
        if (instance == null || instance.context != application) {
            instance = new Prefs(application);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Scanning goes on after a code: each new code is saved, not opened. */
    public boolean isContinuousScanning() {
        return preferences.getBoolean(CONTINUOUS_SCANNING, false);
    }

    /** A scanned code is saved to history, not opened. */
    public boolean isSaveOnly() {
        return preferences.getBoolean(SAVE_ONLY, false);
    }
}
