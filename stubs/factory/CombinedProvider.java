// Stands in for the ad SDK's generated factory of the InterstitialAdComponent graph's entries, sets and states (by
// trailing index; see app.ads.wiring.Factory).
package factory;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class CombinedProvider extends Factory {
    public CombinedProvider(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new PixelPolicy();
            case 5 -> entries(new AdLoaderSpec());
            case 6 -> entries(new VideoListener());
            case 7 -> entries(new AppEventListener());
            case 11 -> new AdLifecycle();
            case 13 -> entry(new OverlayState());
            case 14 -> entry(new ErrorSpec());
            case 15 -> entry(new AdUnitSpec());
            case 16 -> entry(new AdLoaderSpec());
            case 18 -> new Object();
            case 19 -> new w2_2();
            default -> throw unknown(i);
        };
    }
}
