// Stands in for an ad SDK internal ad format (a plain object the ad graphs are built with), obfuscated name.
package com.google.android.gms.internal.ads;

public final class q4_2 {
}
