// Replacement for the app-event SDK's logger: the flush behaviour it was set to.
package com.facebook.appevents;

public final class k_2 {
    public static final k_2 c = new k_2();
    public volatile i_2.a_2 flushBehavior = i_2.a_2.AUTO;

    public i_2.a_2 b() {
        return flushBehavior;
    }
}
