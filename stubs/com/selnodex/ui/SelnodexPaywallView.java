// Stand-in for the paywall SDK's paywall view: an empty frame.
package com.selnodex.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SelnodexPaywallView extends FrameLayout {
    public SelnodexPaywallView(Context context) {
        super(context);
    }
}
