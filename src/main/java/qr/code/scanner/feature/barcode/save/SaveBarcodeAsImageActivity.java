/*
 * Saves a barcode as a PNG once the user taps save. Before Android 10 it first asks for the
 * storage permission, and saving resumes only when that request is granted. save generates a
 * bitmap and hands it to the write step off the main thread. On success the screen closes. While
 * the work runs, the save button is hidden, so it can't be started twice.
 */
package qr.code.scanner.feature.barcode.save;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.inputmethod.a_2;

import com.selnodex.ui.internal.c_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.BarcodeRecord;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

import util.BarcodeImageGenerator;

/** Saves a barcode's image as a PNG file in Downloads. */
public final class SaveBarcodeAsImageActivity extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Identifies this screen's permission request when the result comes back in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BarcodeRecord barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_barcode_as_image);
        barcode = (BarcodeRecord) getIntent().getSerializableExtra(BarcodeActivity.BARCODE_KEY);
        findViewById(R.id.button_save).setOnClickListener(button -> {
            // Before Android 10 the shared Downloads folder needs the storage permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                // Saving waits for onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                save();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults (an interrupted request) and a denial both do nothing; the button
        // stays visible so the user can try again.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            save();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a save still running, so finish or the error callback won't run on a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void save() {
        showLoading(true);
        // generateBitmapAsync is given the barcode and 1000. Both the generation and the write are
        // subscribed on the io scheduler, and completion calls finish on the main thread.
        disposables.add(BarcodeImageGenerator.INSTANCE.generateBitmapAsync(barcode, 1000).flatMapCompletable(new c_2(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish, new a_2(this)));
    }

    /**
     * Switches between the progress bar and the save button, so a save can't be started again
     * while one is running.
     */
    public void showLoading(boolean loading) {
        findViewById(R.id.progress_bar_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_save).setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public BarcodeRecord getBarcode() {
        return barcode;
    }
}
