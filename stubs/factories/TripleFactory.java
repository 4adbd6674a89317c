// Stands in for the ad SDK's generated factory of the AdsComponent graph's listener entries and sets (by trailing
// index; see app.ads.wiring.Factory).
package factories;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class TripleFactory extends Factory {
    public TripleFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new AssetBinder();
            case 5 -> entries(new ImpressionListener());
            case 6 -> entries(new LoadListener());
            case 7 -> entries(new VideoListener());
            case 8 -> entries(new overlay.OverlayListener());
            case 13 -> entry(new TimeoutListener());
            case 14 -> entry(new RewardListener());
            case 15 -> entry(new ClickListener());
            case 16 -> entry(new ImpressionListener());
            case 18 -> new Object();
            case 19 -> new w2_2();
            default -> throw unknown(i);
        };
    }
}
