/*
 * Callback taking one raw preview buffer with its width and height in pixels.
 */
package camera;

/** Takes one camera preview frame (NV21). */
public interface FrameListener {
    void onFrame(byte[] data, int width, int height);
}
