/*
 * A text view used as a settings row; it adds no code beyond the constructor used for XML
 * inflation, so its look comes from its attributes and style.
 */
package qr.code.scanner.feature.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A tappable row of the settings tab; its text greys out while it is disabled. */
public final class SettingsButton extends AppCompatTextView {
    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
