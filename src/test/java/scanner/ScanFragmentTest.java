/*
 * Tests the scan path from a camera frame to its outcome. CameraRunner decodes raw NV21 bytes, and
 * ScanFragment inside BottomTabsActivity handles a decoded Result under each scan setting.
 * previewing grants the camera permission, builds the activity and fires surfaceCreated on the
 * fake surface holder, which starts the preview session the tests inspect. Results come in either
 * as camera frames built by frame or directly through new a_2(fragment).b. The tests then check
 * the preview flag, the started intent, the result extras, the database or the selected tab.
 */
package scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.view.inputmethod.a_2;

import camera.CameraRunner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import confirm.ConfirmScanDialog;

import history.HistoryFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.BarcodeRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import parsing.BarcodeParser;

import prefs.SettingsExtensions;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;
import qr.code.scanner.feature.tabs.BottomTabsActivity;

import storage.BarcodeDatabase;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    @Before
    public void storeOnThisThread() {
        // Work scheduled on io runs on the calling thread, so saves are already in the database
        // once the main looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** An NV21 camera frame showing a QR code of the text. */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 is a full-size luminance plane followed by a chroma plane of half that size, so a
        // 240 frame takes 57600 + 28800 = 86400 bytes.
        byte[] frame = new byte[size * size * 3 / 2];
        // 128 is neutral chroma, so the whole second plane stays gray and only the luminance bytes
        // carry the code.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Luminance is stored row by row at y*size+x, with 0 for dark modules and 255 for
                // light ones; BitMatrix.get takes x before y.
                frame[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }

    @Test
    public void cameraFrameOfAMadeQrCodeDecodesToItsText() throws Exception {
        List<Result> decoded = new ArrayList<>();
        CameraRunner runner = new CameraRunner(decoded::add);
        // A frame of all zero bytes holds no code, so the callback must not fire.
        runner.onFrame(new byte[240 * 240 * 3 / 2], 240, 240);
        assertTrue(decoded.isEmpty());
        runner.onFrame(frame("https://example.org/a?b=1", 240), 240, 240);
        assertEquals("https://example.org/a?b=1", decoded.get(0).getText());
        assertEquals(BarcodeFormat.QR_CODE, decoded.get(0).getBarcodeFormat());
    }

    /**
     * Kept from previewing so tests can pause the activity or read the intents it started.
     */
    private ActivityController<BottomTabsActivity> controller;

    /** The scan tab of the tabs started by the intent, previewing the camera. */
    private ScanFragment previewing(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(BottomTabsActivity.class, intent).setup();
        ScanFragment fragment = (ScanFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        SurfaceView surface = fragment.requireView().findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        // Iterates over a copy so the loop is not affected if the callback list changes while
        // callbacks run.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Firing surfaceCreated must be enough to start the preview.
        assertTrue(fragment.cameraRunner.session.previewing);
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Result qr(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void cameraFrameIsDecodedWithAVibrationAndTheCodeOpens() throws Exception {
        ScanFragment fragment = previewing(null);
        Camera camera = fragment.cameraRunner.session.camera;
        // The preview size is set to the frame's 240 by 240 dimensions before the frame is
        // delivered.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        idle();
        shadowOf(camera).invokePreviewCallback(frame("https://example.org/scan", 240));
        idle();
        // After a decode the preview is stopped, the vibrator has played the fragment's
        // vibrationPattern, and BarcodeActivity was started with the parsed record.
        assertFalse(fragment.cameraRunner.session.previewing);
        assertArrayEquals(fragment.vibrationPattern, shadowOf(fragment.requireContext().getSystemService(Vibrator.class)).getPattern());
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BarcodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/scan", ((BarcodeRecord) opened.getSerializableExtra(BarcodeActivity.BARCODE_KEY)).text);
    }

    @Test
    public void scanIntentGetsTheResultBackAsExtras() {
        // An intent with the SCAN action makes the fragment return the result to its caller
        // instead of opening it.
        ScanFragment fragment = previewing(new Intent("com.google.zxing.client.android.SCAN"));
        Result result = new Result("4006381333931", new byte[] {1, 2}, null, BarcodeFormat.EAN_13);
        result.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, "12");
        result.putMetadata(ResultMetadataType.ORIENTATION, 90);
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, "M");
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, List.of(new byte[] {3}, new byte[] {4, 5}));
        new a_2(fragment).b(result);
        ShadowActivity activity = shadowOf(controller.get());
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, activity.getResultCode());
        Bundle extras = activity.getResultIntent().getExtras();
        assertEquals("4006381333931", extras.getString("SCAN_RESULT"));
        assertEquals("EAN_13", extras.getString("SCAN_RESULT_FORMAT"));
        assertArrayEquals(new byte[] {1, 2}, extras.getByteArray("SCAN_RESULT_BYTES"));
        assertEquals("90", extras.getString("SCAN_RESULT_ORIENTATION"));
        assertEquals("M", extras.getString("SCAN_RESULT_ERROR_CORRECTION_LEVEL"));
        assertEquals("12", extras.getString("SCAN_RESULT_UPC_EAN_EXTENSION"));
        // Byte segments are numbered from 0 in list order, and numbering stops after the last one,
        // so there is no key with suffix 2.
        assertArrayEquals(new byte[] {3}, extras.getByteArray("SCAN_RESULT_BYTE_SEGMENTS_0"));
        assertArrayEquals(new byte[] {4, 5}, extras.getByteArray("SCAN_RESULT_BYTE_SEGMENTS_1"));
        assertFalse(extras.containsKey("SCAN_RESULT_BYTE_SEGMENTS_2"));

        // A result with empty raw bytes and no metadata yields only the text and format extras, so
        // no bytes key is written for an empty array.
        new a_2(fragment).b(new Result("plain", new byte[0], null, BarcodeFormat.QR_CODE));
        assertEquals(java.util.Set.of("SCAN_RESULT", "SCAN_RESULT_FORMAT"), activity.getResultIntent().getExtras().keySet());
    }

    @Test
    public void scanModesRepeatAfterHalfASecondConfirmFirstOrSaveAndShowTheHistory() throws InterruptedException {
        ScanFragment fragment = previewing(null);
        SharedPreferences settings = SettingsExtensions.settings(fragment).getPreferences();
        // With continuous scanning on, and the code already listed in scannedCodes as format:text,
        // the repeat must not be handled again.
        settings.edit().putBoolean(Prefs.CONTINUOUS_SCANNING, true).commit();
        fragment.scannedCodes.add("QR_CODE:again");
        fragment.stopScan();
        long start = System.nanoTime();
        new a_2(fragment).b(qr("again"));
        // Polls for up to five seconds until the preview comes back by itself; it must take at
        // least half a second, and no toast may appear for the repeat.
        while (!fragment.cameraRunner.session.previewing && System.nanoTime() - start < 5_000_000_000L) {
            Thread.sleep(5);
            idle();
        }
        assertTrue(fragment.cameraRunner.session.previewing);
        assertTrue(System.nanoTime() - start >= 500_000_000L);
        assertNull(ShadowToast.getLatestToast());

        // With manual confirmation on, the result shows a non-cancelable ConfirmScanDialog as the
        // only child fragment while the preview stays stopped.
        settings.edit().putBoolean(Prefs.CONTINUOUS_SCANNING, false).putBoolean(Prefs.CONFIRM_SCANS_MANUALLY, true).commit();
        new a_2(fragment).b(qr("asked"));
        idle();
        ConfirmScanDialog dialog = (ConfirmScanDialog) fragment.getChildFragmentManager().getFragments().get(0);
        assertFalse(dialog.isCancelable());
        assertFalse(fragment.cameraRunner.session.previewing);

        // Save-only stores the code and moves the bottom navigation to the history tab, which
        // replaces the scan fragment.
        settings.edit().putBoolean(Prefs.CONFIRM_SCANS_MANUALLY, false).putBoolean(Prefs.SAVE_ONLY, true).commit();
        new a_2(fragment).b(qr("kept"));
        idle();
        assertEquals("kept", BarcodeDatabase.getInstance(RuntimeEnvironment.getApplication()).getAll().blockingGet().get(0).text);
        assertEquals(R.id.item_history, ((BottomNavigationView) controller.get().findView(R.id.bottom_navigation_view)).getSelectedItemId());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof HistoryFragment);
    }

    @Test
    public void scanTabPreviewsTheCameraAndSavesACode() {
        ScanFragment fragment = previewing(null);

        // Preview is stopped first so the test can check that saving starts it again.
        fragment.stopScan();
        assertFalse(fragment.cameraRunner.session.previewing);
        BarcodeRecord barcode = BarcodeParser.INSTANCE.parse(new Result("12345670", null, null, BarcodeFormat.EAN_8));
        // saveBarcode stores the record, adds its format:text key to scannedCodes, shows the
        // barcode_saved toast and resumes the preview.
        fragment.saveBarcode(barcode);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12345670", BarcodeDatabase.getInstance(fragment.requireContext()).getAll().blockingGet().get(0).text);
        assertTrue(fragment.scannedCodes.contains("EAN_8:12345670"));
        assertEquals(fragment.getString(R.string.barcode_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.cameraRunner.session.previewing);

        // Pausing the activity releases the camera, leaving the session without one.
        controller.pause();
        assertNull(fragment.cameraRunner.session.camera);
    }
}
