// Stand-in for the barcode library's binary bitmap: ZXing's BinaryBitmap.
package imaging;

import binarizing.ImageBinarizer;

import com.google.zxing.BinaryBitmap;

public final class BinaryImage {
    public final BinaryBitmap bitmap;

    public BinaryImage(ImageBinarizer binarizer) {
        bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
