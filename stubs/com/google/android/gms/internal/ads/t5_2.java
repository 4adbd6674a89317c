// Stands in for an ad SDK internal whose static marker the diagnostics logger reads.
package com.google.android.gms.internal.ads;

public final class t5_2 {
    public static final Object a = new Object();
}
