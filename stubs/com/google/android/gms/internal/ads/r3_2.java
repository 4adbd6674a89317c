// Stands in for the ad SDK internal message (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class r3_2 {
}
