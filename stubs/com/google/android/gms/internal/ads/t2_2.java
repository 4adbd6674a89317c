// Stands in for the ad SDK internal poller (obfuscated name), built on a scheduler and a clock.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

import clock.TimeSource;

public final class t2_2 {
    public t2_2(ScheduledExecutorService scheduler, TimeSource clock) {
    }
}
