// Stand-in for the paywall SDK's product block renderer (its UI is not rebuilt): it draws nothing.
package com.selnodex.ui.internal;

import android.view.View;

public final class ProductBlockRenderer {
    public static void c(View view, PaywallScreen.Props props) {
    }
}
