/*
 * Serves as one click listener for six unrelated screens: each constructor fixes a kind code from
 * its target's type, and onClick switches on that code and casts target back to the matching type.
 * Phone and contact forms ask their host to open a picker, the settings radio button toggles its
 * inner RadioButton, and the two activities close themselves.
 */
package com.selnodex.ui.internal;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import forms.BarcodeForm;

import inputforms.ContactForm;
import inputforms.PhoneForm;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.common.view.SettingsRadioButton;
import qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import qr.code.scanner.feature.tabs.settings.formats.SupportedFormatsActivity;

public final class a_2 implements View.OnClickListener {
    /**
     * Kind code 0–5, set only by the constructors; it must match the runtime type of target, or
     * the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                BasicPaywallRenderer.a((PaywallUiManager.InteractionListener) this.target, it);
                return;
            case 1: {
                SettingsRadioButton button = (SettingsRadioButton) this.target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                // The button's view cache is checked before findViewById, and a found view is
                // stored under R.id.radio_button so later clicks skip the lookup.
                Map<Integer, View> viewCache = button.viewCache;
                View radioButton = viewCache.get(R.id.radio_button);
                if (radioButton == null) {
                    radioButton = button.findViewById(R.id.radio_button);
                    if (radioButton != null) {
                        viewCache.put(R.id.radio_button, radioButton);
                    }
                }
                ((RadioButton) radioButton).toggle();
                return;
            }
            case 2: {
                BarcodeForm form = (PhoneForm) this.target;
                Intrinsics.checkNotNullParameter(form, "this$0");
                // The string tag picks which picker the host opens; kind 3 below passes "contact"
                // instead.
                form.getHost().openPicker("phone");
                return;
            }
            case 3: {
                BarcodeForm form = (ContactForm) this.target;
                Intrinsics.checkNotNullParameter(form, "this$0");
                form.getHost().openPicker("contact");
                return;
            }
            case 4: {
                Activity activity = (ScanBarcodeFromFileActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Only kind 5, set by the SupportedFormatsActivity constructor, reaches here; like
            // kind 4 it just finishes the activity.
            default: {
                Activity activity = (SupportedFormatsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }

    public a_2(PaywallUiManager.InteractionListener target) {
        this.kind = 0;
        this.target = target;
    }

    public a_2(ContactForm target) {
        this.kind = 3;
        this.target = target;
    }

    public a_2(PhoneForm target) {
        this.kind = 2;
        this.target = target;
    }

    public a_2(SettingsRadioButton target) {
        this.kind = 1;
        this.target = target;
    }

    public a_2(ScanBarcodeFromFileActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public a_2(SupportedFormatsActivity target) {
        this.kind = 5;
        this.target = target;
    }
}
