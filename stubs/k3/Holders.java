// Stands in for the ad SDK's factories without inputs that the ad request component ja0 reads from holders
// (the single instance a of each), and for the plain values its defaults hand out.
package k3;

import java.util.concurrent.Executor;

import app.ads.wiring.Provider;

interface ip0 extends Provider<String> {
}

interface ya0 extends Provider<Executor> {
}

interface ab0 extends Provider<Object> {
}

final class lu {
}

final class p90 {
}

final class j90 {
}

final class d71 {
}

final class ts0 { static final ip0 a = () -> ""; }

final class f71 { static final ya0 a = () -> Runnable::run; }

final class os0 { static final ab0 a = Object::new; }

final class i71 { static final s2.n_2 a = Object::new; }

final class hq0 { static final Provider<qq0> a = qq0::new; }

final class jq0 { static final Provider<qq0> a = qq0::new; }

final class wq0 { static final Provider<Object> a = Object::new; }

final class hu0 { static final Provider<Object> a = Object::new; }

final class ru0 { static final Provider<qu0> a = qu0::new; }

final class ps0 { static final Provider<String> a = () -> ""; }

final class pv0 { static final Provider<ov0> a = ov0::new; }

final class tj0 { static final Provider<sj0> a = sj0::new; }

final class ku { static final lu a = new lu(); }

final class o90 { static final p90 a = new p90(); }

final class ta0 {
    static j90 a() {
        return new j90();
    }
}

final class m90 {
    static d71 a() {
        return new d71();
    }
}
