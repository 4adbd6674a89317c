// Stand-in for the paywall SDK's presenter (its UI is not rebuilt): a failed load is logged.
package com.selnodex.ui.internal;

import com.selnodex.errors.SelnodexError;
import com.selnodex.ui.SelnodexPaywallView;
import com.selnodex.utils.SelnodexResult;

import logging.Logger;

public final class PaywallPresenter {
    public static void b(PaywallPresenter presenter, SelnodexPaywallView view, SelnodexResult<?> result) {
        if (result instanceof SelnodexResult.Error) {
            c(presenter, ((SelnodexResult.Error<?>) result).getError());
        }
    }

    public static void c(PaywallPresenter presenter, SelnodexError error) {
        Logger.warn("Paywall failed", error);
    }
}
