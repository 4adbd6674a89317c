/*
 * Presents four scan modes as radio buttons backed by three boolean preferences, one per mode. The
 * exception is opening each barcode, which is all three false. SCAN_MODES and SCAN_MODE_KEYS are
 * matched by index: the saved mode is read back from the keys when the view is built, and choosing
 * a button rewrites all three keys and unchecks the others. Views are looked up through a cache
 * that lasts as long as the fragment's view, and clearing history runs the database delete in the
 * background.
 */
package settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.a_2;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import prefs.SettingsExtensions;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.common.view.SettingsRadioButton;
import qr.code.scanner.feature.tabs.settings.formats.SupportedFormatsActivity;

import storage.BarcodeDatabase;
import storage.Prefs;

/** The settings tab: what a scan does (one choice of four), clearing the history, the supported formats. */
public final class SettingsFragment extends Fragment {
    /**
     * Index order matters: onViewCreated and selectScanMode pair each button with the key at the
     * same index.
     */
    private static final int[] SCAN_MODES = {R.id.radio_button_scan_open, R.id.radio_button_confirm_manually,
            R.id.radio_button_save_only, R.id.radio_button_continuous};
    /** The setting that each scan mode turns on; opening each barcode is all of them off. */
    private static final String[] SCAN_MODE_KEYS = {null, Prefs.CONFIRM_SCANS_MANUALLY, Prefs.SAVE_ONLY, Prefs.CONTINUOUS_SCANNING};

    /**
     * Keyed by view id and emptied in onDestroyView, so no views of a destroyed layout are handed
     * out.
     */
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences preferences = SettingsExtensions.settings(this).getPreferences();
        int checked = 0;
        // Walking down from the last mode leaves the lowest set index checked. With SAVE_ONLY and
        // CONTINUOUS_SCANNING both true, mode 3 and then mode 2 is assigned, so save-only wins.
        // Index 0 has no key and stays checked when none are set.
        for (int mode = SCAN_MODES.length - 1; mode > 0; mode--) {
            if (preferences.getBoolean(SCAN_MODE_KEYS[mode], false)) {
                checked = mode;
            }
        }
        for (int mode = 0; mode < SCAN_MODES.length; mode++) {
            // Copied on each iteration so the listener captures this button's own index.
            int selected = mode;
            SettingsRadioButton button = (SettingsRadioButton) findView(SCAN_MODES[mode]);
            // The saved state is applied before the listener is attached, so showing it does not
            // write the preferences again.
            button.setChecked(mode == checked);
            button.setOnCheckedChangeListener((radioButton, isChecked) -> {
                // Only a button that becomes checked acts; an unchecked one writes nothing.
                if (isChecked) {
                    selectScanMode(selected);
                }
            });
        }
        findView(R.id.button_clear_history).setOnClickListener(button -> clearHistory());
        findView(R.id.button_supported_formats).setOnClickListener(button -> startActivity(new Intent(requireContext(), SupportedFormatsActivity.class)));
    }

    @Override
    public void onDestroyView() {
        viewCache.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = requireView().findViewById(id);
            // A missing view is not cached, so a later call looks it up again.
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    private void selectScanMode(int selected) {
        SharedPreferences.Editor editor = SettingsExtensions.settings(this).getPreferences().edit();
        // Every key is written, true only for the chosen mode, so at most one is true after a
        // choice; mode 0 writes all false.
        for (int mode = 1; mode < SCAN_MODES.length; mode++) {
            editor.putBoolean(SCAN_MODE_KEYS[mode], mode == selected);
        }
        // apply writes to disk in the background, while reads through the same preferences see the
        // new values at once.
        editor.apply();
        for (int mode = 0; mode < SCAN_MODES.length; mode++) {
            if (mode != selected) {
                ((SettingsRadioButton) findView(SCAN_MODES[mode])).setChecked(false);
            }
        }
    }

    private void clearHistory() {
        // Disabled until the delete finishes, so a second tap cannot start another delete
        // meanwhile.
        findView(R.id.button_clear_history).setEnabled(false);
        disposables.add(BarcodeDatabase.getInstance(requireContext()).clear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> findView(R.id.button_clear_history).setEnabled(true),
                        new a_2(this)));
    }
}
