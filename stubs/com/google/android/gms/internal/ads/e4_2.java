// Stands in for the ad SDK internal report source (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class e4_2 {
}
