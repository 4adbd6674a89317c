// Replacement for remote config's file storage: one snapshot in one file of the app's files directory.
package configstore;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class ConfigFile {
    public final Context context;
    public final String fileName;

    public ConfigFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void write(ConfigSnapshot snapshot) throws IOException, JSONException {
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(snapshot.toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored snapshot, or null when there is none. */
    public synchronized ConfigSnapshot read() throws IOException, JSONException {
        File file = context.getFileStreamPath(fileName);
        if (!file.exists()) {
            return null;
        }
        return ConfigSnapshot.fromJson(readText(new FileInputStream(file)));
    }

    public static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) > 0; ) {
                text.write(buffer, 0, read);
            }
            return text.toString("UTF-8");
        }
    }
}
