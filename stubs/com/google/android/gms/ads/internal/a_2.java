// Stands in for the ad SDK's internal web helper (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.ads.internal;

public final class a_2 {
}
