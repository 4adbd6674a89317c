// Stands in for the ad SDK internal measurement hub (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class w2_2 {
}
