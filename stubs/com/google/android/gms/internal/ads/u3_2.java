// Stands in for the ad SDK internal request (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class u3_2 {
}
