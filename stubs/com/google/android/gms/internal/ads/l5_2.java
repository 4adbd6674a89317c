// Stands in for the ad SDK's reason type of a view that covers an ad (a measurement obstruction).
package com.google.android.gms.internal.ads;

public final class l5_2 {
}
