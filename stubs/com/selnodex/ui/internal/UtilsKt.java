// Replacement for the paywall SDK's unit helper: converts dp to pixels with the screen's density.
package com.selnodex.ui.internal;

import android.content.Context;
import android.util.TypedValue;

public final class UtilsKt {
    private UtilsKt() {
    }

    public static float dp(int value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
