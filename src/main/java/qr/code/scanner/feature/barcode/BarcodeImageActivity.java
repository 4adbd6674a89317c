/*
 * Shows the record under BarcodeActivity.BARCODE_KEY as a bitmap from BarcodeImageGenerator at
 * size 1000, with the format as the toolbar title. Menu clicks go to an i0_2 built on this
 * activity. The window's starting brightness is stored in originalBrightness before the menu can
 * act. A failed generation shows an error dialog instead of an image.
 */
package qr.code.scanner.feature.barcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.i0_2;

import extensions.ErrorDisplay;

import java.util.LinkedHashMap;
import java.util.Map;

import model.BarcodeRecord;

import qr.code.scanner.app.R;

import util.BarcodeImageGenerator;

/** A barcode as a large image, with the screen's brightness up or back at will. */
public final class BarcodeImageActivity extends AppCompatActivity {
    /** The window's brightness before it was turned up. */
    public float originalBrightness;
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_image);
        BarcodeRecord barcode = (BarcodeRecord) getIntent().getSerializableExtra(BarcodeActivity.BARCODE_KEY);
        // Read before the menu listener is attached, so it is the window's own setting. A negative
        // value means the window follows the system brightness.
        originalBrightness = getWindow().getAttributes().screenBrightness;
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        toolbar.setTitle(barcode.format.name());
        toolbar.inflateMenu(R.menu.menu_barcode_image);
        toolbar.setOnMenuItemClickListener(new i0_2(this));
        try {
            ((ImageView) findCachedView(R.id.image_view_barcode)).setImageBitmap(BarcodeImageGenerator.INSTANCE.generateBitmap(barcode, 1000));
        } catch (Exception e) {
            // The image view stays empty, and the activity stays open behind the dialog.
            ErrorDisplay.showError(this, e);
        }
    }

    /**
     * Caches found views by id; ids not found are not stored and are looked up again on each call.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
