package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.CameraRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import decoding.DecodeResult;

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
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import parsing.BarcodeParser;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.BottomTabsActivity;

import storage.BarcodeDatabase;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    @Before
    public void storeOnThisThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** An NV21 camera frame showing a QR code of the text. */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }

    @Test
    public void cameraFrameOfAMadeQrCodeDecodesToItsText() throws Exception {
        List<DecodeResult> decoded = new ArrayList<>();
        CameraRunner runner = new CameraRunner(decoded::add);
        runner.onFrame(new byte[240 * 240 * 3 / 2], 240, 240);
        assertTrue(decoded.isEmpty());
        runner.onFrame(frame("https://example.org/a?b=1", 240), 240, 240);
        assertEquals("https://example.org/a?b=1", decoded.get(0).text);
        assertEquals(BarcodeFormat.QR_CODE, decoded.get(0).format);
    }

    @Test
    public void scanTabPreviewsTheCameraAndSavesACode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<BottomTabsActivity> controller = Robolectric.buildActivity(BottomTabsActivity.class).setup();
        ScanFragment fragment = (ScanFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        SurfaceView surface = fragment.requireView().findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        assertTrue(fragment.cameraRunner.session.previewing);

        fragment.stopScan();
        assertFalse(fragment.cameraRunner.session.previewing);
        BarcodeRecord barcode = BarcodeParser.INSTANCE.parse(new DecodeResult(new Result("12345670", null, null, BarcodeFormat.EAN_8)));
        fragment.saveBarcode(barcode);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12345670", BarcodeDatabase.getInstance(fragment.requireContext()).getAll().blockingGet().get(0).text);
        assertTrue(fragment.scannedCodes.contains("EAN_8:12345670"));
        assertEquals(fragment.getString(R.string.barcode_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.cameraRunner.session.previewing);

        controller.pause();
        assertNull(fragment.cameraRunner.session.camera);
    }
}
