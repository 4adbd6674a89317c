// Stands in for an ad SDK generated factory under its short name (see app.ads.wiring.Factory): get() hands out
// a new plain object of the type the ad request component k3.ja0 declares for its trailing index.
package s2;

import app.ads.wiring.Factory;
import com.google.android.gms.internal.ads.s1_2;
import k3.ag0;
import k3.bh0;
import k3.jv0;
import k3.qp;
import k3.wh0;
import k3.zh0;

public final class f_2 extends Factory {
    public f_2(Object... in) {
        super(in);
    }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new qp();
            case 12 -> new s1_2();
            case 25 -> new jv0<>();
            case 26 -> entry(new wh0());
            case 27 -> entry(new zh0());
            case 28 -> entry(new ag0());
            case 29 -> entry(new bh0());
            default -> throw unknown(i);
        };
    }
}
