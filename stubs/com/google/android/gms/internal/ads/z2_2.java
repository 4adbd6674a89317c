// Stands in for the ad SDK internal view content (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class z2_2 {
}
