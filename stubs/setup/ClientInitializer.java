// Stands in for the ad SDK's diagnostics client start-up: completes the source with a ready client.
package setup;

import android.content.Context;

import app.ads.wiring.DiagnosticsClient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientInitializer implements Runnable {
    private final TaskCompletionSource<DiagnosticsClient> source;

    public ClientInitializer(Context context, TaskCompletionSource<DiagnosticsClient> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new DiagnosticsClient());
    }
}
