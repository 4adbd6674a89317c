// Stands in for the ad SDK's root component type (obfuscated name): the accessors AppComponent implements.
package com.google.android.gms.internal.ads;

import app.ads.wiring.LogContinuation;

public abstract class l2_2 {
    public abstract Object v(LogContinuation continuation);

    public abstract Object l();

    public abstract Object B();

    public abstract Object d();

    public abstract Object c();

    public abstract Object b();

    public abstract Object o();

    public abstract Object g();

    public abstract Object m();

    public abstract Object u();

    public abstract Object s();

    public abstract Object q();

    public abstract Object r();

    public abstract Object a();

    public abstract Object i();

    public abstract Object h();

    public abstract Object n();

    public abstract Object z();

    public abstract Object w();

    public abstract Object k();

    public abstract Object p();

    public abstract Object y();

    public abstract Object x();

    public abstract Object j();

    public abstract Object A();

    public abstract Object t();
}
