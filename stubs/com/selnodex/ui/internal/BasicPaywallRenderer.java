// Stand-in for the paywall SDK's basic paywall renderer: its click handler, which hands the tapped view to the listener.
package com.selnodex.ui.internal;

import android.view.View;

public final class BasicPaywallRenderer {
    private BasicPaywallRenderer() {
    }

    public static void a(PaywallUiManager.InteractionListener listener, View view) {
        listener.onInteraction(view);
    }
}
