// Stands in for the ad SDK's start-up used when diagnostics are off: completes the source with no client.
package defaults;

import app.ads.wiring.DiagnosticsClient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlaceholderInitializer implements Runnable {
    private final TaskCompletionSource<DiagnosticsClient> source;

    public PlaceholderInitializer(TaskCompletionSource<DiagnosticsClient> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}
