// Stand-in for the paywall SDK's paywall view (its UI is not rebuilt): a spinner while the paywall loads, then its presenter's rows.
package com.selnodex.ui;

import android.content.Context;
import android.widget.FrameLayout;

import callbacks.ActionHandler;

import com.selnodex.Selnodex;
import com.selnodex.ui.internal.PaywallPresenter;
import com.selnodex.ui.internal.PaywallProgressBar;
import com.selnodex.ui.internal.PaywallUiManager;
import com.selnodex.ui.internal.e_2;

public class SelnodexPaywallView extends FrameLayout {
    public SelnodexPaywallView(Context context) {
        super(context);
    }

    /** Style 0 and 1 are the flat and transparent templates, any other the basic one. */
    public void showPaywall(String id, int style, PaywallUiManager.InteractionListener listener, ActionHandler handler) {
        addView(new PaywallProgressBar(getContext()));
        Selnodex.getPaywall(id, null, new e_2(new PaywallPresenter(style, listener, handler), this));
    }
}
