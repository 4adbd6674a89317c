// Stands in for the ad SDK's web app module (obfuscated name), a plain input of the ad graphs.
package com.google.android.gms.internal.ads;

public final class y1_2 {
    public y1_2(int size) {
    }
}
