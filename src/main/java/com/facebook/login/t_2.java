/*
 * Handles the answer of a paywall request for a Paywall screen. On success, the SelnodexPaywall
 * carried by the result goes to Selnodex.getPaywallProducts, with a new i0_2 wrapping the same
 * Paywall. A failed result requests nothing further.
 */
package com.facebook.login;

import androidx.room.i0_2;

import com.selnodex.Selnodex;
import com.selnodex.models.SelnodexPaywall;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import qr.code.scanner.custom.Paywall;

/** The paywall's answer to its "premium" paywall: its products go to room i0_2 (tag 9); the dialog is dismissed either way. */
public final class t_2 implements ResultCallback<SelnodexResult<SelnodexPaywall>> {
    private final Paywall paywall;

    public t_2(Paywall paywall) {
        this.paywall = paywall;
    }

    @Override
    public void onResult(SelnodexResult<SelnodexPaywall> result) {
        if (result instanceof SelnodexResult.Success) {
            Selnodex.getPaywallProducts(((SelnodexResult.Success<SelnodexPaywall>) result).getValue(), new i0_2(paywall));
        }
        // Checked first so that a dialog already closed is not dismissed a second time.
        if (paywall.pd.isShowing()) {
            paywall.pd.dismiss();
        }
    }
}
