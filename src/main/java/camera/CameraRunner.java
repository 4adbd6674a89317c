package camera;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import binarizing.ImageBinarizer;

import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.selnodex.ui.internal.TaskRunnable;

import decoding.BarcodeReader;
import decoding.DecodeResult;

import functions.ValueConsumer;

import imaging.BinaryImage;

import java.io.IOException;

/** Runs the camera's frames, one at a time, to the decoder and hands each decoded barcode on. */
public final class CameraRunner implements FrameListener {
    public final CameraSession session = new CameraSession();
    private final BarcodeReader reader = new BarcodeReader();
    private final ValueConsumer<DecodeResult> onDecoded;

    public CameraRunner(ValueConsumer<DecodeResult> onDecoded) {
        this.onDecoded = onDecoded;
    }

    public void start(SurfaceHolder holder) throws IOException {
        session.open(holder);
        requestFrame();
    }

    /** Asks the previewing camera for its next frame. */
    public void requestFrame() {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, this));
    }

    @Override
    public void onFrame(byte[] data, int width, int height) {
        DecodeResult result;
        try {
            result = reader.decode(new BinaryImage(new ImageBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (NotFoundException e) {
            requestFrame();
            return;
        }
        onDecoded.accept(result);
    }
}
