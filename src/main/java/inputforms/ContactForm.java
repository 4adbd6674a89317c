/*
 * Builds MECARD text from a trimmed name field and a trimmed phone field. The choose button gets
 * an a_2 built on this form, and showPicked fills both fields.
 */
package inputforms;

import android.widget.EditText;

import com.selnodex.ui.internal.a_2;

import forms.BarcodeForm;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

/** A contact's name and phone number, encoded as a MECARD. */
public final class ContactForm extends BarcodeForm {
    private final EditText name;
    private final EditText phone;

    public ContactForm(CreateBarcodeActivity host) {
        super(host, R.layout.form_contact);
        name = findViewById(R.id.edit_text_name);
        phone = findViewById(R.id.edit_text_phone);
        findViewById(R.id.button_choose_contact).setOnClickListener(new a_2(this));
    }

    @Override
    public String getBarcodeText() {
        String name = this.name.getText().toString().trim();
        String phone = this.phone.getText().toString().trim();
        // Only when both fields are empty is the text empty. For example, phone 123 with no name
        // gives MECARD:N:;TEL:123;;.
        if (name.isEmpty() && phone.isEmpty()) {
            return "";
        }
        return "MECARD:N:" + name + ";TEL:" + phone + ";;";
    }

    @Override
    public void showPicked(String name, String phone) {
        this.name.setText(name);
        this.phone.setText(phone);
    }
}
