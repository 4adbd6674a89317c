/*
 * Shows the camera preview on a SurfaceView and decodes its frames through a CameraRunner, but
 * only while three things hold at once: the surface exists, the fragment is resumed and camera
 * permission is granted. surfaceCreated, onResume and the permission result each call startScan,
 * so whichever of them arrives last starts the camera. onPause and surfaceDestroyed close the
 * session again. A decoded Result returns through onDecoded. A confirmed code is then either saved
 * to BarcodeDatabase or opened in BarcodeActivity, depending on the save-only and
 * continuous-scanning settings.
 */
package scanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.a_2;
import androidx.fragment.app.Fragment;

import camera.CameraRunner;

import com.google.zxing.Result;
import com.selnodex.ui.internal.TaskRunnable;

import extensions.ErrorDisplay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import model.BarcodeRecord;

import prefs.SettingsExtensions;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;
import qr.code.scanner.feature.tabs.BottomTabsActivity;
import qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity;

import storage.BarcodeDatabase;
import storage.Prefs;

/** The scan tab: the camera preview, whose frames are decoded while scanning. */
public final class ScanFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * hasCameraPermission checks only the first entry, so the camera permission must stay at index
     * 0.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private static final int PERMISSION_REQUEST_CODE = 101;

    public final long[] vibrationPattern = {0, 350};
    /** Format and text ("QR_CODE:text") of each code saved from this screen. */
    public final Set<String> scannedCodes = new HashSet<>();
    /**
     * Holds the pending database saves; disposing it in onDestroy drops their callbacks.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The runner calls onDecoded for each decoded frame, so this callback is in place as soon as
     * the fragment is constructed.
     */
    public final CameraRunner cameraRunner = new CameraRunner(this::onDecoded);
    private SurfaceHolder surface;
    /**
     * Set once per fragment instance, so a denied request is not asked again on every later
     * onResume.
     */
    private boolean permissionRequested;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        ((SurfaceView) view.findViewById(R.id.surface_view)).getHolder().addCallback(this);
        view.findViewById(R.id.button_scan_from_file).setOnClickListener(
                button -> startActivity(new Intent(requireContext(), ScanBarcodeFromFileActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasCameraPermission()) {
            startScan();
        } else if (!permissionRequested) {
            permissionRequested = true;
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If this arrives before the fragment is resumed, startScan returns early and the
        // following onResume starts the camera instead.
        if (requestCode == PERMISSION_REQUEST_CODE && hasCameraPermission()) {
            startScan();
        }
    }

    @Override
    public void onPause() {
        // Closing here releases the camera whenever the fragment leaves the foreground, even
        // though the surface may still exist.
        cameraRunner.session.close();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surface = holder;
        startScan();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Clearing the holder stops a later onResume from starting the camera on a surface that is
        // gone.
        surface = null;
        cameraRunner.session.close();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    private void startScan() {
        // If any of the three is missing this does nothing; the caller that supplies the last one
        // starts the scan.
        if (surface == null || !isResumed() || !hasCameraPermission()) {
            return;
        }
        try {
            cameraRunner.start(surface);
        } catch (Exception e) {
            ErrorDisplay.showError(this, e);
        }
    }

    public void stopScan() {
        cameraRunner.session.stopPreview();
    }

    public void restartScan() {
        // The preview is resumed before a frame is requested, so the request has a running preview
        // to draw from.
        cameraRunner.session.startPreview();
        cameraRunner.requestFrame();
    }

    private void onDecoded(Result result) {
        // The decode callback is not assumed to run on the main thread, so UI work is posted with
        // runOnUiThread.
        requireActivity().runOnUiThread(new TaskRunnable(requireActivity(), this));
        new a_2(this).b(result);
    }

    /** A code the user confirmed is handled as an unconfirmed one would be. */
    public void onScanConfirmed(BarcodeRecord barcode) {
        Prefs settings = SettingsExtensions.settings(this);
        // Either setting keeps the user on the scan screen: the code goes to history instead of
        // leaving the tab.
        if (settings.isSaveOnly() || settings.isContinuousScanning()) {
            saveBarcode(barcode);
        } else {
            openBarcode(barcode);
        }
    }

    public void saveBarcode(BarcodeRecord barcode) {
        // The insert runs on the io scheduler and its result is handled on the main thread, where
        // the fragment manager may be touched.
        compositeDisposable.add(BarcodeDatabase.getInstance(requireContext()).save(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    // Entries are keyed as format name, colon, text, so the same text in two
                    // formats counts as two codes.
                    scannedCodes.add(barcode.format + ":" + barcode.text);
                    new ScanAction(true, this).run();
                    // Save-only scanning shows what it saved: the history tab.
                    if (SettingsExtensions.settings(this).isSaveOnly()) {
                        // The key is BottomTabsActivity.REQUEST_CODE turned into a string, so a
                        // listener must register under that same string.
                        getParentFragmentManager().setFragmentResult(String.valueOf(BottomTabsActivity.REQUEST_CODE), Bundle.EMPTY);
                    }
                }, new a_2((Fragment) this)));
    }

    public void openBarcode(BarcodeRecord barcode) {
        BarcodeActivity.Companion.start(requireActivity(), barcode);
    }
}
