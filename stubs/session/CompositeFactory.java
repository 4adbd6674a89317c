// Stands in for the ad SDK's factory of the root's view, renderer and session manager (by trailing index).
package session;

import app.ads.wiring.AdRenderer;
import app.ads.wiring.Factory;
import com.google.android.gms.internal.ads.m2_2;

public final class CompositeFactory extends Factory {
    public CompositeFactory(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new SessionManager();
            case 1 -> new m2_2();
            case 3 -> new AdRenderer();
            default -> throw unknown(i);
        };
    }
}
