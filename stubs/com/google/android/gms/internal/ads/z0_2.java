// Stands in for the ad SDK internal session cache (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class z0_2 {
}
