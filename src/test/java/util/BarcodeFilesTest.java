/*
 * Checks the two ways a barcode is saved to Downloads through MediaStore: BarcodeSaver's JSON file
 * and BarcodeExporter's CSV file. Robolectric's shadow resolver records each insert, and the
 * output stream of the inserted row is routed to an in-memory buffer. Each test then checks the
 * insert's name, type and folder, and the file contents.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;

import java.io.ByteArrayOutputStream;
import java.util.List;

import model.BarcodeRecord;
import model.BarcodeSchema;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import utils.BarcodeExporter;

@RunWith(RobolectricTestRunner.class)
public class BarcodeFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowContentResolver resolver = shadowOf(context.getContentResolver());
    private final ByteArrayOutputStream file = new ByteArrayOutputStream();
    /**
     * The text holds both quotes and a comma, so it exercises escaping in JSON and in CSV; its
     * date is 86 400 000 ms.
     */
    private final BarcodeRecord barcode = new BarcodeRecord(3, null, "say \"hi\", ok", "say \"hi\", ok",
            BarcodeFormat.QR_CODE, BarcodeSchema.OTHER, 86_400_000L, false, false, "M", null);

    @Before
    public void downloads() {
        // Together with the stream registered under id 1, this sends whatever the saver writes to
        // its new Downloads row into file.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), file);
    }

    /** The one new entry of Downloads, with its mime type. */
    private void assertDownload(String extension, String mimeType) {
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // A save must make exactly one Downloads insert.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        // Both savers name the file with the exporter's file name plus the extension.
        assertEquals(BarcodeExporter.INSTANCE.getFileName(barcode) + extension, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(mimeType, values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void jsonFileHoldsDateFormatAndText() throws Exception {
        BarcodeSaver saver = BarcodeSaver.INSTANCE;
        // convertToJson builds the object from the date, format and text, and its string form is
        // the content written to the file.
        saver.saveToFile(context, barcode, saver.convertToJson(barcode.date, barcode.format, barcode.text).toString(), ".json", "application/json");
        assertDownload(".json", "application/json");
        JSONObject json = new JSONObject(file.toString("UTF-8"));
        assertEquals(86_400_000L, json.getLong("date"));
        assertEquals("QR_CODE", json.getString("format"));
        assertEquals("say \"hi\", ok", json.getString("text"));
    }

    @Test
    public void csvFileQuotesTheText() throws Exception {
        BarcodeExporter exporter = BarcodeExporter.INSTANCE;
        exporter.saveToFile(context, barcode, exporter.getFileName(barcode), ".csv", "text/csv");
        assertDownload(".csv", "text/csv");
        // The text is quoted as a whole because it holds a comma and quotes, and each inner quote
        // is doubled: say "hi", ok becomes "say ""hi"", ok". A header line comes first and each
        // line ends with a newline.
        assertEquals("date,format,text\n86400000,QR_CODE,\"say \"\"hi\"\", ok\"\n", file.toString("UTF-8"));
    }
}
