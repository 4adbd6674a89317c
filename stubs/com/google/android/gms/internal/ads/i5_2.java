// Stands in for the ad SDK's kinds of ad request stages, obfuscated name.
package com.google.android.gms.internal.ads;

public enum i5_2 {
    SIGNALS, RENDERER
}
