// Stands in for the ad SDK's diagnostics upload client: keeps each event it is sent, with its error code.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

public final class DiagnosticsClient {
    final List<LogEvent> events = new ArrayList<>();
    final List<Integer> codes = new ArrayList<>();

    void send(LogEvent event, int errorCode) {
        events.add(event);
        codes.add(errorCode);
    }
}
