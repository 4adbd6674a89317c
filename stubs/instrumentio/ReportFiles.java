// Replacement for the app-event SDK's report file store: crash records as files in the app's cache directory.
package instrumentio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sdk.SdkCore;

public final class ReportFiles {
    private ReportFiles() {
    }

    public static File directory() {
        File directory = new File(SdkCore.context.getCacheDir(), "crash_records");
        directory.mkdirs();
        return directory;
    }

    public static void write(String fileName, String text) throws IOException {
        Files.write(new File(directory(), fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
