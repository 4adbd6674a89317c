/*
 * Scans a barcode from an image picked with a content chooser. The picked image is decoded into a
 * bitmap and shown, and the scan runs as a Single on the computation scheduler. A result is parsed
 * into a record and saved on the io scheduler, and the success callback gets this activity and the
 * record. showBarcode opens the barcode screen and closes this one. Cancelling the chooser closes
 * the screen; decode, scan and save errors are shown and leave it open.
 */
package qr.code.scanner.feature.tabs.scan.file;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.i0_2;

import app.tracking.BoundCallback;

import com.google.zxing.Result;
import com.selnodex.ui.internal.a_2;

import extensions.ErrorDisplay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import model.BarcodeRecord;

import parsing.BarcodeParser;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

import storage.BarcodeDatabase;

/** Scans a barcode in an image the user picks; a code found is saved to history and shown. */
public final class ScanBarcodeFromFileActivity extends AppCompatActivity {
    private static final int CHOOSE_IMAGE_REQUEST_CODE = 12;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode_from_file);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new a_2(this));
        // The chooser opens only on a fresh start, so recreating the activity doesn't open it
        // again.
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
        // A cancelled chooser or a result with no URI closes the screen.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        Bitmap image;
        try (InputStream input = getContentResolver().openInputStream(data.getData())) {
            image = BitmapFactory.decodeStream(input);
            // decodeStream gives null for data it can't decode, and for a null stream. That case
            // goes through the same error display as a failed open.
            if (image == null) {
                throw new IOException("Not an image: " + data.getData());
            }
        } catch (IOException e) {
            ErrorDisplay.showError(this, e);
            return;
        }
        ((ImageView) findViewById(R.id.image_view)).setImageBitmap(image);
        // Scanning runs on the computation scheduler, off the main thread. Its result is parsed,
        // then saved, on the main thread.
        disposables.add(new SingleCreate<Result>(new i0_2(image)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> save(BarcodeParser.INSTANCE.parse(result)), error -> ErrorDisplay.showError(this, error)));
    }

    private void save(BarcodeRecord barcode) {
        disposables.add(BarcodeDatabase.getInstance(this).save(barcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BoundCallback(this, barcode), error -> ErrorDisplay.showError(this, error)));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a scan or save still running, so its callbacks don't touch a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
    }

    public void showBarcode(BarcodeRecord barcode) {
        // The barcode screen is started before this one finishes, so the back button doesn't
        // return to the chooser screen.
        BarcodeActivity.Companion.start(this, barcode);
        finish();
    }
}
