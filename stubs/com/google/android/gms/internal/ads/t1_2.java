// Stands in for the ad SDK internal user info (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class t1_2 {
}
