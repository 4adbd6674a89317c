// Stands in for the ad SDK internal data-flow item (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class k4_2 {
}
