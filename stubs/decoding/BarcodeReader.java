// Stand-in for the barcode library's reader of every format: hands on to ZXing's MultiFormatReader.
package decoding;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import imaging.BinaryImage;

import java.util.Map;

public final class BarcodeReader {
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
    }

    public DecodeResult decode(BinaryImage image) throws NotFoundException {
        return new DecodeResult(reader.decodeWithState(image.bitmap));
    }
}
