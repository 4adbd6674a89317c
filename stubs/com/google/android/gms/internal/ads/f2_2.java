// Stands in for the ad SDK internal request model (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class f2_2 {
}
