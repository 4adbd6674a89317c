/*
 * Builds VEVENT text from a title field and two date-time buttons. An empty title gives empty
 * text, whatever the times are.
 */
package inputforms;

import android.widget.EditText;

import forms.BarcodeForm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.common.view.DateTimePickerButton;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

/** An event with its title, start and end, encoded as a VEVENT. */
public final class EventForm extends BarcodeForm {
    private final EditText title;
    private final DateTimePickerButton start;
    private final DateTimePickerButton end;

    public EventForm(CreateBarcodeActivity host) {
        super(host, R.layout.form_event);
        title = findViewById(R.id.edit_text_title);
        start = findViewById(R.id.button_date_time_start);
        end = findViewById(R.id.button_date_time_end);
    }

    @Override
    public String getBarcodeText() {
        String title = this.title.getText().toString().trim();
        if (title.isEmpty()) {
            return "";
        }
        // The times are formatted in the default time zone with no zone suffix. The output is
        // eight digits of year, month and day, a literal T, then hours, minutes and seconds in
        // 24-hour form. Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
        // getDateTime values are read as epoch milliseconds. Start and end are written as they
        // are, without any check between them.
        return "BEGIN:VEVENT\nSUMMARY:" + title + "\nDTSTART:" + format.format(new Date(start.getDateTime()))
                + "\nDTEND:" + format.format(new Date(end.getDateTime())) + "\nEND:VEVENT";
    }
}
