// Stands in for the ad SDK internal page holder (obfuscated name), a plain object of the ad graphs.
package com.google.android.gms.internal.ads;

public final class b5_2<T> {
}
