// Stands in for the ad SDK internal ad presenter (obfuscated name), a plain object made of the graph's parts.
package com.google.android.gms.internal.ads;

public final class y2_2 {
    public y2_2(Object... parts) {
    }
}
