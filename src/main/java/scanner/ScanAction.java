/*
 * An Rx Action for the scan fragment. When run, it first shows a "saved" toast if the flag says
 * so, then restarts scanning in the fragment.
 */
package scanner;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Action;

import qr.code.scanner.app.R;

/** Scanning goes on after a code; after a saved one the user is told so. */
public final class ScanAction implements Action {
    private final boolean saved;
    private final ScanFragment fragment;

    public ScanAction(boolean saved, ScanFragment fragment) {
        this.saved = saved;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (saved) {
            // requireContext throws if the fragment is no longer attached, and then scanning is
            // not restarted.
            Toast.makeText(fragment.requireContext(), R.string.barcode_saved, Toast.LENGTH_SHORT).show();
        }
        // Scanning restarts in both cases, saved or not, after any toast.
        fragment.restartScan();
    }
}
