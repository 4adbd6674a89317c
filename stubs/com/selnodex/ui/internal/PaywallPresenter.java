// Stand-in for the paywall SDK's presenter (its UI is not rebuilt): a loaded paywall shows one row per product (its price, set once
// the row is laid out; a tap goes to the template's renderer) and a close button (its action to the handler); a failure is logged.
package com.selnodex.ui.internal;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.e_2;

import callbacks.ActionHandler;

import com.selnodex.Selnodex;
import com.selnodex.errors.SelnodexError;
import com.selnodex.models.SelnodexPaywall;
import com.selnodex.models.SelnodexPaywallProduct;
import com.selnodex.models.SelnodexViewConfiguration;
import com.selnodex.ui.SelnodexPaywallView;
import com.selnodex.ui.listeners.SelnodexUiPersonalizedOfferResolver;
import com.selnodex.utils.SelnodexResult;

import logging.Logger;

public final class PaywallPresenter {
    private final int style;
    private final PaywallUiManager.InteractionListener listener;
    private final ActionHandler handler;
    private final SelnodexUiPersonalizedOfferResolver offerResolver = e_2.B;

    public PaywallPresenter(int style, PaywallUiManager.InteractionListener listener, ActionHandler handler) {
        this.style = style;
        this.listener = listener;
        this.handler = handler;
    }

    public static void b(PaywallPresenter presenter, SelnodexPaywallView view, SelnodexResult<?> result) {
        if (result instanceof SelnodexResult.Error) {
            c(presenter, ((SelnodexResult.Error<?>) result).getError());
            return;
        }
        SelnodexPaywall paywall = (SelnodexPaywall) ((SelnodexResult.Success<?>) result).getValue();
        LinearLayout rows = new LinearLayout(view.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (SelnodexPaywallProduct product : paywall.getProducts()) {
            TextView row = new TextView(view.getContext());
            row.setOnClickListener(presenter.style == 0 || presenter.style == 1 ? new RendererClickListener(presenter.listener, presenter.style) : new a_2(presenter.listener));
            row.post(new TaskRunnable(row, new PaywallScreen.Props(product.getPrice().getLocalizedString() + (presenter.offerResolver.resolve(product) ? " *" : ""))));
            rows.addView(row);
        }
        Button close = new Button(view.getContext());
        close.setText("\u00d7");
        close.setOnClickListener(new ActionClickListener(presenter.handler, new SelnodexViewConfiguration.Component.Button.Action()));
        rows.addView(close);
        view.removeAllViews();
        view.addView(rows);
        Selnodex.logShowPaywall(paywall, new c_2(presenter));
    }

    public static void c(PaywallPresenter presenter, SelnodexError error) {
        if (error != null) {
            Logger.warn("Paywall failed", error);
        }
    }
}
