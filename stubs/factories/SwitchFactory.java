// Stands in for the ad SDK's generated factory of the AdsComponent2 graph's entries, sets and policies (by trailing
// index; see app.ads.wiring.Factory).
package factories;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class SwitchFactory extends Factory {
    public SwitchFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new PixelPolicy();
            case 5 -> entries(new AdEventSpec());
            case 6 -> entries(new AdRequestSpec());
            case 7 -> entries(new ConfigEntry());
            case 8 -> entries(new events.AdListener());
            case 13 -> entry(new OverlayState());
            case 14 -> entry(new ErrorSpec());
            case 15 -> entry(new AdUnitSpec());
            case 16 -> entry(new AdEventSpec());
            case 18 -> new Object();
            case 19 -> new w2_2();
            default -> throw unknown(i);
        };
    }
}
