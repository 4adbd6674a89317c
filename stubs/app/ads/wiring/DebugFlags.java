// Stand-in for the ads SDK's debug-logging switch (off unless set).
package app.ads.wiring;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private DebugFlags() {
    }
}
