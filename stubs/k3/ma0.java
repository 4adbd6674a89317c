// Stands in for the ad SDK's root component under its short name: a view of AppComponent whose fields and
// static accessors hand out AppComponent's own provider objects (fields d..j0 and statics C..a0 follow
// AppComponent's declaration order), and that builds the ad request component ja0 on it.
package k3;

import android.content.Context;

import app.ads.wiring.AppComponent;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.t1_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ma0 {
    public final AppComponent root;
    public final is1<Context> i;
    public final is1<q40> j;
    public final is1<ScheduledExecutorService> o;
    public final is1<a81> p;
    public final is1<jf1> r;
    public final is1<f3.e_2> s;
    public final is1<eq0> u;
    public final is1<sy0> w;
    public final is1<String> y;
    public final is1<dr0> z;
    public final is1<vr0> F;
    public final is1<o1_2> G;
    public final is1<gq0> H;
    public final is1<cs0> M;
    public final is1<l2_2> P;
    public final is1<z6_2> Q;
    public final is1<t1_2> b0;
    public final is1<gr0> c0;
    public final is1<p01<k4_2>> f0;
    public final is1<wz0> g0;
    public final is1<p01<?>> i0;
    public final is1<a5_2> j0;

    public ma0(AppComponent root) {
        this.root = root;
        i = root.context;
        j = (is1) root.deviceInfo;
        o = root.scheduler;
        p = (is1) root.taskRunner;
        r = (is1) root.loader;
        s = (is1) root.clockProvider;
        u = (is1) root.callbackProvider;
        w = (is1) root.configRegistry;
        y = root.sessionId;
        z = (is1) root.storage;
        F = (is1) root.requestBuilder;
        G = root.adapterProvider;
        H = (is1) root.scheduleProvider;
        M = (is1) root.settingsProvider;
        P = root.selfProvider;
        Q = (is1) root.adProvider;
        b0 = root.userProvider;
        c0 = (is1) root.cacheProvider;
        f0 = (is1) root.flowProvider;
        g0 = (is1) root.frameSource;
        i0 = (is1) root.streamProvider;
        j0 = root.viewSource;
    }

    /** Builds an ad request's component on this root, with new modules, as the SDK does for each request. */
    public ja0 adRequestComponent() {
        return new ja0(this, new eb_2(), new m1.a_2(), new q1_2(), new q1_2(), new bj0(), new nf0(), new iv0(), new r51(), new a51(), new q4_2());
    }

    public static is1 C(ma0 component) {
        return AppComponent.selfProviderOf(component.root);
    }

    public static is1 D(ma0 component) {
        return AppComponent.trackerOf(component.root);
    }

    public static is1 E(ma0 component) {
        return AppComponent.executorOf(component.root);
    }

    public static is1 F(ma0 component) {
        return AppComponent.bridgeProviderOf(component.root);
    }

    public static is1 G(ma0 component) {
        return AppComponent.resolverProviderOf(component.root);
    }

    public static is1 H(ma0 component) {
        return AppComponent.headerProviderOf(component.root);
    }

    public static is1 I(ma0 component) {
        return AppComponent.cryptoProviderOf(component.root);
    }

    public static is1 J(ma0 component) {
        return AppComponent.pendingQueueOf(component.root);
    }

    public static is1 K(ma0 component) {
        return AppComponent.clockProviderOf(component.root);
    }

    public static is1 L(ma0 component) {
        return AppComponent.contextOf(component.root);
    }

    public static is1 M(ma0 component) {
        return AppComponent.cookieProviderOf(component.root);
    }

    public static is1 N(ma0 component) {
        return AppComponent.adProviderOf(component.root);
    }

    public static is1 O(ma0 component) {
        return AppComponent.settingsProviderOf(component.root);
    }

    public static is1 P(ma0 component) {
        return AppComponent.batchProviderOf(component.root);
    }

    public static is1 Q(ma0 component) {
        return AppComponent.fallbackLoaderOf(component.root);
    }

    public static is1 R(ma0 component) {
        return AppComponent.taskRunnerOf(component.root);
    }

    public static is1 S(ma0 component) {
        return AppComponent.recordQueueOf(component.root);
    }

    public static is1 T(ma0 component) {
        return AppComponent.requestQueueOf(component.root);
    }

    public static is1 U(ma0 component) {
        return AppComponent.viewSourceOf(component.root);
    }

    public static is1 V(ma0 component) {
        return AppComponent.pollerProviderOf(component.root);
    }

    public static is1 W(ma0 component) {
        return AppComponent.schedulerOf(component.root);
    }

    public static is1 X(ma0 component) {
        return AppComponent.renderProviderOf(component.root);
    }

    public static is1 Y(ma0 component) {
        return AppComponent.sessionIdOf(component.root);
    }

    public static is1 Z(ma0 component) {
        return AppComponent.deviceInfoOf(component.root);
    }

    public static is1 a0(ma0 component) {
        return AppComponent.tokenProviderOf(component.root);
    }
}
