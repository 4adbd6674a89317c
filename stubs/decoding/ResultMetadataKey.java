// Stand-in for the barcode library's result metadata keys: the ones the app reads, named as ZXing's.
package decoding;

public enum ResultMetadataKey {
    UPC_EAN_EXTENSION, ERROR_CORRECTION_LEVEL, BYTE_SEGMENTS, POSSIBLE_COUNTRY, ORIENTATION
}
