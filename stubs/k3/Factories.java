// Stands in for the ad SDK's generated factories of the ad request component ja0 (see app.ads.wiring.Factory):
// get() hands out a new plain object of the type ja0 declares for that factory and its trailing index (an entry
// or a set of one entry where ja0 collects them); without an index the first input's kind picks the variant.
// Inputs are read only where the product is made of them: the context, the poller and the ad module.
package k3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.*;

import app.ads.wiring.Factory;

final class ap0 extends Factory {
    ap0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new s3_2();
            case 5 -> new ux0();
            default -> throw unknown(i);
        };
    }
}

final class at0 extends Factory {
    at0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new zs0(); }
}

final class bc0 extends Factory {
    bc0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new jb0();
            case 2 -> new eb0();
            case 3 -> new mb0();
            case 4 -> new he0<lp0>();
            case 14 -> entry(new yf0());
            case 19 -> new k21<j21<Bundle>>();
            case 20 -> new g21();
            default -> throw unknown(i);
        };
    }
}

final class c90 extends Factory {
    c90(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof nf0 ? ((is1) inputs[1]).a() : entry(new ng0()); }
}

final class cb0 extends Factory {
    cb0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n0_2(); }
}

final class cj0 extends Factory {
    cj0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new og0());
            case 1 -> entries(new fk());
            case 2 -> entries(new yf0());
            case 4 -> entries(new bk0());
            default -> throw unknown(i);
        };
    }
}

final class dj0 extends Factory {
    dj0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new bh0());
            case 1 -> entries(new ag0());
            case 2 -> entries(new bh0());
            case 3 -> entries(new s2_2());
            case 4 -> entries(new xf());
            default -> throw unknown(i);
        };
    }
}

final class ej0 extends Factory {
    ej0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new l2.q_2());
            case 1 -> entries(new kg0());
            case 3 -> entries(new wh0());
            case 4 -> entries(new ek0());
            default -> throw unknown(i);
        };
    }
}

final class f61 extends Factory {
    f61(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new m2.a1_2(); }
}

final class fj0 extends Factory {
    fj0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new pi0());
            case 1 -> entries(new ng0());
            case 2 -> entries(new ja1());
            case 3 -> entries(new d9_2());
            default -> throw unknown(i);
        };
    }
}

final class fy0<T> extends Factory {
    fy0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ey0<>(); }
}

final class g61 extends Factory {
    g61(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((is1) inputs[1]).a(); }
}

final class gj0 extends Factory {
    gj0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0]; }
}

final class gp0 extends Factory {
    gp0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 4 -> new z11();
            default -> throw unknown(i);
        };
    }
}

final class h61 extends Factory {
    h61(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new i40(); }
}

final class h90 extends Factory {
    h90(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 6 -> entry(new fk());
            case 7 -> entry(new bh0());
            case 8 -> new uq0();
            case 12 -> new if1<String>();
            case 13 -> new ju0();
            case 14 -> new pu0();
            case 15 -> new r01();
            case 16 -> new f11();
            case 17 -> new q11();
            default -> throw unknown(i);
        };
    }
}

final class hb0 extends Factory {
    hb0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new gb0();
            case 1 -> new gb0();
            case 3 -> ((is1) inputs[0]).a();
            case 6 -> new gh0();
            case 12 -> new z71();
            case 14 -> new u01();
            default -> throw unknown(i);
        };
    }
}

final class hr0 extends Factory {
    hr0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new yf0());
            case 1 -> entries(new ag0());
            case 2 -> entries(new og0());
            case 3 -> entries(new bh0());
            case 4 -> entries(new wh0());
            case 5 -> entries(new d9_2());
            case 6 -> entries(new fk());
            case 7 -> entries(new ng0());
            case 8 -> entries(new w71());
            default -> throw unknown(i);
        };
    }
}

final class ht0 extends Factory {
    ht0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new gt0(); }
}

final class ij0 extends Factory {
    ij0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entries(new com.google.android.gms.ads.c_2.a_2()); }
}

final class ix0 extends Factory {
    ix0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new w3_2(); }
}

final class jf0 extends Factory {
    jf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new if0(); }
}

final class ks0 extends Factory {
    ks0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new js0(); }
}

final class kt0 extends Factory {
    kt0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Object(); }
}

final class lx0<T> extends Factory {
    lx0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new kx0<>(); }
}

final class mt0 extends Factory {
    mt0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new lt0(); }
}

final class mu0 extends Factory {
    mu0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new lu0(); }
}

final class n21<T> extends Factory {
    n21(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new m21<>(); }
}

final class ns0 extends Factory {
    ns0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ApplicationInfo(); }
}

final class of0 extends Factory {
    of0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Bundle(); }
}

final class ou0 extends Factory {
    ou0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new nu0(); }
}

final class ox0 extends Factory {
    ox0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new qw0(); }
}

final class p30 extends Factory {
    p30(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 8 -> entry(new ag0());
            case 9 -> entry(new wh0());
            case 10 -> new xq0();
            case 11 -> new j3_2();
            case 12 -> entry(new wh0());
            case 14 -> entry(new wh0());
            case 15 -> entry(new ag0());
            case 16 -> new lz0();
            case 17 -> new i01();
            case 18 -> new s01();
            case 19 -> new i21();
            case 20 -> new c5_2();
            default -> throw unknown(i);
        };
    }
}

final class pf0 extends Factory {
    pf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ""; }
}

final class qa0 extends Factory {
    qa0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new fb0();
            case 2 -> new fb0();
            case 7 -> new a0_2();
            case 8 -> new a4_2();
            case 10 -> new e01();
            case 11 -> new n01();
            case 12 -> new e11();
            default -> throw unknown(i);
        };
    }
}

final class qf0 extends Factory {
    qf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new s51(); }
}

final class ql0 extends Factory {
    ql0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new df0();
            case 6 -> new z_2();
            case 7 -> new xs0();
            case 11 -> new h01();
            default -> throw unknown(i);
        };
    }
}

final class qs0 extends Factory {
    qs0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new PackageInfo();
            case 12 -> entry(new ng0());
            case 13 -> entries(new w71());
            case 16 -> entry(new ag0());
            case 17 -> entry(new bh0());
            case 18 -> new pz0();
            case 20 -> new w01();
            default -> throw unknown(i);
        };
    }
}

final class ra0 extends Factory {
    ra0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new kb0();
            case 2 -> new kb0();
            case 4 -> new ui0();
            case 5 -> new xi0();
            case 8 -> "";
            default -> throw unknown(i);
        };
    }
}

final class rf0 extends Factory {
    rf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return c((nf0) inputs[0]); }

    static v51 c(nf0 holder) { return new v51(); }
}

final class rs0 extends Factory {
    rs0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ""; }
}

final class sa0 extends Factory {
    sa0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new ze0();
            case 9 -> entry(new yi0());
            case 10 -> new i3_2();
            case 11 -> new yr0();
            case 13 -> entry(new w71());
            case 15 -> new c01();
            case 17 -> new b11();
            case 18 -> new o11();
            case 19 -> new s11();
            case 20 -> new r21();
            default -> throw unknown(i);
        };
    }
}

final class sb0 extends Factory {
    sb0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new ue0<lp0>();
            default -> throw unknown(i);
        };
    }
}

final class sf0 extends Factory {
    sf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new mf0(); }
}

final class sq0 extends Factory {
    sq0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new rq0(); }
}

final class ss0 extends Factory {
    ss0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new bt0(); }
}

final class tl0 extends Factory {
    tl0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new wh0()); }
}

final class tt0 extends Factory {
    tt0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new st0(); }
}

final class tu0 extends Factory {
    tu0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new su0(); }
}

final class vf0 extends Factory {
    vf0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new hx0(); }
}

final class vh0 extends Factory {
    vh0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new uh0(); }
}

final class vq0 extends Factory {
    vq0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new w71());
            case 1 -> new cr0();
            case 2 -> new if1<String>();
            case 3 -> new fu0();
            case 7 -> new fx0();
            case 8 -> new mx0();
            case 9 -> new xx0();
            case 10 -> new k11();
            case 11 -> new b21();
            case 12 -> new d21();
            case 17 -> new v71();
            default -> throw unknown(i);
        };
    }
}

final class we0 extends Factory {
    we0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new fk());
            case 1 -> entry(new wh0());
            default -> throw unknown(i);
        };
    }
}

final class x71 extends Factory {
    x71(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new w71(); }
}

final class xe0 extends Factory {
    xe0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new yf0());
            case 1 -> entry(new yi0());
            default -> throw unknown(i);
        };
    }
}

final class xu0 extends Factory {
    xu0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new wu0(); }
}

final class ye0 extends Factory {
    ye0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof m1.a_2 ? entry(new ag0()) : inputs[0] instanceof bj0 ? new zf0() : entry(new bh0()); }
}

final class yh0 extends Factory {
    yh0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new xh0(); }
}

final class yp0 extends Factory {
    yp0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new xp0();
            case 1 -> new u11();
            case 2 -> new u81();
            default -> throw unknown(i);
        };
    }
}

final class zb0 extends Factory {
    zb0(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 10 -> new jv0<lp0>();
            case 21 -> new qz0();
            case 22 -> new uz0();
            case 23 -> new yz0();
            case 24 -> new q01();
            default -> throw unknown(i);
        };
    }
}

final class zx0 extends Factory {
    zx0(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new yx0(); }
}
