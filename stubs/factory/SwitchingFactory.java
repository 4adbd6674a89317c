// Stands in for the ad SDK's generated factory of the AdComponent graph's bindings, sets and emitters (by trailing
// index; see app.ads.wiring.Factory).
package factory;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class SwitchingFactory extends Factory {
    public SwitchingFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new BundleTracker();
            case 5 -> entries(new MediaStateListener());
            case 6 -> entries(new VideoStateListener());
            case 7 -> entries(new AppEventListener());
            case 13 -> entry(new LoadListener());
            case 14 -> entry(new ImpressionListener());
            case 15 -> entry(new ActionListener());
            case 16 -> entry(new MediaStateListener());
            case 18 -> new Object();
            case 19 -> new w2_2();
            default -> throw unknown(i);
        };
    }
}
