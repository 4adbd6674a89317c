// Replacement for the app-event SDK's instrument files: report files in the directory the app's start sets.
package instrumentio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ReportFiles {
    public static volatile File directory;

    private ReportFiles() {
    }

    public static void write(String fileName, String content) throws IOException {
        File folder = directory;
        if (folder == null || !(folder.isDirectory() || folder.mkdirs())) {
            throw new IOException("No instrument directory");
        }
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
