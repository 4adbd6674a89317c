// Stands in for the ad SDK internal adapter (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class o1_2 {
}
