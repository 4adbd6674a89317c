/*
 * Static helpers that open an alert titled with the error string and an OK button. The fragment
 * overload goes through requireActivity, so it throws for a fragment that is not attached.
 */
package extensions;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import qr.code.scanner.app.R;

/** Shows an error to the user in a dialog. */
public final class ErrorDisplay {
    private ErrorDisplay() {
    }

    public static void showError(Fragment fragment, Throwable error) {
        showError(fragment.requireActivity(), error);
    }

    public static void showError(Activity activity, Throwable error) {
        // An error without a message falls back to toString, which then gives just the exception's
        // class name.
        String message = error.getMessage();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(message == null ? error.toString() : message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
