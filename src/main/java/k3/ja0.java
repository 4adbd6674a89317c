/*
 * Builds and holds a graph of is1 providers for one ad component, which op0's accessors read. The
 * constructor takes module objects and configuration values and builds each provider from ones
 * already built, then assigns it to a field. Providers from ma0 (kept in c) and from the holder
 * feed the context, device and request providers. Those feed listener sets, a 32-entry bundle
 * signal set and string-keyed maps of handlers and renderers, and most of them end up in h2. After
 * construction, the overriding methods read h2, T0, the ad module and the holder, and f builds an
 * ia0 bound to the same module and to this object.
 */
package k3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every field except d is assigned exactly once in the constructor, so an instance is fully wired
 * before any accessor can run.
 */
public final class ja0 extends op0 {
    /**
     * Self-reference: B1 wraps it through as1.b, and f hands it to each new ia0, so both get this
     * same instance.
     */
    public final ja0 d = this;
    /**
     * Module supplying most inputs, read either as fields such as i, j, s and b0 or through static
     * ma0 accessors; f passes it on to ia0.
     */
    public final ma0 c;
    /**
     * Holder given as the holder argument; it feeds j, Y, i0, z1 and O1 and is read directly by
     * e().
     */
    public final nf0 a;
    /**
     * Ad module; d() reads its o field directly, and many of the set providers below are built
     * from it with different trailing numbers.
     */
    public final bj0 b;
    /**
     * Context provider built from contextModule and module.i; most later factories that need a
     * Context take either e or R.
     */
    public final is1<Context> e;
    public final is1<i40> f;
    public final is1<com.google.android.gms.internal.ads.c5_2> g;
    public final is1<xj0<ag0>> h;
    public final is1<String> i;
    public final is1<v51> j;
    public final is1<com.google.android.gms.internal.ads.a0_2> k;
    public final is1<String> l;
    public final is1<com.google.android.gms.internal.ads.z_2> m;
    public final is1<a51> n;
    public final is1<com.google.android.gms.internal.ads.i3_2> o;
    /**
     * A single-element provider that is one of the five individual entries of S0, next to h, u, z
     * and R0.
     */
    public final is1<xj0<ag0>> p;
    public final is1<xq0> q;
    public final is1<uq0> r_3;
    public final is1<z71> s;
    public final is1<fu0> t;
    public final is1<xj0<ag0>> u;
    public final is1<com.google.android.gms.internal.ads.j3_2> v;
    /**
     * Set-valued provider, so it goes into S0's collection list rather than its individual list.
     */
    public final is1<Set<xj0<ag0>>> w;
    public final is1<Set<xj0<ag0>>> x;
    public final is1<yr0> y;
    public final is1<xj0<ag0>> z;
    public final is1<qq0> A;
    public final is1<qq0> B;
    /**
     * Map keyed by the i5_2 values SIGNALS and RENDERER, mapping to A and B; D reads it together
     * with m.
     */
    public final is1<Map<com.google.android.gms.internal.ads.i5_2, qq0>> C;
    public final is1<rq0> D;
    public final is1<Set<xj0<w71>>> E;
    /**
     * Raw is1 holding a gs1 built from the single provider wq0.a and no collections; G takes it.
     */
    public final is1 F;
    public final is1<cr0> G;
    public final is1 H;
    public final is1<ju0> I;
    public final is1<xj0<w71>> J;
    public final is1<Set<xj0<w71>>> K;
    public final is1<qu0> L;
    public final is1<su0> M;
    public final is1<xj0<w71>> N;
    public final is1<Set<xj0<w71>>> O;
    public final is1 P;
    /**
     * Wrapped v71 provider built from the executor, the scheduler and P; the keyword provider U,
     * M0, T1, h2 and the renderer factories all take it.
     */
    public final is1<v71> Q;
    /**
     * Application Context from the holder and e; S, T and many signal and renderer factories use
     * it instead of e.
     */
    public final is1<Context> R;
    public final is1<ApplicationInfo> S;
    public final is1<PackageInfo> T;
    public final is1<if1<String>> U;
    public final is1<m2.a1_2> V;
    public final is1<com.google.android.gms.internal.ads.s1_2> W;
    public final is1<ze0> X;
    public final is1<String> Y;
    public final is1<h01> Z;
    public final is1<qz0> a0;
    public final is1<lz0> b0;
    public final is1<String> c0;
    public final is1<Set<String>> d0;
    public final is1<k11> e0;
    public final is1<uz0> f0;
    public final is1<s01> g0;
    public final is1 h0;
    public final is1<Bundle> i0;
    public final is1<q11> j0;
    public final is1<r01> k0;
    public final is1<o11> l0;
    public final is1<g21> m0;
    public final is1<yz0> n0;
    public final is1<i01> o0;
    public final is1<if1<String>> p0;
    public final is1<pz0> q0;
    public final is1<d21> r0;
    public final is1<r21> s0;
    public final is1<e11> t0;
    public final is1<b21> u0;
    public final is1<u01> v0;
    public final is1<f11> w0;
    public final is1<c01> x0;
    public final is1<com.google.android.gms.internal.ads.a4_2> y0;
    public final is1<u11> z0;
    public final is1<i21> A0;
    public final is1<com.google.android.gms.internal.ads.q4_2> B0;
    public final is1<n01> C0;
    public final is1<String> D0;
    public final is1<s11> E0;
    public final is1<q01> F0;
    public final is1<b11> G0;
    public final is1<z11> H0;
    public final is1<w01> I0;
    public final is1<e01> J0;
    /**
     * Bundle signal set made from exactly 32 individual providers and no collections; L0 combines
     * it with the executor.
     */
    public final is1<Set<k21<? extends j21<Bundle>>>> K0;
    public final is1<m21<Bundle>> L0;
    public final is1<if0> M0;
    public final is1<lu0> N0;
    public final is1<nu0> O0;
    public final is1<wu0> P0;
    public final is1<pu0> Q0;
    public final is1<xj0<ag0>> R0;
    public final is1<Set<xj0<ag0>>> S0;
    public final is1<zf0> T0;
    public final is1<xj0<wh0>> U0;
    public final is1<xj0<wh0>> V0;
    public final is1<df0> W0;
    public final is1<xj0<wh0>> X0;
    public final is1<xj0<wh0>> Y0;
    public final is1<Set<xj0<wh0>>> Z0;
    public final is1<Set<xj0<wh0>>> a1;
    public final is1<xj0<wh0>> b1;
    public final is1 c1;
    public final is1<xj0<wh0>> d1;
    public final is1<Set<xj0<wh0>>> e1;
    public final is1<uh0> f1;
    public final is1<xj0<zh0>> g1;
    public final is1<Set<xj0<zh0>>> h1;
    public final is1<xh0> i1;
    public final is1<zs0> j1;
    public final is1 k1;
    /**
     * Single-entry map under the key setAppMeasurementNPA; v1 merges it with u1.
     */
    public final is1<Map<String, eb0>> l1;
    public final is1<kb0> m1;
    public final is1<kb0> n1;
    public final is1<fb0> o1;
    public final is1<gb0> p1;
    public final is1<jb0> q1;
    public final is1<fb0> r1;
    public final is1<mb0> s1;
    public final is1<gb0> t1;
    /**
     * Eight-entry map from setting names to handlers; v1 takes it together with l1.
     */
    public final is1<Map<String, db0>> u1;
    public final is1<com.google.android.gms.internal.ads.n0_2> v1;
    public final is1<com.google.android.gms.internal.ads.w3_2> w1;
    public final is1<ov0> x1;
    public final is1<hx0> y1;
    public final is1<s51> z1;
    public final is1<u81> A1;
    /**
     * Provider of this object itself (d), given to the probe, RTB, rewarded and first-party
     * renderer factories.
     */
    public final is1<op0> B1;
    public final is1<xx0> C1;
    public final is1<ey0<lp0, c61, com.google.android.gms.internal.ads.u3_2>> D1;
    public final is1<mx0> E1;
    public final is1<ey0<lp0, c61, com.google.android.gms.internal.ads.t3_2>> F1;
    public final is1<jv0<lp0>> G1;
    public final is1<qw0> H1;
    public final is1<yx0> I1;
    public final is1<jv0<lp0>> J1;
    public final is1<qp> K1;
    public final is1<com.google.android.gms.internal.ads.t2_2> L1;
    public final is1<xp0> M1;
    public final is1<ux0> N1;
    public final is1<mf0> O1;
    public final is1<bj0> P1;
    public final is1<fx0> Q1;
    /**
     * Renderer map with four named entries; S1 wraps it and T1 takes S1.
     */
    public final is1<Map<String, jv0<lp0>>> R1;
    public final is1<he0<lp0>> S1;
    public final is1<kx0<lp0>> T1;
    public final is1<xj0<yi0>> U1;
    public final is1<xj0<yi0>> V1;
    public final is1<Set<xj0<yi0>>> W1;
    public final is1<xi0> X1;
    public final is1<r51> Y1;
    public final is1<gt0> Z1;
    public final is1<com.google.android.gms.internal.ads.s3_2> a2;
    public final is1<st0> b2;
    public final is1<bt0> c2;
    public final is1<js0> d2;
    public final is1<xs0> e2;
    public final is1<Map<String, is1<nt0>>> f2;
    public final is1<lt0> g2;
    /**
     * Central provider built last among the big factories from twelve earlier providers; a()
     * returns its value.
     */
    public final is1<ue0<lp0>> h2;
    public final is1<Set<xj0<og0>>> i2;
    public final is1<Set<xj0<og0>>> j2;
    public final is1<xj0<yf0>> k2;
    public final is1<Set<xj0<yf0>>> l2;
    public final is1<Set<xj0<yf0>>> m2;
    public final is1<sj0> n2;
    public final is1<xj0<yf0>> o2;
    public final is1<xj0<ng0>> p2;
    public final is1<xj0<ng0>> q2;
    public final is1<Set<xj0<ng0>>> r2;
    public final is1<Set<xj0<ng0>>> s2;
    public final is1<Set<xj0<com.google.android.gms.internal.ads.s2_2>>> t2;
    public final is1<xj0<fk>> u2;
    public final is1<xj0<fk>> v2;
    public final is1<Set<xj0<fk>>> w2;
    public final is1<Set<xj0<fk>>> x2;
    public final is1<Set<xj0<ek0>>> y2;
    public final is1<Set<xj0<bk0>>> z2;
    public final is1<xj0<bh0>> A2;
    public final is1<xj0<bh0>> B2;
    public final is1<xj0<bh0>> C2;
    public final is1<Set<xj0<bh0>>> D2;
    public final is1<Set<xj0<bh0>>> E2;
    public final is1<Set<xj0<bh0>>> F2;
    public final is1<xj0<bh0>> G2;
    public final is1<Set<xj0<d9_2>>> H2;
    public final is1<Set<xj0<d9_2>>> I2;
    public final is1<Set<xj0<d9_2>>> J2;
    public final is1<ui0> K2;
    public final is1<Set<xj0<l2.q_2>>> L2;
    public final is1<Set<xj0<com.google.android.gms.ads.c_2.a_2>>> M2;
    public final is1<Set<xj0<kg0>>> N2;
    public final is1<Set<xj0<ja1>>> O2;
    public final is1<Set<xj0<ja1>>> P2;
    public final is1<gh0> Q2;
    public final is1<Set<xj0<xf>>> R2;
    public final is1<Set<xj0<pi0>>> S2;

    /**
     * rendererModule and listenerModule have the same type q1_2, so swapping the arguments still
     * compiles but wires them into the wrong factories (tl0 for the renderer, every hr0 for the
     * listener).
     */
    public ja0(ma0 module, eb_2 eventModule, m1.a_2 signalsModule,
            com.google.android.gms.internal.ads.q1_2 rendererModule,
            com.google.android.gms.internal.ads.q1_2 listenerModule, bj0 adModule, nf0 holder,
            iv0 contextModule, r51 requestModule, a51 adConfig,
            com.google.android.gms.internal.ads.q4_2 adFormat) {
        // These three are stored before any provider is built; c is then read throughout the
        // constructor as this.c.
        this.c = module;
        this.a = holder;
        this.b = adModule;
        is1<Context> moduleContext = module.i;
        e = new g61(contextModule, moduleContext);
        is1<com.google.android.gms.internal.ads.t1_2> clientInfo = module.b0;
        f = new h61(contextModule, clientInfo);
        // The factory is wrapped in yr1 only if it is not already a yr1, so it is never wrapped
        // twice; the same test recurs for most single providers below.
        is1 signalsFactory = new p30(e, f, 20);
        g = !(signalsFactory instanceof yr1) ? new yr1<>(signalsFactory) : signalsFactory;
        // The double cast through raw is1 is an unchecked conversion that lets the factory be
        // assigned to a field with a different generic type; a mismatch would surface only when
        // the value is read.
        h = (is1<xj0<ag0>>) (is1) new ye0(signalsModule, g);
        this.i = new rs0(e);
        this.j = new rf0(holder);
        k = (is1<com.google.android.gms.internal.ads.a0_2>) (is1) new qa0(this.j, 7);
        ip0 userAgentFactory = ts0.a;
        // Casting to Object lets the instanceof test compile even when ip0's static type could not
        // be a yr1; the branches are the reverse of the wrapping test above but give the same
        // result.
        this.l = (Object) userAgentFactory instanceof yr1 ? (is1<String>) (is1) userAgentFactory : new yr1<>(userAgentFactory);
        is1<Context> requestContext = module.i;
        is1<q40> deviceInfo = module.j;
        is1<String> userAgent;
        // userAgent is assigned inline to the same provider as l, and hb0 reuses it when building
        // s.
        is1 requestFactory = new ql0(requestContext, this.i, deviceInfo, k, userAgent = this.l, 6);
        m = !(requestFactory instanceof yr1) ? new yr1<>(requestFactory) : requestFactory;
        // as1.c turns the plain adConfig value into a provider so it can be combined with m like
        // any other input; B0 and Y1 do the same for adFormat and requestModule.
        n = as1.c(adConfig);
        is1 configFactory = new sa0(m, n, 10);
        this.o = !(configFactory instanceof yr1) ? new yr1<>(configFactory) : configFactory;
        ya0 executor = f71.a;
        is1 bannerFactory = new p30(this.o, executor, 8);
        this.p = !(bannerFactory instanceof yr1) ? new yr1<>(bannerFactory) : bannerFactory;
        is1<dr0> storage = module.z;
        is1 clockFactory = new p30(storage, f, 10);
        q = !(clockFactory instanceof yr1) ? new yr1<>(clockFactory) : clockFactory;
        is1<dr0> timerStorage = module.z;
        is1 timerFactory = new h90(q, timerStorage, 8);
        r_3 = !(timerFactory instanceof yr1) ? new yr1<>(timerFactory) : timerFactory;
        is1 storageFactory = new hb0(userAgent, 12);
        this.s = !(storageFactory instanceof yr1) ? new yr1<>(storageFactory) : storageFactory;
        is1<a81> taskRunner = module.p;
        is1 cacheFactory = new vq0(this.s, taskRunner, f, 3);
        t = !(cacheFactory instanceof yr1) ? new yr1<>(cacheFactory) : cacheFactory;
        is1 loaderFactory = new s2.f_2(r_3, executor, t, 28);
        this.u = !(loaderFactory instanceof yr1) ? new yr1<>(loaderFactory) : loaderFactory;
        is1<gr0> cacheSource = module.c0;
        is1<com.google.android.gms.internal.ads.l2_2> selfSource = module.P;
        is1 listenerFactory = new p30(cacheSource, selfSource, 11);
        v = !(listenerFactory instanceof yr1) ? new yr1<>(listenerFactory) : listenerFactory;
        this.w = (is1<Set<xj0<ag0>>>) (is1) new hr0(listenerModule, v, executor, 1);
        x = (is1<Set<xj0<ag0>>>) (is1) new dj0(adModule, 1);
        is1<cs0> settings = module.M;
        is1 networkFactory = new sa0(settings, this.j, 11);
        this.y = !(networkFactory instanceof yr1) ? new yr1<>(networkFactory) : networkFactory;
        this.z = (is1<xj0<ag0>>) (is1) new qs0(this.y, executor, 16);
        is1 signalsSingleton = hq0.a;
        A = !(signalsSingleton instanceof yr1) ? new yr1<>(signalsSingleton) : signalsSingleton;
        is1 rendererSingleton = jq0.a;
        B = !(rendererSingleton instanceof yr1) ? new yr1<>(rendererSingleton) : rendererSingleton;
        // LinkedHashMap keeps insertion order, so C iterates SIGNALS before RENDERER.
        LinkedHashMap map = new LinkedHashMap<>(r.d_2.r(2));
        map.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, A);
        map.put(com.google.android.gms.internal.ads.i5_2.RENDERER, B);
        C = new cs1<>(map);
        D = new sq0(m, C);
        is1 rendererSetFactory = new qs0(executor, D, 13);
        E = !(rendererSetFactory instanceof yr1) ? new yr1<>(rendererSetFactory) : rendererSetFactory;
        // One individual provider and an empty collection list; the same shape recurs for H, d0
        // and h1.
        List rendererProviders = new ArrayList<>(1);
        List rendererCollections = Collections.emptyList();
        rendererProviders.add(wq0.a);
        F = new gs1<>(rendererProviders, rendererCollections);
        is1<f3.e_2> clock = module.s;
        is1 mediaFactory = new vq0(q, F, clock, 1);
        G = !(mediaFactory instanceof yr1) ? new yr1<>(mediaFactory) : mediaFactory;
        List mediaProviders = new ArrayList<>(1);
        List mediaCollections = Collections.emptyList();
        mediaProviders.add(hu0.a);
        H = new gs1<>(mediaProviders, mediaCollections);
        is1 mediaInfoFactory = new h90(H, this.s, 13);
        I = !(mediaInfoFactory instanceof yr1) ? new yr1<>(mediaInfoFactory) : mediaInfoFactory;
        is1 mediaLoaderFactory = new vq0(G, executor, I, 0);
        J = !(mediaLoaderFactory instanceof yr1) ? new yr1<>(mediaLoaderFactory) : mediaLoaderFactory;
        K = (is1<Set<xj0<w71>>>) (is1) new hr0(listenerModule, v, executor, 8);
        is1 viewSingleton = ru0.a;
        L = !(viewSingleton instanceof yr1) ? new yr1<>(viewSingleton) : viewSingleton;
        M = new tu0(L);
        is1 viewLoaderFactory = new sa0(M, executor, 13);
        N = !(viewLoaderFactory instanceof yr1) ? new yr1<>(viewLoaderFactory) : viewLoaderFactory;
        // The adds interleave, but the result is providers [J, N] and collections [E, K], with E
        // and K set-valued; each list's capacity matches its two adds.
        List viewProviders = new ArrayList<>(2);
        List viewCollections = new ArrayList<>(2);
        viewCollections.add(E);
        viewProviders.add(J);
        viewCollections.add(K);
        viewProviders.add(N);
        O = new gs1<>(viewProviders, viewCollections);
        // P is built from the combined view set O and then used by Q, so O must exist before Q is
        // built.
        P = new x71(O);
        is1<ScheduledExecutorService> scheduler = module.o;
        vq0 schedulerFactory = new vq0(executor, scheduler, P, 17);
        Q = (Object) schedulerFactory instanceof yr1 ? (is1<v71>) (is1) schedulerFactory : new yr1<>(schedulerFactory);
        c90 applicationContextFactory = new c90(holder, e);
        R = (Object) applicationContextFactory instanceof yr1 ? (is1<Context>) (is1) applicationContextFactory : new yr1<>(applicationContextFactory);
        // ApplicationInfo is derived from R, and T builds PackageInfo from both R and S, so S must
        // precede T.
        S = new ns0(R);
        is1 packageInfoFactory = new qs0(R, S, 0);
        T = !(packageInfoFactory instanceof yr1) ? new yr1<>(packageInfoFactory) : packageInfoFactory;
        is1 keywordFactory = new h90(Q, R, 12);
        U = !(keywordFactory instanceof yr1) ? new yr1<>(keywordFactory) : keywordFactory;
        is1<com.google.android.gms.internal.ads.t1_2> measurementInfo = this.c.b0;
        V = new f61(contextModule, measurementInfo);
        is1<f3.e_2> eventClock = this.c.s;
        is1 eventFactory = new s2.f_2(eventClock, f, this.j, 12);
        W = !(eventFactory instanceof yr1) ? new yr1<>(eventFactory) : eventFactory;
        is1<f3.e_2> holderClock = this.c.s;
        sa0 eventHolderFactory = new sa0(holderClock, W, 2);
        X = (Object) eventHolderFactory instanceof yr1 ? (is1<ze0>) (is1) eventHolderFactory : new yr1<>(eventHolderFactory);
        Y = new pf0(holder, X);
        is1<String> sessionId = this.c.y;
        // Z combines Y (itself built from the holder and X) with the session id, g and j, so X and
        // Y must be assigned before it.
        Z = (is1<h01>) (is1) new ql0(Y, sessionId, X, g, this.j, 11);
        is1<p01<com.google.android.gms.internal.ads.k4_2>> flow = this.c.f0;
        is1<com.google.android.gms.internal.ads.t1_2> sinkInfo = this.c.b0;
        a0 = (is1<qz0>) (is1) new zb0(flow, this.j, e, sinkInfo, 21);
        is1<f3.e_2> logClock = this.c.s;
        this.b0 = (is1<lz0>) (is1) new p30(logClock, this.j, 16);
        this.c0 = (is1<String>) (is1) new ra0(this.j, 8);
        List tagProviders = new ArrayList<>(1);
        List tagCollections = Collections.emptyList();
        tagProviders.add(this.c0);
        // d0 wraps the single string provider c0; e0 and h0 both consume this same set.
        d0 = new gs1<>(tagProviders, tagCollections);
        e0 = (is1<k11>) (is1) new vq0(executor, e, d0, 10);
        is1<eq0> callbacks = this.c.u;
        is1<vr0> frames = this.c.F;
        is1<wz0> frameSource = this.c.g0;
        this.f0 = (is1<uz0>) (is1) new zb0(executor, callbacks, frames, frameSource, 22);
        this.g0 = (is1<s01>) (is1) new p30(R, executor, 18);
        // h0 stays a raw is1 while its neighbours are cast to typed fields; it still joins the
        // bundle list.
        this.h0 = new bc0(d0, 19);
        i0 = new of0(holder);
        this.j0 = (is1<q11>) (is1) new h90(executor, i0, 17);
        this.k0 = (is1<r01>) (is1) new h90(e, executor, 15);
        this.l0 = (is1<o11>) (is1) new sa0(S, T, 18);
        this.m0 = (is1<g21>) (is1) new bc0(n, 20);
        is1<q40> bundleDeviceInfo = this.c.j;
        this.n0 = (is1<yz0>) (is1) new zb0(executor, this.j, bundleDeviceInfo, f, 23);
        this.o0 = (is1<i01>) (is1) new p30(executor, e, 17);
        is1<z6_2> adSource = this.c.Q;
        is1 bundleSourceFactory = new vq0(adSource, e, executor, 2);
        p0 = !(bundleSourceFactory instanceof yr1) ? new yr1<>(bundleSourceFactory) : bundleSourceFactory;
        this.q0 = (is1<pz0>) (is1) new qs0(p0, executor, 18);
        is1<q40> readerDeviceInfo = this.c.j;
        this.r0 = (is1<d21>) (is1) new vq0(executor, e, readerDeviceInfo, 12);
        this.s0 = (is1<r21>) (is1) new sa0(executor, e, 20);
        this.t0 = (is1<e11>) (is1) new qa0(executor, 12);
        is1<com.google.android.gms.internal.ads.o1_2> storeSource = this.c.G;
        this.u0 = (is1<b21>) (is1) new vq0(storeSource, executor, e, 11);
        this.v0 = (is1<u01>) (is1) new hb0(executor, 14);
        is1<com.google.android.gms.internal.ads.a5_2> viewSource = this.c.j0;
        this.w0 = (is1<f11>) (is1) new h90(executor, viewSource, 16);
        is1<com.google.android.gms.internal.ads.t1_2> serializerInfo = this.c.b0;
        this.x0 = (is1<c01>) (is1) new sa0(executor, serializerInfo, 15);
        is1<eq0> adapterCallbacks = this.c.u;
        qa0 adapterFactory = new qa0(adapterCallbacks, 8);
        y0 = (Object) adapterFactory instanceof yr1 ? (is1<com.google.android.gms.internal.ads.a4_2>) (is1) adapterFactory : new yr1<>(adapterFactory);
        is1<ScheduledExecutorService> adapterScheduler = this.c.o;
        is1<sy0> configRegistry = this.c.w;
        is1<eq0> loaderCallbacks = this.c.u;
        // z0 receives y0 after y0's own wrap test, so the adapter factory reaches it already
        // wrapped.
        z0 = (is1<u11>) (is1) new yp0(executor, adapterScheduler, this.c0, configRegistry, R, this.j, y0, loaderCallbacks, 1);
        A0 = (is1<i21>) (is1) new p30(executor, e, 19);
        B0 = as1.c(adFormat);
        C0 = (is1<n01>) (is1) new qa0(B0, 11);
        is1 adapterSingleton = ps0.a;
        D0 = !(adapterSingleton instanceof yr1) ? new yr1<>(adapterSingleton) : adapterSingleton;
        E0 = (is1<s11>) (is1) new sa0(this.l, D0, 19);
        is1<gq0> schedules = this.c.H;
        F0 = (is1<q01>) (is1) new zb0(executor, schedules, this.j, this.c0, 24);
        is1<cs0> adapterSettings = this.c.M;
        G0 = (is1<b11>) (is1) new sa0(executor, adapterSettings, 17);
        is1<ScheduledExecutorService> readerScheduler = this.c.o;
        is1<com.google.android.gms.internal.ads.l2_2> readerSelf = this.c.P;
        H0 = (is1<z11>) (is1) new gp0(executor, readerScheduler, this.c0, R, this.j, readerSelf, 4);
        I0 = (is1<w01>) (is1) new qs0(executor, this.j, 20);
        J0 = (is1<e01>) (is1) new qa0(e, 10);
        // The capacity 32 equals the number of adds below; the entries have different element
        // types and all go in as individual providers with no collections.
        List bundleProviders = new ArrayList<>(32);
        List bundleCollections = Collections.emptyList();
        bundleProviders.add(Z);
        bundleProviders.add(a0);
        bundleProviders.add(this.b0);
        bundleProviders.add(e0);
        bundleProviders.add(this.f0);
        bundleProviders.add(this.g0);
        bundleProviders.add(this.h0);
        bundleProviders.add(this.j0);
        bundleProviders.add(this.k0);
        bundleProviders.add(this.l0);
        bundleProviders.add(this.m0);
        bundleProviders.add(this.n0);
        bundleProviders.add(this.o0);
        bundleProviders.add(this.q0);
        bundleProviders.add(this.r0);
        // Two entries come straight from the module (f0 and i0) rather than from fields of this
        // class, so they are shared with whatever else reads them from c.
        bundleProviders.add(this.c.f0);
        bundleProviders.add(this.s0);
        bundleProviders.add(this.c.i0);
        bundleProviders.add(this.t0);
        bundleProviders.add(this.u0);
        bundleProviders.add(this.v0);
        bundleProviders.add(this.w0);
        bundleProviders.add(this.x0);
        bundleProviders.add(z0);
        bundleProviders.add(A0);
        bundleProviders.add(C0);
        bundleProviders.add(E0);
        bundleProviders.add(F0);
        bundleProviders.add(G0);
        bundleProviders.add(H0);
        bundleProviders.add(I0);
        bundleProviders.add(J0);
        K0 = new gs1<>(bundleProviders, bundleCollections);
        // The executor is passed as a raw is1 here and again for M0's inputs, j1, T1, b2, d2 and
        // g2.
        L0 = new n21<>((is1) executor, K0);
        is1<q40> signalsDeviceInfo = this.c.j;
        ab0 packageSingleton = os0.a;
        // M0 gathers Q, device info, S, i, a package singleton, T, U, V, the user agent l and the
        // bundle signals L0; P0 and h2 both consume it.
        M0 = new jf0(Q, signalsDeviceInfo, S, this.i, (is1) packageSingleton, T, U, V, this.l, L0);
        N0 = new mu0(e);
        is1<jf1> loader = this.c.r;
        O0 = new ou0(N0, loader);
        P0 = new xu0(e, M0, L, O0, V);
        is1 componentFactory = new h90(P0, V, 14);
        Q0 = !(componentFactory instanceof yr1) ? new yr1<>(componentFactory) : componentFactory;
        is1 componentSinkFactory = new p30(Q0, executor, 15);
        R0 = !(componentSinkFactory instanceof yr1) ? new yr1<>(componentSinkFactory) : componentSinkFactory;
        // Capacities 5 and 2 match the adds: h, p, u, z and R0 individually, w and x as
        // collections.
        List signalProviders = new ArrayList<>(5);
        List signalCollections = new ArrayList<>(2);
        signalProviders.add(h);
        signalProviders.add(this.p);
        signalProviders.add(this.u);
        signalCollections.add(this.w);
        signalCollections.add(x);
        signalProviders.add(this.z);
        signalProviders.add(R0);
        S0 = new gs1<>(signalProviders, signalCollections);
        // T0 is the value that b() returns, built from the ad module and the signal set S0.
        is1 componentMapFactory = new ye0(adModule, S0);
        T0 = !(componentMapFactory instanceof yr1) ? new yr1<>(componentMapFactory) : componentMapFactory;
        U0 = (is1<xj0<wh0>>) (is1) new we0(eventModule, X, 1);
        is1 componentWriterFactory = new p30(this.o, executor, 9);
        V0 = !(componentWriterFactory instanceof yr1) ? new yr1<>(componentWriterFactory) : componentWriterFactory;
        is1<q40> filterDeviceInfo = this.c.j;
        is1<vr0> filterFrames = this.c.F;
        // W0 uses the same device and frame providers as the bundle factories, plus V; tl0 then
        // pairs it with rendererModule.
        is1 componentFilterFactory = new ql0(e, this.j, filterDeviceInfo, V, filterFrames, 2);
        W0 = !(componentFilterFactory instanceof yr1) ? new yr1<>(componentFilterFactory) : componentFilterFactory;
        is1 componentStoreFactory = new tl0(rendererModule, W0);
        X0 = !(componentStoreFactory instanceof yr1) ? new yr1<>(componentStoreFactory) : componentStoreFactory;
        is1 componentCacheFactory = new s2.f_2(r_3, executor, t, 26);
        Y0 = !(componentCacheFactory instanceof yr1) ? new yr1<>(componentCacheFactory) : componentCacheFactory;
        Z0 = (is1<Set<xj0<wh0>>>) (is1) new hr0(listenerModule, v, executor, 4);
        this.a1 = (is1<Set<xj0<wh0>>>) (is1) new ej0(adModule, 3);
        this.b1 = (is1<xj0<wh0>>) (is1) new p30(this.y, executor, 12);
        is1<com.google.android.gms.internal.ads.o1_2> routerSource = this.c.G;
        this.c1 = new kt0(e, routerSource);
        is1 componentAdapterFactory = new p30(this.c1, executor, 14);
        d1 = !(componentAdapterFactory instanceof yr1) ? new yr1<>(componentAdapterFactory) : componentAdapterFactory;
        // Capacities 6 and 2 match: U0, V0, X0, Y0, b1 and d1 individually; Z0 and a1 as
        // collections. vh0 turns the set into f1.
        List listenerProviders = new ArrayList<>(6);
        List listenerCollections = new ArrayList<>(2);
        listenerProviders.add(U0);
        listenerProviders.add(V0);
        listenerProviders.add(X0);
        listenerProviders.add(Y0);
        listenerCollections.add(Z0);
        listenerCollections.add(this.a1);
        listenerProviders.add(this.b1);
        listenerProviders.add(d1);
        e1 = new gs1<>(listenerProviders, listenerCollections);
        f1 = new vh0(e1);
        is1 componentHolderFactory = new s2.f_2(r_3, executor, t, 27);
        g1 = !(componentHolderFactory instanceof yr1) ? new yr1<>(componentHolderFactory) : componentHolderFactory;
        List holderProviders = new ArrayList<>(1);
        List holderCollections = Collections.emptyList();
        holderProviders.add(g1);
        h1 = new gs1<>(holderProviders, holderCollections);
        this.i1 = new yh0(h1);
        // Some module providers are read through static ma0 accessors that take the module instead
        // of a field; C and Z are read again further down for the recursive renderer and the
        // loaders.
        is1 managerSelf = ma0.C(this.c);
        is1 managerSettings = ma0.Z(this.c);
        this.j1 = new at0(managerSelf, e, managerSettings, this.j, (is1) executor, this.c0, f1, this.i1);
        is1 npaSource = ma0.D(this.c);
        k1 = new bc0(npaSource, 2);
        // The builder's size argument equals the number of C calls before D; the same holds for
        // the 8-entry and 4-entry builders below.
        bs1 npaBuilder = cs1.b(1);
        npaBuilder.C("setAppMeasurementNPA", k1);
        l1 = npaBuilder.D();
        m1 = (is1<kb0>) (is1) new ra0(R, 2);
        is1 renderSource = ma0.U(this.c);
        n1 = (is1<kb0>) (is1) new ra0(renderSource, 1);
        this.o1 = yr1.c(new qa0(V, 1));
        p1 = new hb0(V, 0);
        q1 = (is1<jb0>) (is1) new bc0(e, 1);
        is1 gestureSource = ma0.O(this.c);
        this.r1 = (is1<fb0>) (is1) new qa0(gestureSource, 2);
        is1 testModeSource = ma0.O(this.c);
        this.s1 = (is1<mb0>) (is1) new bc0(testModeSource, 3);
        is1 violationSource = ma0.O(this.c);
        t1 = new hb0(violationSource, 1);
        // The key strings are the only link to each handler, so renaming one changes what the map
        // holds under that name.
        bs1 bridgeBuilder = cs1.b(8);
        bridgeBuilder.C("setCookie", m1);
        bridgeBuilder.C("setRenderInBrowser", n1);
        bridgeBuilder.C("contentUrlOptedOutSetting", this.o1);
        bridgeBuilder.C("contentVerticalOptedOutSetting", p1);
        bridgeBuilder.C("setAppMeasurementConsentConfig", q1);
        bridgeBuilder.C("setInspectorGesture", this.r1);
        bridgeBuilder.C("setTestMode", this.s1);
        bridgeBuilder.C("setPolicyViolations", t1);
        this.u1 = bridgeBuilder.D();
        // v1 pairs the NPA map with the eight-entry setting map and goes into h2.
        v1 = new cb0(l1, this.u1);
        is1 headerSource = ma0.H(this.c);
        is1 bridgeSource = ma0.F(this.c);
        is1 resolverSource = ma0.G(this.c);
        is1 recordQueue = ma0.R(this.c);
        w1 = new ix0(headerSource, bridgeSource, resolverSource, recordQueue);
        // x1 is one wrapped pv0.a provider shared by y1, T1 and h2.
        x1 = yr1.c(pv0.a);
        is1 inspectorDeviceInfo = ma0.K(this.c);
        is1 inspectorToken = ma0.a0(this.c);
        y1 = yr1.c(new vf0(adModule, inspectorDeviceInfo, w1, x1, inspectorToken));
        this.z1 = new qf0(holder);
        is1 loaderSettings = ma0.Z(this.c);
        is1 loaderSession = ma0.Y(this.c);
        is1 loaderDeviceInfo = ma0.K(this.c);
        is1 loaderCookies = ma0.N(this.c);
        A1 = yr1.c(new yp0(y1, loaderSettings, Y, loaderSession, R, this.z1, loaderDeviceInfo, loaderCookies, 2));
        B1 = as1.b(this.d);
        is1 probeBatch = ma0.E(this.c);
        // C1/D1 and E1/F1 follow the same pattern: a vq0 over R, the module's batch and B1
        // (trailing 9 and 8), then an fy0 over Q, a fallback and a poller or queue.
        C1 = (is1<xx0>) (is1) new vq0(R, probeBatch, B1, 9);
        is1 probeFallback = ma0.Q(this.c);
        is1 probePoller = ma0.T(this.c);
        D1 = new fy0<>(Q, probeFallback, probePoller, C1);
        is1 rtbBatch = ma0.E(this.c);
        E1 = (is1<mx0>) (is1) new vq0(R, rtbBatch, B1, 8);
        is1 rtbFallback = ma0.Q(this.c);
        is1 rtbQueue = ma0.S(this.c);
        F1 = new fy0<>(Q, rtbFallback, rtbQueue, E1);
        // G1 joins both paths with j and is registered as ThirdPartyRenderer.
        G1 = (is1<jv0<lp0>>) (is1) new s2.f_2(D1, F1, this.j, 25);
        H1 = new ox0(R, B1);
        I1 = new zx0(y0);
        is1 rewardedFallback = ma0.Q(this.c);
        J1 = (is1<jv0<lp0>>) (is1) new zb0(Q, rewardedFallback, H1, I1, 10);
        is1 requestQueue = ma0.W(this.c);
        is1 lifecycleAdSource = ma0.M(this.c);
        K1 = yr1.c(new s2.f_2(e, requestQueue, lifecycleAdSource, 1));
        is1 lifecycleViewSource = ma0.V(this.c);
        L1 = (is1<com.google.android.gms.internal.ads.t2_2>) (is1) new hb0(lifecycleViewSource, 3);
        j90 firstPartyExecutor = ta0.a();
        is1 firstPartyAdSource = ma0.N(this.c);
        is1 firstPartySettings = ma0.Z(this.c);
        is1 firstPartyBundles = ma0.I(this.c);
        // M1 takes K1 and L1, which in turn take the request queue and view sources, plus m and a
        // separate executor from ta0.a().
        M1 = yr1.c(new yp0(firstPartyExecutor, R, firstPartyAdSource, K1, firstPartySettings, firstPartyBundles, m, L1, 0));
        is1 rendererSettings = ma0.Z(this.c);
        is1 rendererBatch = ma0.E(this.c);
        lu rendererDefaults = ku.a;
        N1 = (is1<ux0>) (is1) new ap0(R, rendererSettings, this.j, rendererBatch, B1, M1, rendererDefaults, 5);
        O1 = new sf0(holder);
        P1 = new gj0(adModule);
        is1 recursiveSelf = ma0.C(this.c);
        Q1 = (is1<fx0>) (is1) new vq0(recursiveSelf, O1, P1, 7);
        // Four renderer entries; T1 takes them through S1.
        bs1 rendererBuilder = cs1.b(4);
        rendererBuilder.C("ThirdPartyRenderer", G1);
        rendererBuilder.C("RtbRendererRewarded", J1);
        rendererBuilder.C("FirstPartyRenderer", N1);
        rendererBuilder.C("RecursiveRenderer", Q1);
        R1 = rendererBuilder.D();
        S1 = yr1.c(new bc0(R1, 4));
        is1 engineToken = ma0.a0(this.c);
        is1 engineQueue = ma0.W(this.c);
        T1 = new lx0<>(Q, y1, T0, A1, engineToken, S1, (is1) executor, engineQueue, x1);
        U1 = (is1<xj0<yi0>>) (is1) new xe0(eventModule, X, 1);
        V1 = yr1.c(new sa0(this.o, executor, 9));
        // gs1.b(2, 0) followed by two j calls builds a set with two individual providers and no
        // collections.
        c50 eventSourceBuilder = gs1.b(2, 0);
        eventSourceBuilder.j(U1);
        eventSourceBuilder.j(V1);
        W1 = eventSourceBuilder.n();
        X1 = yr1.c(new ra0(W1, 5));
        Y1 = as1.c(requestModule);
        is1 bridgeHeaders = ma0.L(this.c);
        Z1 = new ht0(bridgeHeaders);
        is1 serviceHeaders = ma0.L(this.c);
        is1 serviceBatch = ma0.E(this.c);
        p90 serviceDefaults = o90.a;
        is1 serviceRender = ma0.X(this.c);
        is1 serviceSession = ma0.P(this.c);
        is1 serviceDeviceInfo = ma0.J(this.c);
        d71 serviceClock = m90.a();
        this.a2 = (is1<com.google.android.gms.internal.ads.s3_2>) (is1) new ap0(serviceHeaders, serviceBatch, serviceDefaults, serviceRender, serviceSession, serviceDeviceInfo, serviceClock, 1);
        // b2 pairs the header-based Z1 with the service factory a2; d2 uses a2 too, so a2 must be
        // built first.
        b2 = new tt0((is1) executor, Z1, this.a2);
        this.c2 = new ss0(R);
        s2.n_2 factoryDefaults = i71.a;
        d2 = new ks0((is1) factoryDefaults, (is1) executor, this.c2, this.a2);
        is1 storeScheduler = ma0.W(this.c);
        e2 = (is1<xs0>) (is1) new ql0(this.j, d2, executor, storeScheduler, L, 7);
        // Single-entry builder with no explicit key; f2 then feeds g2 together with f1.
        ds1 storeBuilder = es1.b(1);
        storeBuilder.C(e2);
        f2 = storeBuilder.D();
        g2 = new mt0(f2, (is1) executor, f1);
        // h2 needs j1, Q, v1, T1, X1, Y1, b2, M0, g2 and x1 already assigned, which is why it
        // comes after all of them.
        h2 = yr1.c(new sb0(this.j1, this.j, Q, v1, T1, X1, Y1, b2, M0, executor, g2, x1, 1));
        i2 = (is1<Set<xj0<og0>>>) (is1) new hr0(listenerModule, v, executor, 2);
        this.j2 = new cj0(adModule, 0);
        k2 = new xe0(eventModule, X, 0);
        l2 = new hr0(listenerModule, v, executor, 0);
        m2 = (is1<Set<xj0<yf0>>>) (is1) new cj0(adModule, 2);
        n2 = yr1.c(tj0.a);
        this.o2 = (is1<xj0<yf0>>) (is1) new bc0(n2, 14);
        p2 = (is1<xj0<ng0>>) (is1) new c90(eventModule, X);
        q2 = yr1.c(new qs0(this.o, executor, 12));
        this.r2 = (is1<Set<xj0<ng0>>>) (is1) new hr0(listenerModule, v, executor, 7);
        s2 = (is1<Set<xj0<ng0>>>) (is1) new fj0(adModule, 1);
        t2 = (is1<Set<xj0<com.google.android.gms.internal.ads.s2_2>>>) (is1) new dj0(adModule, 3);
        this.u2 = new we0(eventModule, X, 0);
        v2 = yr1.c(new h90(this.o, executor, 6));
        w2 = (is1<Set<xj0<fk>>>) (is1) new hr0(listenerModule, v, executor, 6);
        x2 = (is1<Set<xj0<fk>>>) (is1) new cj0(adModule, 1);
        y2 = (is1<Set<xj0<ek0>>>) (is1) new ej0(adModule, 4);
        z2 = (is1<Set<xj0<bk0>>>) (is1) new cj0(adModule, 4);
        A2 = yr1.c(new ye0(eventModule, X));
        B2 = yr1.c(new h90(this.o, executor, 7));
        C2 = yr1.c(new s2.f_2(r_3, executor, t, 29));
        D2 = (is1<Set<xj0<bh0>>>) (is1) new hr0(listenerModule, v, executor, 3);
        E2 = new dj0(adModule, 2);
        F2 = new dj0(adModule, 0);
        G2 = yr1.c(new qs0(Q0, executor, 17));
        H2 = (is1<Set<xj0<d9_2>>>) (is1) new hr0(listenerModule, v, executor, 5);
        I2 = (is1<Set<xj0<d9_2>>>) (is1) new fj0(adModule, 3);
        // gs1.b(0, 2) followed by two b calls builds a set from two collections and no individual
        // providers; the later (0, 1) builder has one.
        c50 adSetBuilder = gs1.b(0, 2);
        adSetBuilder.b(H2);
        adSetBuilder.b(I2);
        J2 = adSetBuilder.n();
        K2 = yr1.c(new ra0(J2, 4));
        L2 = new ej0(adModule, 0);
        M2 = new ij0(adModule);
        N2 = (is1<Set<xj0<kg0>>>) (is1) new ej0(adModule, 1);
        O2 = (is1<Set<xj0<ja1>>>) (is1) new fj0(adModule, 2);
        c50 listenerSetBuilder = gs1.b(0, 1);
        listenerSetBuilder.b(O2);
        P2 = listenerSetBuilder.n();
        Q2 = yr1.c(new hb0(P2, 6));
        R2 = (is1<Set<xj0<xf>>>) (is1) new dj0(adModule, 4);
        // The last assignment; several set providers from here back to i2 are stored but not read
        // elsewhere in this class.
        S2 = new fj0(adModule, 0);
    }

    /**
     * Returns whatever h2 yields when asked, so each call goes through h2's a().
     */
    @Override
    public final ue0<lp0> a() {
        return h2.a();
    }

    /**
     * Asks T0, the ye0 built over the ad module and the signal set S0.
     */
    @Override
    public final zf0 b() {
        return T0.a();
    }

    /**
     * Reads the o field of the ad module captured as b at construction, without going through any
     * provider.
     */
    @Override
    public final s41 d() {
        return b.o;
    }

    /**
     * Calls rf0.c on the holder directly; j is an rf0 built from the same holder, but this method
     * does not use j.
     */
    @Override
    public final v51 e() {
        return rf0.c(a);
    }

    /**
     * Each call creates a new ia0 over the shared module c and this object d, so every child built
     * here shares the providers of this instance.
     */
    @Override
    public final mp0 f(fr configuration, np0 options) {
        return new ia0(c, d, configuration, options);
    }
}
