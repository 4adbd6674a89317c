/*
 * Gets the Prefs instance for a fragment's context; requireContext throws if the fragment is not
 * attached.
 */
package prefs;

import androidx.fragment.app.Fragment;

import storage.Prefs;

/** The settings as a fragment reads them. */
public final class SettingsExtensions {
    private SettingsExtensions() {
    }

    public static Prefs settings(Fragment fragment) {
        return Prefs.getInstance(fragment.requireContext());
    }
}
