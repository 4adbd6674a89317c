// Stands in for the ad SDK's factory of an ad request's entries and policies (by trailing index).
package provision;

import app.ads.wiring.*;
import com.google.android.gms.internal.ads.w2_2;

public final class ComponentFactory extends Factory {
    public ComponentFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new PixelPolicy();
            case 5 -> entries(new AdLoadSpec());
            case 6 -> entries(new AdRequestSpec());
            case 7 -> entries(new MeasurementEvent());
            case 13 -> entry(new ReplayState());
            case 14 -> entry(new ErrorSpec());
            case 15 -> entry(new AdUnitSpec());
            case 16 -> entry(new AdLoadSpec());
            case 18 -> new Object();
            case 19 -> new w2_2();
            case 21 -> new BatchPolicy();
            case 22 -> new DelayPolicy();
            case 23 -> new DispatchState();
            case 24 -> new RetryPolicy();
            default -> throw unknown(i);
        };
    }
}
