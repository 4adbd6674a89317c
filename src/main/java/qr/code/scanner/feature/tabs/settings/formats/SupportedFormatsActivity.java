package qr.code.scanner.feature.tabs.settings.formats;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qr.code.scanner.app.R;

/** The barcode formats that scanning reads. */
public final class SupportedFormatsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_formats);
        // Callback file (issue 16): ((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new com.selnodex.ui.internal.a_2(this));
    }
}
