/*
 * The history screen. Its toolbar menu clicks go to a c_2 built on this fragment, and as a
 * ConfirmDialog.Listener it is told when the user confirms. The clear call runs on the io
 * scheduler and reports back on the main thread. Every subscription joins disposables, which
 * onDestroy disposes.
 */
package history;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.selnodex.ui.internal.c_2;

import dialogs.ConfirmDialog;

import extensions.ErrorDisplay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import qr.code.scanner.app.R;

import screens.LoadingFragment;

import storage.BarcodeDatabase;

/** The history tab: the saved barcodes, with a menu to export or clear them. */
public final class HistoryFragment extends Fragment implements ConfirmDialog.Listener {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HistoryFragment() {
        super(R.layout.fragment_history);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Toolbar) view.findViewById(R.id.toolbar)).setOnMenuItemClickListener(new c_2(this));
    }

    @Override
    public void onDestroy() {
        // Disposing drops a clear still in flight, so its callbacks never reach a destroyed
        // fragment.
        disposables.dispose();
        super.onDestroy();
    }

    /** Clearing the history was confirmed: the history store is emptied and the list read again. */
    @Override
    public void onConfirmed() {
        // On success the child list fragment reloads; on failure the error is shown in a dialog.
        disposables.add(BarcodeDatabase.getInstance(requireContext()).clear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> ((LoadingFragment) getChildFragmentManager().findFragmentById(R.id.fragment_history_list)).loadHistory(),
                        error -> ErrorDisplay.showError(this, error)));
    }
}
