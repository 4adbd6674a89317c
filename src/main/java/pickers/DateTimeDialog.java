/*
 * Chains two platform pickers on one Calendar seeded with dateTime. The date chosen is written
 * into it, then a time picker opens at the calendar's hour and minute. The result goes to the
 * listener as epoch milliseconds. Cancelling either picker means the listener is never called.
 */
package pickers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/** Asks for a date, then for a time of day on it, and hands the moment on. */
public final class DateTimeDialog {
    public interface OnPickListener {
        void onDateTimePicked(long dateTime);
    }

    private DateTimeDialog() {
    }

    public static void show(Context context, long dateTime, OnPickListener listener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            // The month is zero-based in both Calendar and DatePickerDialog. The old time fields
            // stay until the time picker sets them.
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are zeroed, so the result falls on a whole minute.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                listener.onDateTimePicked(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
