/*
 * Maps a ZXing Result to a new unsaved BarcodeRecord. The text is lower-cased once and tested
 * against PREFIXES in order. The first hit picks the schema at the same index in SCHEMAS. The
 * record keeps the raw text, the decoder's format, the current time and two metadata values as
 * strings.
 */
package parsing;

import static model.BarcodeSchema.EMAIL;
import static model.BarcodeSchema.GEO;
import static model.BarcodeSchema.OTHER;
import static model.BarcodeSchema.OTP;
import static model.BarcodeSchema.PHONE;
import static model.BarcodeSchema.SMS;
import static model.BarcodeSchema.URL;
import static model.BarcodeSchema.VCARD;
import static model.BarcodeSchema.VEVENT;
import static model.BarcodeSchema.WIFI;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Locale;
import java.util.Map;

import model.BarcodeRecord;
import model.BarcodeSchema;

/** Turns a decoded barcode into a record: its schema is told by the text's prefix, in any case. */
public final class BarcodeParser {
    public static final BarcodeParser INSTANCE = new BarcodeParser();

    /**
     * Index-aligned with SCHEMAS, so both arrays must keep the same length and order; a prefix
     * added here needs its schema at the same index.
     */
    private static final String[] PREFIXES = {"otpauth://", "http://", "https://", "tel:", "mailto:", "matmsg:",
            "smsto:", "sms:", "wifi:", "geo:", "begin:vcard", "mecard:", "begin:vevent", "begin:vcalendar"};
    private static final BarcodeSchema[] SCHEMAS = {OTP, URL, URL, PHONE, EMAIL, EMAIL, SMS, SMS, WIFI, GEO, VCARD,
            VCARD, VEVENT, VEVENT};
    /** Prefixes that are only a scheme name; the shown text leaves them out. */
    private static final String SCHEME_ONLY = " tel: mailto: smsto: sms: geo: ";

    private BarcodeParser() {
    }

    public BarcodeRecord parse(Result result) {
        String text = result.getText();
        String lower = text.toLowerCase(Locale.ROOT);
        BarcodeSchema schema = OTHER;
        String formattedText = text;
        for (int i = 0; i < PREFIXES.length; i++) {
            if (lower.startsWith(PREFIXES[i])) {
                schema = SCHEMAS[i];
                if (SCHEME_ONLY.contains(" " + PREFIXES[i] + " ")) {
                    // Cut from the original text, not from lower, so the rest keeps its case. For
                    // example, TEL:+123 matches index 3, PHONE, and shows +123.
                    formattedText = text.substring(PREFIXES[i].length());
                }
                // The first match wins, and later prefixes are not tried.
                break;
            }
        }
        // Id 0 and a null name mark a record that is not yet saved. It is neither generated nor a
        // favourite.
        return new BarcodeRecord(0, null, text, formattedText, result.getBarcodeFormat(), schema, System.currentTimeMillis(),
                false, false, metadata(result, ResultMetadataType.ERROR_CORRECTION_LEVEL),
                metadata(result, ResultMetadataType.POSSIBLE_COUNTRY));
    }

    /**
     * Returns the metadata value's toString, or null when the result has no metadata map or no
     * value under the key.
     */
    private static String metadata(Result result, ResultMetadataType key) {
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        Object value = metadata == null ? null : metadata.get(key);
        return value == null ? null : value.toString();
    }
}
