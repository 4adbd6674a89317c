// Stands in for the ad SDK internal message envelope (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class l3_2 {
}
