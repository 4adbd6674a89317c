// Stands in for the ad SDK internal display bridge (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class f3_2 {
}
