// Stands in for the ad SDK's diagnostics client start-up: completes the source with a ready client.
package setup;

import android.content.Context;

import app.ads.wiring.DiagnosticsClient;
import async.TaskSource;

public final class ClientInitializer implements Runnable {
    private final TaskSource<DiagnosticsClient> source;

    public ClientInitializer(Context context, TaskSource<DiagnosticsClient> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new DiagnosticsClient());
    }
}
