/*
 * The message is a string resource id, so the arguments must hold an int under MESSAGE_ID_KEY. The
 * parent fragment must implement Listener, because the OK handler casts it. Cancel only closes the
 * dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Asks to confirm the message given under MESSAGE_ID_KEY; OK tells the fragment that showed it. */
public final class ConfirmDialog extends DialogFragment {
    public static final String MESSAGE_ID_KEY = "MESSAGE_ID_KEY";

    public interface Listener {
        void onConfirmed();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getInt(MESSAGE_ID_KEY))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((Listener) requireParentFragment()).onConfirmed())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
