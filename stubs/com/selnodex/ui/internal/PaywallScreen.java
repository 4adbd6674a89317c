// Stand-in for the paywall SDK's screen model: a product block's props carry its text.
package com.selnodex.ui.internal;

public final class PaywallScreen {
    public static final class Props {
        public final String text;

        public Props(String text) {
            this.text = text;
        }
    }
}
