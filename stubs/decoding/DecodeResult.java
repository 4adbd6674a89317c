// Stand-in for the barcode library's decode result: ZXing's result, read as the fields the app uses.
package decoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map<ResultMetadataKey, Object> metadata;

    public DecodeResult(Result result) {
        text = result.getText();
        format = result.getBarcodeFormat();
        rawBytes = result.getRawBytes();
        Map<ResultMetadataType, Object> found = result.getResultMetadata();
        if (found == null) {
            metadata = null;
            return;
        }
        metadata = new EnumMap<>(ResultMetadataKey.class);
        for (ResultMetadataKey key : ResultMetadataKey.values()) {
            Object value = found.get(ResultMetadataType.valueOf(key.name()));
            if (value != null) {
                metadata.put(key, value);
            }
        }
    }
}
