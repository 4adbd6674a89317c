// Stands in for the ad SDK's generated factory of the AdComponentImpl graph's listener pairs, sets and monitors (by
// trailing index; see app.ads.wiring.Factory).
package factories;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class TripleSourceFactory extends Factory {
    public TripleSourceFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new ViewabilityReporter();
            case 5 -> entries(new AdEventListener());
            case 6 -> entries(new LoadFailureListener());
            case 7 -> entries(new ViewabilityListener());
            case 11 -> new AdStateMonitor();
            case 13 -> entry(new TimeoutListener());
            case 14 -> entry(new ReadyListener());
            case 15 -> entry(new ClickListener());
            case 16 -> entry(new AdEventListener());
            case 18 -> new Object();
            case 19 -> new w2_2();
            default -> throw unknown(i);
        };
    }
}
