/*
 * Owns one android.hardware.Camera and its preview flag. open acquires the camera once and binds
 * it to the surface. startPreview and stopPreview act only when the flag would change. close
 * stops, releases and forgets the camera, so a later open starts over. frameCallback forwards each
 * preview buffer, with the current preview size, to the FrameListener set on it.
 */
package camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/** Android's back camera, previewing on a surface; frames are delivered one at a time through frameCallback. */
public final class CameraSession {
    public Camera camera;
    public boolean previewing;
    public final FrameCallback frameCallback = new FrameCallback();

    public void open(SurfaceHolder holder) throws IOException {
        // A camera kept from an earlier open is reused, and only the preview is restarted.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back-facing camera");
            }
            // Turns only the on-screen preview by 90 degrees; the preview frame bytes keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        }
        startPreview();
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public void close() {
        if (camera != null) {
            stopPreview();
            camera.release();
            // Cleared so the next open acquires a fresh camera.
            camera = null;
        }
    }

    public static final class FrameCallback implements Camera.PreviewCallback {
        public FrameListener listener;

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // listener must be set before frames arrive, or this line throws.
            listener.onFrame(data, size.width, size.height);
        }
    }
}
