/*
 * Tests BarcodeParser.parse on ZXing results: the schema chosen from a text's prefix in any letter
 * case, the scheme names stripped from the shown text, and the fields a new record copies. The
 * helper wraps text as a QR_CODE result with no raw bytes or result points.
 */
package parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import model.BarcodeRecord;
import model.BarcodeSchema;

import org.junit.Test;

public class BarcodeParserTest {
    private static BarcodeRecord parse(String text) {
        return BarcodeParser.INSTANCE.parse(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void schemaComesFromThePrefixInAnyCase() {
        assertEquals(BarcodeSchema.OTP, parse("otpauth://totp/a?secret=AB").schema);
        assertEquals(BarcodeSchema.URL, parse("HTTPS://example.org").schema);
        assertEquals(BarcodeSchema.SMS, parse("SMSTO:+123:hi").schema);
        assertEquals(BarcodeSchema.WIFI, parse("WIFI:S:home;T:WPA;P:secret;;").schema);
        assertEquals(BarcodeSchema.VCARD, parse("BEGIN:VCARD\nFN:Ann\nEND:VCARD").schema);
        // The tel: inside the text does not count; only a leading prefix chooses the schema.
        assertEquals(BarcodeSchema.OTHER, parse("just text with tel: inside").schema);
    }

    @Test
    public void onlyASchemeNameIsLeftOutOfTheShownText() {
        // TEL: and mailto: lose their scheme name, while WIFI and https texts are shown whole.
        assertEquals("+123456", parse("TEL:+123456").formattedText);
        assertEquals("ann@example.org", parse("mailto:ann@example.org").formattedText);
        assertEquals("WIFI:S:home;;", parse("WIFI:S:home;;").formattedText);
        assertEquals("https://example.org", parse("https://example.org").formattedText);
    }

    @Test
    public void recordIsNewAndKeepsFormatAndMetadata() {
        Result result = new Result("4006381333931", null, null, BarcodeFormat.EAN_13);
        result.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, "DE");
        result.putMetadata(ResultMetadataType.ORIENTATION, 90);
        BarcodeRecord record = BarcodeParser.INSTANCE.parse(result);
        assertEquals(0, record.id);
        assertEquals(BarcodeFormat.EAN_13, record.format);
        assertEquals("DE", record.country);
        // No error-correction metadata was put, so that field stays null, and country is null for
        // a result without that metadata.
        assertNull(record.errorCorrectionLevel);
        assertNull(parse("x").country);
    }
}
