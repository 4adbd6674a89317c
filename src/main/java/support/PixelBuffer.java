/*
 * Holds one static int array that callers read and replace directly.
 */
package support;

/** The pixels of the last image read for decoding; reused while large enough. */
public final class PixelBuffer {
    public static int[] pixels;

    private PixelBuffer() {
    }
}
