/*
 * Reads a BarcodeRecord from its Intent, shows its format as the toolbar title and shows its
 * formatted text. Menu items open other screens with the same record under BARCODE_KEY. Saving
 * runs through BarcodeDatabase on the io scheduler; on success the field is replaced with a copy
 * carrying the new id. onDestroy disposes any pending save.
 */
package qr.code.scanner.feature.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selnodex.ui.internal.c_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import model.BarcodeRecord;
import model.BarcodeSchema;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.otp.OtpActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsTextActivity;

import storage.BarcodeDatabase;

/** Shows a barcode; one not yet in history can be saved there. */
public final class BarcodeActivity extends AppCompatActivity {
    /**
     * Extra key shared with the screens opened from here, which read the record under it.
     */
    public static final String BARCODE_KEY = "BARCODE_KEY";
    public static final Companion Companion = new Companion();

    /**
     * Views are found once per id and kept for the activity's lifetime. An id that is not found is
     * not cached, so it is looked up again on every call.
     */
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BarcodeRecord barcode;

    public static final class Companion {
        public void start(Context context, BarcodeRecord barcode) {
            context.startActivity(new Intent(context, BarcodeActivity.class).putExtra(BARCODE_KEY, barcode));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        // The extra must hold a record, or the title line below throws.
        barcode = (BarcodeRecord) getIntent().getSerializableExtra(BARCODE_KEY);
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        toolbar.setTitle(barcode.format.name());
        toolbar.inflateMenu(R.menu.menu_barcode);
        // Only a record not yet stored can be saved; BarcodeParser gives id 0.
        toolbar.getMenu().findItem(R.id.item_save).setVisible(barcode.id == 0);
        toolbar.getMenu().findItem(R.id.item_otp).setVisible(barcode.schema == BarcodeSchema.OTP);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        ((TextView) findCachedViewById(R.id.text_view_barcode_text)).setText(barcode.formattedText);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    private boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.item_save) {
            // Hidden before the save starts, so a second tap cannot start another save. It stays
            // hidden even if the save fails.
            item.setVisible(false);
            save();
        } else if (itemId == R.id.item_show_image) {
            open(BarcodeImageActivity.class);
        } else if (itemId == R.id.item_save_as_image) {
            open(SaveBarcodeAsImageActivity.class);
        } else if (itemId == R.id.item_save_as_text) {
            open(SaveBarcodeAsTextActivity.class);
        } else if (itemId == R.id.item_otp) {
            open(OtpActivity.class);
        }
        // Every click counts as handled, including ids not listed here.
        return true;
    }

    private void open(Class<?> screen) {
        // Passes the current field, so after a save the opened screen gets the record with its new
        // id.
        startActivity(new Intent(this, screen).putExtra(BARCODE_KEY, barcode));
    }

    private void save() {
        disposables.add(BarcodeDatabase.getInstance(this).save(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> barcode = BarcodeRecord.copy(barcode, id, null, null, null, null, null, 0L, false, false, null, null, 2046),
                        new c_2(this)));
    }
}
