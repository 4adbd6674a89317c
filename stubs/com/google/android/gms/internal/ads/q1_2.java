// Stands in for an ad SDK internal module (a plain object the ad graphs are built with), obfuscated name; a() binds
// an ad's event bus, as its load listener, to the executor given.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads.wiring.ProviderEntry;

public final class q1_2 {
    public static Set<ProviderEntry<j3_2>> a(j3_2 eventBus, Executor executor) {
        return Collections.singleton(new ProviderEntry<>(eventBus, executor));
    }
}
