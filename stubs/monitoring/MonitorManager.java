// Replacement for the app-event SDK's monitoring start: once started, the crash records kept so far go to the server and are deleted when it takes them.
package monitoring;

import instrumentio.ReportFiles;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import sdk.SdkConfig;
import sdk.SdkCore;

public final class MonitorManager {
    public static final AtomicBoolean started = new AtomicBoolean();

    private MonitorManager() {
    }

    public static void start() {
        SdkCore.executor.execute(() -> {
            for (File file : ReportFiles.directory().listFiles()) {
                try {
                    JSONObject record = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    if (SdkCore.post("crash_records", SdkConfig.getAppId(), record) != null) {
                        file.delete();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
