/*
 * A Material button holding a date and time in epoch milliseconds. It shows that value as text in
 * the user's date and time formats. A tap opens a dialog seeded with the current value, and
 * setDateTime keeps the field and the text in step.
 */
package qr.code.scanner.feature.common.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.room.i0_2;

import com.google.android.material.button.MaterialButton;

import pickers.DateTimeDialog;

/** A button that shows a date and time; a tap asks for another one. */
public final class DateTimePickerButton extends MaterialButton {
    /**
     * Initialised before the constructor body runs, so the first setDateTime shows the current
     * time.
     */
    private long dateTime = System.currentTimeMillis();

    public DateTimePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDateTime(dateTime);
        setOnClickListener(view -> DateTimeDialog.show(context, dateTime, new i0_2(this)));
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
        // android.text.format.DateFormat follows the device's locale and 12/24-hour setting; the
        // date and time are joined by one space.
        setText(DateFormat.getDateFormat(getContext()).format(dateTime) + " " + DateFormat.getTimeFormat(getContext()).format(dateTime));
    }
}
