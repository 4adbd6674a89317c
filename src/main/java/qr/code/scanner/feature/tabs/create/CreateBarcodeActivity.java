/*
 * Builds a QR code from one of several input forms, saves it to the history database, then opens
 * it in the barcode screen. The form type comes from an intent extra and decides which toolbar
 * picker items are visible. Those pickers launch the contacts picker with the menu item id as
 * request code. onActivityResult uses that id to send a name and a number, or only a number, back
 * to the form. createBarcode parses the text, saves it on the io scheduler, and starts the barcode
 * screen with the saved id.
 */
package qr.code.scanner.feature.tabs.create;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.i0_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import extensions.ErrorDisplay;

import forms.BarcodeForm;

import inputforms.AppForm;
import inputforms.ContactForm;
import inputforms.EventForm;
import inputforms.PhoneForm;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.BarcodeRecord;

import parsing.BarcodeParser;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

import storage.BarcodeDatabase;

/** Makes a QR code from one of the forms, saves it to the history and shows it. */
public final class CreateBarcodeActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String FORM_KEY = "FORM_KEY";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BarcodeForm form;

    public static final class Companion {
        /** Opens the create screen on a form: "phone", "contact", "app" or "event". */
        public void start(Context context, String form) {
            context.startActivity(new Intent(context, CreateBarcodeActivity.class).putExtra(FORM_KEY, form));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_barcode);
        // String.valueOf turns a missing extra into "null", which matches no case and so gives the
        // phone form.
        form = createForm(String.valueOf(getIntent().getStringExtra(FORM_KEY)));
        ((ViewGroup) findViewById(R.id.layout_form_container)).addView(form);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_create_barcode);
        // Each picker item appears only for the form it fills: the phone item for the phone form,
        // the contacts item for the contact form.
        toolbar.getMenu().findItem(R.id.item_phone).setVisible(form instanceof PhoneForm);
        toolbar.getMenu().findItem(R.id.item_contacts).setVisible(form instanceof ContactForm);
        toolbar.setOnMenuItemClickListener(new i0_2(this));
    }

    private BarcodeForm createForm(String name) {
        switch (name) {
            case "contact":
                return new ContactForm(this);
            case "app":
                return new AppForm(this);
            case "event":
                return new EventForm(this);
            default:
                return new PhoneForm(this);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public BarcodeForm currentForm() {
        return form;
    }

    public void openPicker(String picker) {
        // Any value other than "phone" opens the contacts picker.
        chooseContact("phone".equals(picker) ? R.id.item_phone : R.id.item_contacts);
    }

    /** Asks the contacts app for a phone number; the request code is the menu item that asked. */
    public void chooseContact(int itemId) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), itemId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Asks for the display name and the number, in that order. try-with-resources closes the
        // cursor and accepts a null one.
        try (Cursor cursor = getContentResolver().query(data.getData(), new String[] {Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only a contacts request passes the name; a phone request passes null as the name
                // and only the number.
                form.showPicked(requestCode == R.id.item_contacts ? cursor.getString(0) : null, cursor.getString(1));
            }
        }
    }

    /** Saves a QR code of the text to the history and shows it; finish also closes this screen. */
    public void createBarcode(String text, boolean finish) {
        // Empty text creates nothing: no record is saved and the screen stays open.
        if (text.isEmpty()) {
            return;
        }
        // Parsing the text as a QR result gives the record's formatted text, format, schema and
        // date.
        BarcodeRecord parsed = BarcodeParser.INSTANCE.parse(new Result(text, null, null, BarcodeFormat.QR_CODE));
        BarcodeRecord barcode = new BarcodeRecord(0, null, parsed.text, parsed.formattedText, parsed.format, parsed.schema,
                parsed.date, true, false, null, null);
        // Saved on the io scheduler; the emitted id goes into the copy handed to the barcode
        // screen on the main thread. A failure is shown as an error and the screen stays open.
        disposables.add(BarcodeDatabase.getInstance(this).save(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    BarcodeActivity.Companion.start(this, BarcodeRecord.copy(barcode, id, null, null, null, null, null, 0L, false, false, null, null, 2046));
                    if (finish) {
                        finish();
                    }
                }, error -> ErrorDisplay.showError(this, error)));
    }
}
