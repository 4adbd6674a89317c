// Stands in for the ad SDK internal report (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class s2_2 {
}
