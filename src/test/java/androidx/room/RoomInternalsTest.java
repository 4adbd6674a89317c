/*
 * Exercises Room's RoomDatabase, invalidation tracker and auto-closing wrapper from inside the
 * androidx.room package under Robolectric. A helper builds a database over one items table with a
 * given auto-close delay and query callback. The tests check the exact SQL the callback hears, and
 * that calls through the auto-closing wrapper reach SQLite. They also check that the wrapper
 * closes after the delay unless a cursor is open, and that change tracking resumes after a reopen.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.util.JsonReader;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RoomInternalsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    private RoomDatabase room(long autoCloseMillis, RoomDatabase.QueryCallback queryCallback) {
        // Runnable::run runs each submitted task on the calling thread, which lets the logging
        // tests read the log straight after each call.
        return new RoomDatabase(RuntimeEnvironment.getApplication(), "items.db", new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY, name TEXT)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }, autoCloseMillis, queryCallback, Runnable::run, "items");
    }

    private RoomDatabase logged() {
        // Each entry is the SQL, a space and the argument list, as in INSERT INTO items (name)
        // VALUES (?) [milk].
        return room(0, (sql, args) -> log.add(sql + " " + args));
    }

    private static void insert(RoomDatabase room, String name) {
        // Wrapping the insert in a transaction is what the callback reports as BEGIN, SUCCESSFUL
        // and END.
        room.beginTransaction();
        room.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO items (name) VALUES (?)", new Object[] {name});
        room.setTransactionSuccessful();
        room.endTransaction();
    }

    private static void idle(long millis) {
        // Advancing the main looper's clock is what lets the auto-close delay pass in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void queryCallbackHearsATransactionAStatementAndAQuery() {
        RoomDatabase room = logged();
        insert(room, "milk");
        SupportSQLiteStatement statement = room.getOpenHelper().getWritableDatabase().compileStatement("INSERT INTO items (name) VALUES (?)");
        statement.bindString(1, "tea");
        assertEquals(2, statement.executeInsert());
        try (Cursor cursor = room.getOpenHelper().getWritableDatabase().query(new SimpleSQLiteQuery("SELECT name FROM items WHERE id = ?", new Object[] {2L}))) {
            assertTrue(cursor.moveToFirst());
            assertEquals("tea", cursor.getString(0));
        }
        // The invalidation tracker's own room_table_modification statements are filtered out,
        // leaving only the test's statements.
        assertEquals(Arrays.asList("BEGIN EXCLUSIVE TRANSACTION []", "INSERT INTO items (name) VALUES (?) [milk]", "TRANSACTION SUCCESSFUL []",
                "END TRANSACTION []", "INSERT INTO items (name) VALUES (?) [tea]", "SELECT name FROM items WHERE id = ? [2]"),
                log.stream().filter(line -> !line.contains("room_table_modification")).collect(Collectors.toList()));
    }

    @Test
    public void eachTransactionKindAndStatementCallReportsItself() {
        SupportSQLiteDatabase db = logged().getOpenHelper().getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.endTransaction();
        db.beginTransactionWithListener(null);
        db.endTransaction();
        db.beginTransactionWithListenerNonExclusive(null);
        db.endTransaction();
        SupportSQLiteStatement statement = db.compileStatement("UPDATE items SET name = ? WHERE id > 0");
        statement.bindString(1, "a");
        statement.execute();
        assertEquals(0, statement.executeUpdateDelete());
        SupportSQLiteStatement count = db.compileStatement("SELECT count(*) FROM items");
        assertEquals(0, count.simpleQueryForLong());
        assertEquals("0", count.simpleQueryForString());
        // Non-exclusive begins log as DEFERRED and the plain listener form as EXCLUSIVE; execute
        // and executeUpdateDelete are each logged once, as are the two simple queries.
        assertEquals(Arrays.asList("BEGIN DEFERRED TRANSACTION []", "END TRANSACTION []", "BEGIN EXCLUSIVE TRANSACTION []", "END TRANSACTION []",
                "BEGIN DEFERRED TRANSACTION []", "END TRANSACTION []", "UPDATE items SET name = ? WHERE id > 0 [a]", "UPDATE items SET name = ? WHERE id > 0 [a]",
                "SELECT count(*) FROM items []", "SELECT count(*) FROM items []"), log);
    }

    @Test
    public void callsThroughTheAutoClosingDatabaseAndItsStatementsReachItAndCloseItAfterTheTimeout() {
        SupportSQLiteDatabase db = room(100, null).getOpenHelper().getWritableDatabase();
        db.setVersion(3);
        assertEquals(3, db.getVersion());
        assertTrue(db.needUpgrade(4));
        assertFalse(db.needUpgrade(3));
        db.setVersion(1);
        db.setMaxSqlCacheSize(50);
        long page = db.getPageSize();
        db.setPageSize(page);
        // The maximum size rounds up to whole pages: page*10 + 1 bytes needs 11 pages, for example
        // 45056 with 4096-byte pages.
        assertEquals(page * 11, db.setMaximumSize(page * 10 + 1));
        assertEquals(page * 11, db.getMaximumSize());
        assertTrue(db.getPath().endsWith("items.db"));
        assertTrue(db.isDatabaseIntegrityOk());
        db.beginTransaction();
        // The single connection has no contention, so yielding reports false.
        assertFalse(db.yieldIfContendedSafely());
        assertFalse(db.yieldIfContendedSafely(10));
        db.endTransaction();
        assertEquals("main", db.getAttachedDbs().get(0).first);
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO items (name) VALUES (?)");
        insert.bindString(1, "tea");
        assertEquals(1, insert.executeInsert());
        assertTrue(db.isOpen());
        idle(100);
        // With nothing open, 100 ms of idle time lets the auto-close run; getVersion then reopens
        // the database and still reads the version 1 set earlier.
        assertFalse(db.isOpen());
        assertEquals(1, db.getVersion());
    }

    @Test
    public void anOpenCursorHoldsTheDatabaseAndTheTrackerStartsAgainAfterAnAutoClose() {
        RoomDatabase room = room(100, null);
        List<Set<String>> changes = new ArrayList<>();
        room.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("items") {
            @Override
            public void onInvalidated(Set<String> tables) {
                changes.add(tables);
            }
        });
        insert(room, "milk");
        assertEquals(Collections.singletonList(Collections.singleton("items")), changes);
        SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        Cursor cursor = db.query("SELECT * FROM items");
        // Three times the delay passes, yet the open cursor keeps the database open.
        idle(300);
        assertTrue(db.isOpen());
        cursor.close();
        idle(100);
        assertFalse(db.isOpen());
        insert(room, "tea");
        // A second notification after the auto-close shows that the tracker watches the reopened
        // database.
        assertEquals(2, changes.size());
    }

    @Test
    public void crashReportReaderReadsOneValueOfAnyKind() throws IOException {
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("a", Arrays.asList(1L, 2.5, "s", true, null));
        expected.put("b", new LinkedHashMap<>());
        // The expected map fixes the mapping: whole numbers as Long, decimals as Double, JSON null
        // as a null element, an empty object as an empty map, and keys in input order.
        assertEquals(expected, i_2.y.read(new JsonReader(new StringReader("{\"a\": [1, 2.5, \"s\", true, null], \"b\": {}}"))));
    }
}
