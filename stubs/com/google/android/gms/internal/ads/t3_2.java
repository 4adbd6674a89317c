// Stands in for the ad SDK internal record (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class t3_2 {
}
