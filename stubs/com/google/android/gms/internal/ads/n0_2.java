// Stands in for the ad SDK internal ad response module (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class n0_2 {
}
