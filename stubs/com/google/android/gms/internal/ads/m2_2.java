// Stands in for the ad SDK internal ad view (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class m2_2 {
}
