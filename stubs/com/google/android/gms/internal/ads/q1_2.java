// Stands in for an ad SDK internal module (a plain object the ad graphs are built with), obfuscated name.
package com.google.android.gms.internal.ads;

public final class q1_2 {
}
