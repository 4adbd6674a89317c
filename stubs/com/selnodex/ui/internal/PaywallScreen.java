// Stand-in for the paywall SDK's screen model: its props carry nothing here.
package com.selnodex.ui.internal;

public final class PaywallScreen {
    public static final class Props {
    }
}
