// Replacement for Room's invalidation tracker: temporary triggers tell observers which tables a transaction changed.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};
    private final String[] tableNames;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private boolean initialized;

    InvalidationTracker(String... tableNames) {
        this.tableNames = tableNames;
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /**
     * Room throws IllegalArgumentException for a table name it does not know and ignores an
     * observer already added; this stub keeps every observer as given, so an unknown name never
     * matches and a repeated observer is told twice.
     */
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    void setAutoCloser(AutoCloser autoCloser) {
        autoCloser.setAutoCloseCallback(new c0_2(this));
    }

    // The temporary table and triggers went with the closed connection: the next transaction makes them again.
    synchronized void onAutoCloseCallback() {
        initialized = false;
    }

    synchronized void syncTriggers(SupportSQLiteDatabase db) {
        if (initialized) {
            return;
        }
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[] {id});
            for (String trigger : TRIGGERS) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger + "` AFTER " + trigger
                        + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        initialized = true;
    }

    void refreshVersions(SupportSQLiteDatabase db) {
        Set<String> invalidated = new HashSet<>();
        try (Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1")) {
            while (cursor.moveToNext()) {
                invalidated.add(tableNames[cursor.getInt(0)]);
            }
        }
        if (invalidated.isEmpty()) {
            return;
        }
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        for (Observer observer : observers) {
            Set<String> changed = new HashSet<>(Arrays.asList(observer.tables));
            changed.retainAll(invalidated);
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }
}
