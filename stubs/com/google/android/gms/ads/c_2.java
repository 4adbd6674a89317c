// Stands in for the ad SDK's ad listener types (obfuscated names); a_2 is the listener the ad graphs collect.
package com.google.android.gms.ads;

public final class c_2 {
    public static final class a_2 {
    }
}
