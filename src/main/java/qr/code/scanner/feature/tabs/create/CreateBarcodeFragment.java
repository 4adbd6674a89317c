/*
 * The create tab. Every direct child of its root layout becomes a button that opens the create
 * screen. The child's tag is passed as the form name, and a child with no tag gives the phone
 * form.
 */
package qr.code.scanner.feature.tabs.create;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qr.code.scanner.app.R;

/** The create tab: one button for each form of the create screen. */
public final class CreateBarcodeFragment extends Fragment {
    public CreateBarcodeFragment() {
        super(R.layout.fragment_create_barcode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewGroup buttons = (ViewGroup) view;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // The tag must be a String or the cast throws. A null tag reaches
            // CreateBarcodeActivity as "null" and opens the phone form.
            buttons.getChildAt(i).setOnClickListener(button -> CreateBarcodeActivity.Companion.start(requireContext(), (String) button.getTag()));
        }
    }
}
