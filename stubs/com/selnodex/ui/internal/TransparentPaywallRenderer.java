// Stand-in for the paywall SDK's transparent paywall renderer: its click handler, which hands the tapped view to the listener.
package com.selnodex.ui.internal;

import android.view.View;

public final class TransparentPaywallRenderer {
    private TransparentPaywallRenderer() {
    }

    public static void a(PaywallUiManager.InteractionListener listener, View view) {
        listener.onInteraction(view);
    }
}
