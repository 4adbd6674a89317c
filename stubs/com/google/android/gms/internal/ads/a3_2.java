// Stands in for the ad SDK internal native ad (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class a3_2 {
}
