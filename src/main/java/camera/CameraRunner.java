/*
 * Drives a scan loop. start opens the session's camera and its preview, then requestFrame posts a
 * TaskRunnable built from this runner to the main looper. Each frame that reaches onFrame is
 * decoded by one shared reader. A miss asks for another frame; a hit goes to onDecoded and the
 * loop stops.
 */
package camera;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.selnodex.ui.internal.TaskRunnable;

import java.io.IOException;
import java.util.function.Consumer;

/** Runs the camera's frames, one at a time, to the decoder and hands each decoded barcode on. */
public final class CameraRunner implements FrameListener {
    public final CameraSession session = new CameraSession();
    /**
     * Built once and reused for every frame, not per decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Consumer<Result> onDecoded;

    public CameraRunner(Consumer<Result> onDecoded) {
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
        Result result;
        try {
            // The crop is the whole frame, from left 0 and top 0 at full width and height, and it
            // is not mirrored.
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (NotFoundException e) {
            // No code in this frame, so ask for the next one; the loop goes on until something
            // decodes.
            requestFrame();
            return;
        }
        // No new frame is requested after a hit, so the consumer must call requestFrame to scan
        // again.
        onDecoded.accept(result);
    }
}
