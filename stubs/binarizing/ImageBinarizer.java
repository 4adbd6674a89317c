// Stand-in for the barcode library's binarizer: ZXing's HybridBinarizer.
package binarizing;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class ImageBinarizer {
    public final HybridBinarizer binarizer;

    public ImageBinarizer(LuminanceSource source) {
        binarizer = new HybridBinarizer(source);
    }
}
