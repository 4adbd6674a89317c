// Stand-in for the Mobile Ads SDK's fallback start-up, used when start-up is off for a session: every
// adapter counts as ready so that ad requests can be made at any time.
package ads;

import com.google.android.gms.internal.ads.h0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FallbackInitializer {
    private final h0_2 manager;

    public FallbackInitializer(h0_2 manager) {
        this.manager = manager;
    }

    public Map<String, Boolean> status() {
        Map<String, Boolean> status = new LinkedHashMap<>();
        for (String name : manager.c.status().keySet()) {
            status.put(name, true);
        }
        return status;
    }
}
