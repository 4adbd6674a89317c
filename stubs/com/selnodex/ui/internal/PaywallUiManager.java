// Stand-in for the paywall SDK's UI manager: only the listener its renderers hand a tapped view to.
package com.selnodex.ui.internal;

import android.view.View;

public final class PaywallUiManager {
    private PaywallUiManager() {
    }

    public interface InteractionListener {
        void onInteraction(View view);
    }
}
