/*
 * Encodes a BarcodeRecord's text with ZXing's MultiFormatWriter into a BitMatrix and copies it
 * pixel for pixel into an ARGB bitmap; the async variant wraps the same work in a Single.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import io.reactivex.rxjava3.core.Single;

import java.util.EnumMap;
import java.util.Map;

import model.BarcodeRecord;

/** Draws a barcode as a black-on-white bitmap; a QR code keeps its error correction level. */
public final class BarcodeImageGenerator {
    public static final BarcodeImageGenerator INSTANCE = new BarcodeImageGenerator();

    private BarcodeImageGenerator() {
    }

    public Bitmap generateBitmap(BarcodeRecord barcode, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Only QR codes get hints: UTF-8 text, plus the stored error correction level when one was
        // saved.
        if (barcode.format == BarcodeFormat.QR_CODE) {
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            if (barcode.errorCorrectionLevel != null) {
                hints.put(EncodeHintType.ERROR_CORRECTION, barcode.errorCorrectionLevel);
            }
        }
        // The same size is requested for both sides, but the writer may return a larger matrix, so
        // the bitmap uses the matrix's own dimensions.
        BitMatrix matrix = new MultiFormatWriter().encode(barcode.text, barcode.format, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: with width 200, module x 5, y 2 lands at index 405.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public Single<Bitmap> generateBitmapAsync(BarcodeRecord barcode, int size) {
        // Encoding runs on whichever scheduler subscribes, and a WriterException becomes the
        // Single's error.
        return Single.fromCallable(() -> generateBitmap(barcode, size));
    }
}
