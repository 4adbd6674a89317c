/*
 * Shows a static layout listing the supported barcode formats. Its only code gives the toolbar's
 * navigation button a click listener.
 */
package qr.code.scanner.feature.tabs.settings.formats;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selnodex.ui.internal.a_2;

import qr.code.scanner.app.R;

/** The barcode formats that scanning reads. */
public final class SupportedFormatsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_formats);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new a_2(this));
    }
}
