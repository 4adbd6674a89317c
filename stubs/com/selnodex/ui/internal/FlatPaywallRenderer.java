// Stand-in for the paywall SDK's flat paywall renderer: its click handler, which hands the tapped view to the listener.
package com.selnodex.ui.internal;

import android.view.View;

public final class FlatPaywallRenderer {
    private FlatPaywallRenderer() {
    }

    public static void a(PaywallUiManager.InteractionListener listener, View view) {
        listener.onInteraction(view);
    }
}
