/*
 * Single-field form for a phone number, trimmed and prefixed with tel:, so " 555 " gives tel:555.
 * The choose button gets an a_2 built on this form.
 */
package inputforms;

import android.widget.EditText;

import com.selnodex.ui.internal.a_2;

import forms.BarcodeForm;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

/** A phone number, encoded as a tel: link. */
public final class PhoneForm extends BarcodeForm {
    private final EditText phone;

    public PhoneForm(CreateBarcodeActivity host) {
        super(host, R.layout.form_phone);
        phone = findViewById(R.id.edit_text_phone);
        findViewById(R.id.button_choose_phone).setOnClickListener(new a_2(this));
    }

    @Override
    public String getBarcodeText() {
        String number = phone.getText().toString().trim();
        return number.isEmpty() ? "" : "tel:" + number;
    }

    @Override
    public void showPicked(String name, String phone) {
        this.phone.setText(phone);
    }
}
