// Stands in for the ad SDK internal ad slot (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class n2_2 {
}
