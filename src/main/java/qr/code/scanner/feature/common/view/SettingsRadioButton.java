/*
 * A settings row made of an inflated layout with a radio button inside. The constructor copies the
 * row's android:text attribute onto the radio button. Checked state and its listener are passed
 * straight through to that button.
 */
package qr.code.scanner.feature.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.selnodex.ui.internal.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import qr.code.scanner.app.R;

/** A settings row with a radio button: a tap on the row checks it. */
public final class SettingsRadioButton extends FrameLayout {
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final RadioButton radioButton;

    public SettingsRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this frame, so the radio button must be looked up only after this
        // call.
        inflate(context, R.layout.layout_settings_radio_button, this);
        radioButton = findViewById(R.id.radio_button);
        // Reads android:text from this view's XML attributes; a row with no text gives null.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        radioButton.setText(attributes.getText(0));
        // A TypedArray must be recycled after use, so this comes after the text is read.
        attributes.recycle();
        setOnClickListener(new a_2(this));
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        radioButton.setOnCheckedChangeListener(listener);
    }
}
