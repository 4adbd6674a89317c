/*
 * Base of the create-screen forms. The constructor makes a vertical LinearLayout, inflates the
 * subclass's layout into it and keeps the host activity, which subclasses reach through getHost.
 */
package forms;

import android.widget.LinearLayout;

import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

/** A form of the create screen: its fields give the text of the barcode to create. */
public abstract class BarcodeForm extends LinearLayout {
    private final CreateBarcodeActivity host;

    protected BarcodeForm(CreateBarcodeActivity host, int layoutId) {
        super(host);
        this.host = host;
        setOrientation(VERTICAL);
        // The layout's views become children of this form, so subclass constructors can find them
        // right after super.
        inflate(host, layoutId, this);
    }

    public CreateBarcodeActivity getHost() {
        return host;
    }

    /** The text that the barcode encodes, empty while the form lacks it. */
    public abstract String getBarcodeText();

    /** Fills the form with a contact's name and phone number picked from the contacts. */
    public void showPicked(String name, String phone) {
    }
}
