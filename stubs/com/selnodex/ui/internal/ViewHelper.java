// Stand-in for the paywall SDK's view helper: a button click hands its action to the handler.
package com.selnodex.ui.internal;

import android.view.View;

import callbacks.ActionHandler;

import com.selnodex.models.SelnodexViewConfiguration;

public final class ViewHelper {
    public static void a(ActionHandler handler, SelnodexViewConfiguration.Component.Button.Action action, View view) {
        handler.handleAction(action);
    }
}
