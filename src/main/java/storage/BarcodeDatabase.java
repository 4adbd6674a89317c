/*
 * Keeps the barcode history in one SQLite table, codes. Reads and writes are exposed as RxJava
 * Singles and Completables that do their work only when subscribed, plus a Paging data source
 * factory. Every read goes through query, which maps SELECT * columns by position into
 * BarcodeRecord, so the column order in onCreate must match the constructor's argument order.
 * Writes call invalidatePages, which invalidates the last page source built by getAllPaged so the
 * history list can reload.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import model.BarcodeRecord;
import model.BarcodeSchema;

/** The history of barcodes, kept in SQLite; newest first. */
public final class BarcodeDatabase extends SQLiteOpenHelper {
    /**
     * The trailing space lets clauses be appended directly.
     */
    private static final String SELECT = "SELECT * FROM codes ";
    /**
     * Rows with the same date come back newest id first, since AUTOINCREMENT ids only grow.
     */
    private static final String NEWEST_FIRST = "ORDER BY date DESC, id DESC";
    /**
     * One instance per application context; getInstance replaces it when called with a different
     * application.
     */
    private static BarcodeDatabase instance;

    private final Context context;
    /**
     * Only the most recently created page source is remembered; volatile because it is written and
     * read from different threads.
     */
    private volatile DataSource<?, ?> pagedSource;

    private BarcodeDatabase(Context context) {
        super(context, "barcodes.db", null, 1);
        this.context = context;
    }

    public static synchronized BarcodeDatabase getInstance(Context context) {
        // The application context is kept, not the caller's, so an activity passed in is not held
        // alive.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new BarcodeDatabase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here is the index order query reads, 0 for id through 10 for country.
        db.execSQL("CREATE TABLE codes (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, text TEXT NOT NULL, "
                + "formatted_text TEXT NOT NULL, format TEXT NOT NULL, schema TEXT NOT NULL, date INTEGER NOT NULL, "
                + "is_generated INTEGER NOT NULL, is_favorite INTEGER NOT NULL, error_correction_level TEXT, country TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the barcode as a new row and gives its id. */
    public Single<Long> save(BarcodeRecord barcode) {
        return Single.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("name", barcode.name);
            values.put("text", barcode.text);
            values.put("formatted_text", barcode.formattedText);
            // Enums are stored by name and read back with valueOf, so renaming a constant makes
            // older rows fail to load.
            values.put("format", barcode.format.name());
            values.put("schema", barcode.schema.name());
            values.put("date", barcode.date);
            // SQLite stores these booleans as 1 or 0, and query reads them back as a non-zero
            // test.
            values.put("is_generated", barcode.isGenerated);
            values.put("is_favorite", barcode.isFavorite);
            values.put("error_correction_level", barcode.errorCorrectionLevel);
            values.put("country", barcode.country);
            // insertOrThrow turns a failed insert, such as a null in a NOT NULL column, into an
            // SQLException on the Single's error path.
            long id = getWritableDatabase().insertOrThrow("codes", null, values);
            invalidatePages();
            return id;
        });
    }

    public Single<BarcodeRecord> get(long id) {
        return Single.fromCallable(() -> {
            List<BarcodeRecord> found = query("WHERE id = ?", String.valueOf(id));
            if (found.isEmpty()) {
                // A missing id becomes an error of the Single rather than a null value.
                throw new NoSuchElementException("No barcode " + id);
            }
            return found.get(0);
        });
    }

    /** Every barcode, for export. */
    public Single<List<BarcodeRecord>> getAll() {
        return Single.fromCallable(() -> query(NEWEST_FIRST));
    }

    public Completable clear() {
        return Completable.fromAction(() -> {
            getWritableDatabase().delete("codes", null, null);
            invalidatePages();
        });
    }

    /** Pages of the history for the history list; a page source is invalidated when the history changes. */
    public DataSource.Factory<Integer, BarcodeRecord> getAllPaged() {
        return new DataSource.Factory<Integer, BarcodeRecord>() {
            @NonNull
            @Override
            public DataSource<Integer, BarcodeRecord> create() {
                PositionalDataSource<BarcodeRecord> source = new PositionalDataSource<BarcodeRecord>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<BarcodeRecord> callback) {
                        // Rows are counted on every initial load so the paging library knows the
                        // full size. Its helpers clamp the start and size to that count; for
                        // example, a request for 60 rows from position 0 with 45 rows stored loads
                        // 45.
                        int total = (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "codes");
                        int position = computeInitialLoadPosition(params, total);
                        callback.onResult(page(position, computeInitialLoadSize(params, position, total)), position, total);
                    }

                    @Override
                    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<BarcodeRecord> callback) {
                        callback.onResult(page(params.startPosition, params.loadSize));
                    }
                };
                pagedSource = source;
                return source;
            }
        };
    }

    private List<BarcodeRecord> page(int position, int size) {
        // LIMIT takes the page size and OFFSET the start position, matching the order of the two
        // bound arguments.
        return query(NEWEST_FIRST + " LIMIT ? OFFSET ?", String.valueOf(size), String.valueOf(position));
    }

    private void invalidatePages() {
        DataSource<?, ?> source = pagedSource;
        if (source != null) {
            source.invalidate();
        }
    }

    private List<BarcodeRecord> query(String clauses, String... args) {
        List<BarcodeRecord> barcodes = new ArrayList<>();
        // Try-with-resources closes the cursor even when a row fails to map.
        try (Cursor cursor = getReadableDatabase().rawQuery(SELECT + clauses, args)) {
            while (cursor.moveToNext()) {
                barcodes.add(new BarcodeRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), BarcodeFormat.valueOf(cursor.getString(4)),
                        BarcodeSchema.valueOf(cursor.getString(5)), cursor.getLong(6), cursor.getInt(7) != 0,
                        cursor.getInt(8) != 0, cursor.getString(9), cursor.getString(10)));
            }
        }
        return barcodes;
    }
}
