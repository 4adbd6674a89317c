// Stands in for an ad SDK internal product (a plain object of the ad graphs), obfuscated name.
package com.google.android.gms.internal.ads;

public final class z_2 {
}
