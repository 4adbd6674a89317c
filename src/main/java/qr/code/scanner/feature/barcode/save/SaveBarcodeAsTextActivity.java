/*
 * Saves a barcode as a JSON or CSV file when one of two buttons is tapped. saveAs checks the
 * storage permission first on versions before Android 10. The format constant doubles as the
 * permission request code, so onRequestPermissionsResult knows which format to resume. The chosen
 * writer runs as a Completable on the io scheduler, and the screen closes once it completes.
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
import androidx.room.i0_2;

import app.tracking.BoundCallback;

import com.selnodex.ui.internal.e_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.BarcodeRecord;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

/** Saves a barcode as a JSON or CSV file in Downloads. */
public final class SaveBarcodeAsTextActivity extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * JSON and CSV are distinct request codes, and onRequestPermissionsResult relies on that to
     * tell the two formats apart.
     */
    private static final int JSON = 1;
    private static final int CSV = 2;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BarcodeRecord barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_barcode_as_text);
        barcode = (BarcodeRecord) getIntent().getSerializableExtra(BarcodeActivity.BARCODE_KEY);
        findViewById(R.id.button_save_as_json).setOnClickListener(button -> saveAs(JSON));
        findViewById(R.id.button_save_as_csv).setOnClickListener(button -> saveAs(CSV));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is ignored. A denial or an interrupted request leaves both
        // buttons in place for another try.
        if ((requestCode == JSON || requestCode == CSV) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Calling saveAs again re-checks the permission, which has now been granted, so the
            // save goes ahead.
            saveAs(requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /** The format is also the request code of the storage permission asked for it. */
    private void saveAs(int format) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, format);
            return;
        }
        showLoading(true);
        // Only JSON takes the first writer; every other format, CSV here, takes the second. The
        // work is subscribed on io, and finish runs on the main thread after it completes.
        disposables.add(new CompletableCreate(format == JSON ? new e_2(barcode, this) : new BoundCallback(barcode, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish, new i0_2(this)));
    }

    /**
     * Hides both format buttons while a save runs, so a second save can't be started.
     */
    public void showLoading(boolean loading) {
        findViewById(R.id.progress_bar_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_save_as_json).setVisibility(loading ? View.GONE : View.VISIBLE);
        findViewById(R.id.button_save_as_csv).setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
