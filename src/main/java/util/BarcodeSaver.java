/*
 * Writes text content to a new file in the public Downloads folder, using MediaStore from Android
 * 10 and a plain file before that. saveToFile names the file with BarcodeExporter's timestamp name
 * plus the given extension and encodes the content as UTF-8. newFile returns an open stream that
 * the caller must close.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import model.BarcodeRecord;

import org.json.JSONException;
import org.json.JSONObject;

import utils.BarcodeExporter;

/** Saves barcodes as files in Downloads, where the user can open them. */
public final class BarcodeSaver {
    public static final BarcodeSaver INSTANCE = new BarcodeSaver();

    private BarcodeSaver() {
    }

    public JSONObject convertToJson(long date, BarcodeFormat format, String text) throws JSONException {
        // The date stays the raw long, and the format is stored by its enum name.
        return new JSONObject().put("date", date).put("format", format.name()).put("text", text);
    }

    public void saveToFile(Context context, BarcodeRecord barcode, String content, String extension, String mimeType)
            throws IOException {
        try (OutputStream output = newFile(context, BarcodeExporter.INSTANCE.getFileName(barcode) + extension, mimeType)) {
            output.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A new file in Downloads: through the media store from Android 10, else in the shared folder. */
    public OutputStream newFile(Context context, String name, String mimeType) throws IOException {
        // From Android 10 the file is inserted through MediaStore with a relative Downloads path
        // instead of a direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // A null URI and a null stream both mean the entry could not be made, and both are
            // reported as one IOException.
            OutputStream output = uri == null ? null : resolver.openOutputStream(uri);
            if (output == null) {
                throw new IOException("Cannot create " + name);
            }
            return output;
        }
        // Before Android 10 this writes straight into the shared external Downloads folder, which
        // needs the storage write permission.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // An existing file with the same name is overwritten.
        return new FileOutputStream(new File(folder, name));
    }
}
