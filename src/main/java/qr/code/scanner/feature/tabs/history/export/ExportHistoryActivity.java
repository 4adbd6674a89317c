/*
 * Exports every stored barcode to one JSON file whose name the user types. A tap loads all records
 * from the database on the io scheduler. Each record's date, format and text become one element of
 * a JSON array, which is written as UTF-8 to a new file. On success the screen toasts the file
 * name and closes; errors go to the error callback.
 */
package qr.code.scanner.feature.tabs.history.export;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.inputmethod.a_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import model.BarcodeRecord;

import org.json.JSONArray;

import qr.code.scanner.app.R;

import storage.BarcodeDatabase;

import util.BarcodeSaver;

/** Writes the whole history to a JSON file in Downloads. */
public final class ExportHistoryActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_history);
        findViewById(R.id.button_export).setOnClickListener(view -> exportHistory());
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void exportHistory() {
        // Surrounding spaces are trimmed, and ".json" is always appended: " scans " gives
        // "scans.json" and a blank field gives "history.json".
        String name = ((EditText) findViewById(R.id.edit_text_file_name)).getText().toString().trim();
        String fileName = (name.isEmpty() ? "history" : name) + ".json";
        showLoading(true);
        disposables.add(BarcodeDatabase.getInstance(this).getAll()
                .flatMapCompletable(barcodes -> Completable.fromAction(() -> {
                    JSONArray json = new JSONArray();
                    for (BarcodeRecord barcode : barcodes) {
                        json.put(BarcodeSaver.INSTANCE.convertToJson(barcode.date, barcode.format, barcode.text));
                    }
                    // try-with-resources closes the output stream even when the write throws.
                    try (OutputStream output = BarcodeSaver.INSTANCE.newFile(this, fileName, "application/json")) {
                        output.write(json.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    showLoading(false);
                    Toast.makeText(this, getString(R.string.history_exported, fileName), Toast.LENGTH_LONG).show();
                    finish();
                }, new a_2(this)));
    }

    public void showLoading(boolean loading) {
        findViewById(R.id.progress_bar_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        // The export button is disabled while an export runs, so it can't be started twice.
        findViewById(R.id.button_export).setEnabled(!loading);
    }
}
