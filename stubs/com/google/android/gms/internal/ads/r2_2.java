// Stands in for the ad SDK internal interaction source (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class r2_2 {
}
