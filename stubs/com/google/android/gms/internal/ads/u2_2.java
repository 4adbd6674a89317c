// Stands in for the ad SDK internal callback set (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class u2_2 {
}
