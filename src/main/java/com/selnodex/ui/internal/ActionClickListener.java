/*
 * Packs a kind code and two operands into one View.OnClickListener, so a single class serves two
 * click actions. Kind 0 hands an ActionHandler, a button action and the clicked view to
 * ViewHelper.a. Kind 1 reports the package name of a tapped app entry to its AppAdapter's
 * listener. Each constructor fixes kind, and onClick casts first and second back to that
 * constructor's types.
 */
package com.selnodex.ui.internal;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import apps.AppAdapter;

import callbacks.ActionHandler;

import com.selnodex.models.SelnodexViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action onClick() performs with the two stored values.
    public final int kind;

    /**
     * Either the ActionHandler (kind 0) or the AppAdapter (kind 1); onClick casts it without
     * checking.
     */
    public final Object first;

    /**
     * Either the button action (kind 0) or the tapped ResolveInfo (kind 1).
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Only the two constructors set kind, to 0 or 1, so default handles kind 1.
        switch (this.kind) {
            case 0:
                ViewHelper.a((ActionHandler) firstValue, (SelnodexViewConfiguration.Component.Button.Action) secondValue, view);
                return;
            default:
                AppAdapter adapter = (AppAdapter) firstValue;
                ResolveInfo resolveInfo = (ResolveInfo) secondValue;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(resolveInfo, "$app");
                AppAdapter.OnAppSelectedListener listener = adapter.listener;
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String packageName;
                if (activityInfo == null) {
                    packageName = null;
                } else {
                    packageName = activityInfo.packageName;
                }
                // A missing activityInfo or package name becomes "", so onAppSelected never
                // receives null.
                if (packageName == null) {
                    packageName = "";
                }
                listener.onAppSelected(packageName);
                return;
        }
    }

    public ActionClickListener(AppAdapter first, ResolveInfo second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(ActionHandler first, SelnodexViewConfiguration.Component.Button.Action second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
