// Stands in for the ad SDK's log continuation: once the diagnostics client is ready, sends the built event with its error code.
package app.ads.wiring;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class LogContinuation implements Continuation<DiagnosticsClient, Boolean> {
    private final LogEventBuilder builder;
    private final int errorCode;

    public LogContinuation() {
        this(null, 0);
    }

    LogContinuation(LogEventBuilder builder, int errorCode) {
        this.builder = builder;
        this.errorCode = errorCode;
    }

    @Override
    public Boolean then(Task<DiagnosticsClient> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        task.getResult().send(builder.build(), errorCode);
        return true;
    }
}
