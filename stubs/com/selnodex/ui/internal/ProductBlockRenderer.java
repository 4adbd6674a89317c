// Stand-in for the paywall SDK's product block renderer (its UI is not rebuilt): the block shows its props' text.
package com.selnodex.ui.internal;

import android.view.View;
import android.widget.TextView;

public final class ProductBlockRenderer {
    public static void c(View view, PaywallScreen.Props props) {
        ((TextView) view).setText(props.text);
    }
}
