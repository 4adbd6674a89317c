// Stand-in for the Mobile Ads SDK's settings manager (ads are a service that is not rebuilt): the state
// that OnboardingActivity's inlined start-up reads and the listeners it notifies.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import ads.FallbackInitializer;
import ads.MobileAdsSettingManager;
import ads.OnInitializationCompleteListener;
import ads.RequestConfiguration;

public final class h0_2 {
    private static h0_2 instance;

    /** Listeners waiting for the start-up to complete. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public MobileAdsSettingManager c;
    /** Start-up is under way. */
    public boolean d;
    /** Start-up has completed. */
    public boolean e;
    public final RequestConfiguration f = new RequestConfiguration();
    public FallbackInitializer g;

    public static synchronized h0_2 b() {
        if (instance == null) {
            instance = new h0_2();
        }
        return instance;
    }

    /** The adapter status once started, else the fallback's or none. */
    public Map<String, Boolean> a() {
        synchronized (b) {
            if (g != null) {
                return g.status();
            }
            return c == null ? Map.of() : c.status();
        }
    }

    /** Runs the listener once start-up has completed: now if it has, else with the waiting listeners. */
    public void whenStarted(OnInitializationCompleteListener listener) {
        synchronized (b) {
            if (!e) {
                a.add(listener);
                return;
            }
        }
        listener.onInitializationComplete(a());
    }

    public String c() {
        return MobileAdsSettingManager.VERSION;
    }

    public void d(Context context) {
        if (c == null) {
            c = new MobileAdsSettingManager(context.getApplicationContext());
        }
    }

    /** Called by the service once it has started: marks start-up done and notifies the waiting listeners. */
    public void completed(Map<String, Boolean> status) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (b) {
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
