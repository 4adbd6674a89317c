/*
 * Writes one barcode as a two-line CSV file through BarcodeSaver.newFile, and builds the timestamp
 * file names that both classes use.
 */
package utils;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.BarcodeRecord;

import util.BarcodeSaver;

/** Exports barcodes as CSV files in Downloads. */
public final class BarcodeExporter {
    public static final BarcodeExporter INSTANCE = new BarcodeExporter();

    private BarcodeExporter() {
    }

    public String getFileName(BarcodeRecord barcode) {
        // Locale.US keeps the digits ASCII; the time is formatted in the device's default time
        // zone.
        return "barcode_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date(barcode.date));
    }

    public void saveToFile(Context context, BarcodeRecord barcode, String fileName, String extension, String mimeType)
            throws IOException {
        String csv = "date,format,text\n" + barcode.date + "," + barcode.format.name() + ",\""
                + barcode.text.replace("\"", "\"\"") + "\"\n";
        try (OutputStream output = BarcodeSaver.INSTANCE.newFile(context, fileName + extension, mimeType)) {
            output.write(csv.getBytes(StandardCharsets.UTF_8));
        }
    }
}
