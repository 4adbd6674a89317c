// Stands in for the ad SDK's internal helper module (obfuscated name), a plain input of the ad graphs.
package com.google.android.gms.internal.ads;

public final class k0_2 {
    public k0_2(int size) {
    }
}
