// Stands in for the ad SDK's start-up used when diagnostics are off: completes the source with no client.
package defaults;

import app.ads.wiring.DiagnosticsClient;
import async.TaskSource;

public final class PlaceholderInitializer implements Runnable {
    private final TaskSource<DiagnosticsClient> source;

    public PlaceholderInitializer(TaskSource<DiagnosticsClient> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}
