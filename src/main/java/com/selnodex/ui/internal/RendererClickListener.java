/*
 * Routes a click to one of two paywall renderers, chosen by the style fixed at construction. The
 * stored InteractionListener and the clicked view are passed on.
 */
package com.selnodex.ui.internal;

import android.view.View;

public final class RendererClickListener implements View.OnClickListener {
    public final PaywallUiManager.InteractionListener listener;
    /**
     * Final and set once, so a given listener always sends its clicks to the same renderer.
     */
    public final int style;

    public RendererClickListener(PaywallUiManager.InteractionListener interactionListener, int style) {
        this.style = style;
        this.listener = interactionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int style = this.style;
        PaywallUiManager.InteractionListener interactionListener = this.listener;
        // Style 0 renders through FlatPaywallRenderer. Every other value, not just 1, falls
        // through to TransparentPaywallRenderer.
        switch (style) {
            case 0:
                FlatPaywallRenderer.a(interactionListener, view);
                return;
            default:
                TransparentPaywallRenderer.a(interactionListener, view);
                return;
        }
    }
}
