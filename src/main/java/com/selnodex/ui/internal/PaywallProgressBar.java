/*
 * Centres a progress spinner at a fixed size by turning the view's spare space into equal padding
 * on all four sides whenever the view is resized.
 */
package com.selnodex.ui.internal;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.RestrictTo;

import kotlin.jvm.internal.Intrinsics;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class PaywallProgressBar extends ProgressBar {
    // Pads the bar so the spinner keeps a 76dp size centered in the view
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        float min = Math.min(w, h);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Half the gap between the shorter side and the 76dp target goes on each edge; for a
        // 300×200 px view where dp(76, context) gives 152 px, padding is (200 − 152) / 2 = 24.
        int padding = (int) ((min - UtilsKt.dp(76, context)) / 2);
        setPadding(padding, padding, padding, padding);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public PaywallProgressBar(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
