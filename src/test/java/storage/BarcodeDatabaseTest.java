/*
 * Saves three barcode records through the shared database instance, then reads them back through
 * the list query, the lookup by id and a paged source. The ids come back in save order while the
 * dates do not, so the expected order newest, middle, oldest shows that both queries sort by date
 * and not by id. Clearing then empties the list, invalidates the paged source and makes the lookup
 * fail.
 */
package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import model.BarcodeRecord;
import model.BarcodeSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeDatabaseTest {
    private final BarcodeDatabase history = BarcodeDatabase.getInstance(RuntimeEnvironment.getApplication());

    private long save(String text, long date) {
        // The same string fills both text fields, and only the date changes between calls;
        // blockingGet waits for the save and returns the new row's id.
        return history.save(new BarcodeRecord(0, null, text, text, BarcodeFormat.CODE_128, BarcodeSchema.OTHER, date,
                true, false, null, "FR")).blockingGet();
    }

    @Test
    public void historyIsNewestFirstInPagesAndClearEmptiesIt() {
        long oldest = save("a", 1000);
        long newest = save("b", 3000);
        long middle = save("c", 2000);
        // This pins the id order as a, b, c, so the sorted expectation below can only hold if
        // sorting uses the dates 3000, 2000, 1000.
        assertTrue(oldest < newest && newest < middle);
        List<Long> ids = new ArrayList<>();
        for (BarcodeRecord barcode : history.getAll().blockingGet()) {
            ids.add(barcode.id);
        }
        assertEquals(List.of(newest, middle, oldest), ids);
        BarcodeRecord stored = history.get(middle).blockingGet();
        assertEquals("c", stored.text);
        assertEquals("FR", stored.country);
        assertTrue(stored.isGenerated);

        // The inline executors make every page load run on this thread, so the list holds its rows
        // once build returns; a page size of 2 means three rows span two pages.
        PagedList<BarcodeRecord> pages = new PagedList.Builder<>(history.getAllPaged().create(),
                new PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).build())
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
        assertEquals(3, pages.size());
        assertEquals("b", pages.get(0).text);
        assertEquals("c", pages.get(1).text);
        assertEquals("a", pages.get(2).text);

        history.clear().blockingAwait();
        assertTrue(history.getAll().blockingGet().isEmpty());
        // Clearing invalidates the data source behind the already-built list, so any live list
        // would have to reload.
        assertTrue(pages.getDataSource().isInvalid());
        // A missing id ends the lookup with NoSuchElementException rather than a null record.
        history.get(middle).test().assertError(NoSuchElementException.class);
    }
}
