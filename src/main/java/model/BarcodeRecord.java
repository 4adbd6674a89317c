/*
 * Immutable value for one barcode. Being Serializable, it travels whole in Intent extras and
 * fragment arguments between screens. copy builds a changed record from explicit arguments, with a
 * bit mask choosing which fields keep the source's values.
 */
package model;

import com.google.zxing.BarcodeFormat;

import java.io.Serializable;

/** A scanned or created barcode; id 0 until the history stores it. */
public final class BarcodeRecord implements Serializable {
    /**
     * BarcodeActivity shows its save item only while this is 0, and replaces the record with a
     * copy holding the stored id after saving.
     */
    public final long id;
    public final String name;
    public final String text;
    /**
     * The text as displayed. BarcodeParser strips a scheme-only prefix here, while text keeps the
     * raw decoded value.
     */
    public final String formattedText;
    public final BarcodeFormat format;
    public final BarcodeSchema schema;
    /**
     * Epoch milliseconds; BarcodeParser sets the parse time.
     */
    public final long date;
    public final boolean isGenerated;
    public final boolean isFavorite;
    /**
     * Both this and country stay null when the decoder gave no such metadata.
     */
    public final String errorCorrectionLevel;
    public final String country;

    public BarcodeRecord(long id, String name, String text, String formattedText, BarcodeFormat format,
            BarcodeSchema schema, long date, boolean isGenerated, boolean isFavorite,
            String errorCorrectionLevel, String country) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.formattedText = formattedText;
        this.format = format;
        this.schema = schema;
        this.date = date;
        this.isGenerated = isGenerated;
        this.isFavorite = isFavorite;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.country = country;
    }

    /** A copy where each field whose bit (in constructor order, id first) is set in mask keeps the record's value. */
    public static BarcodeRecord copy(BarcodeRecord record, long id, String name, String text, String formattedText,
            BarcodeFormat format, BarcodeSchema schema, long date, boolean isGenerated, boolean isFavorite,
            String errorCorrectionLevel, String country, int mask) {
        // Mask 2046 sets every bit but 1, so only id comes from the arguments: copying with id 42
        // gives the same record with id 42. Mask 0 takes every field from the arguments. Mask 2047
        // gives a field-for-field copy of record.
        return new BarcodeRecord(
                (mask & 1) != 0 ? record.id : id,
                (mask & 2) != 0 ? record.name : name,
                (mask & 4) != 0 ? record.text : text,
                (mask & 8) != 0 ? record.formattedText : formattedText,
                (mask & 16) != 0 ? record.format : format,
                (mask & 32) != 0 ? record.schema : schema,
                (mask & 64) != 0 ? record.date : date,
                (mask & 128) != 0 ? record.isGenerated : isGenerated,
                (mask & 256) != 0 ? record.isFavorite : isFavorite,
                (mask & 512) != 0 ? record.errorCorrectionLevel : errorCorrectionLevel,
                (mask & 1024) != 0 ? record.country : country);
    }
}
