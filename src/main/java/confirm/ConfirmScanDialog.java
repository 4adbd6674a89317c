/*
 * Builds an alert from the BarcodeRecord in its arguments, titled with the barcode format and
 * showing the formatted text. Both buttons report to the parent ScanFragment: OK passes the record
 * on, and Cancel restarts the scan.
 */
package confirm;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import model.BarcodeRecord;

import scanner.ScanFragment;

/** Asks whether a scanned code is the one wanted; shown by the scan tab. */
public final class ConfirmScanDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog can only be created with these arguments and a ScanFragment parent. Without
        // them, or with another parent type, this throws.
        BarcodeRecord barcode = (BarcodeRecord) requireArguments().getSerializable("BARCODE_FORMAT_MESSAGE_ID_KEY");
        ScanFragment fragment = (ScanFragment) requireParentFragment();
        return new AlertDialog.Builder(requireContext())
                .setTitle(barcode.format.name())
                .setMessage(barcode.formattedText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.onScanConfirmed(barcode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> fragment.restartScan())
                .create();
    }
}
