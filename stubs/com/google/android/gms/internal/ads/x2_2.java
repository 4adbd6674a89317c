// Stands in for the ad SDK internal ad listener hub (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class x2_2 {
}
