// Stands in for an ad SDK internal product, handed out by factories outside this package: the host of script
// events, which accepts an event that carries arguments and counts the events it runs.
package app.ads.wiring;

import java.util.Map;
import java.util.concurrent.Executor;

public final class PixelPolicy {
    public final Executor executor = ExecutorHolder.getExecutor();
    public int events;

    static boolean accepts(PixelPolicy host, Map<String, String> args) {
        return !args.isEmpty();
    }
}
