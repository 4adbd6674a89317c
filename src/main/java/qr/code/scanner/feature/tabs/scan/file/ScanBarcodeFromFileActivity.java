package qr.code.scanner.feature.tabs.scan.file;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import disposables.DisposableGroup;

import extensions.UndispatchedStarter;

import java.io.IOException;
import java.io.InputStream;

import model.BarcodeRecord;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

/** Scans a barcode in an image the user picks; a code found is saved to history and shown. */
public final class ScanBarcodeFromFileActivity extends AppCompatActivity {
    public static ScanBarcodeFromFileActivity Companion;
    private static final int CHOOSE_IMAGE_REQUEST_CODE = 12;

    private final DisposableGroup disposables = new DisposableGroup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode_from_file);
        // Hook (issue 16, selnodex a_2 tag 4): ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new a_2(this));
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), CHOOSE_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CHOOSE_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        Bitmap image;
        try (InputStream input = getContentResolver().openInputStream(data.getData())) {
            image = BitmapFactory.decodeStream(input);
            if (image == null) {
                throw new IOException("Not an image: " + data.getData());
            }
        } catch (IOException e) {
            UndispatchedStarter.showError(this, e);
            return;
        }
        ((ImageView) findViewById(R.id.image_view)).setImageBitmap(image);
        // Hook (issue 17, room i0_2 tag 17, then issue 16, BoundCallback): decode new SingleTask<DecodeResult>(new i0_2(image))
        // on a background scheduler, parse it (BarcodeParser.INSTANCE.parse), save it with BarcodeDatabase.getInstance(this).save
        // and subscribe new BoundCallback(this, barcode) on the main thread, which shows it; errors to UndispatchedStarter.showError.
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public void showBarcode(BarcodeRecord barcode) {
        BarcodeActivity.Companion.start(this, barcode);
        finish();
    }
}
