// Replacement for the event transport's SQLite event store: contexts, events with their metadata, dropped-event counts
// and the metrics upload time in one database; its transactions are also the transport's lock.
package eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import androidx.core.view.inputmethod.a_2;
import androidx.room.e_2;
import androidx.room.v_2;

import app.tracking.BoundCallback;

import com.selnodex.ui.internal.c_2;

import events.EventStoreTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mapping.PriorityMapping;

import metrics.DroppedEvents;

import persistence.EventRecord;
import persistence.StoredEventRecord;

import sync.LockGuard;

import transport.EventData;
import transport.EventEncoding;
import transport.TransportContext;

public class EventDatabase extends SQLiteOpenHelper implements LockGuard, EventStoreTask {
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("json");
    public final Config config = new Config();
    public Clock clock = System::currentTimeMillis;

    public EventDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL,"
                + " PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", clock.getTime());
        db.insert("global_log_event_state", null, state);
    }

    /**
     * The public event transport's store runs its schema migrations here; this stub does nothing
     * on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Object inTransaction(Transform function) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, Transform function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = getWritableDatabase();
        long start = System.currentTimeMillis();
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (System.currentTimeMillis() - start >= config.lockTimeoutMillis) {
                    v_2.A.apply(e);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The public event transport's store first checks its storage limit: when the limit is
     * reached, it records one event dropped as cache full and returns -1. This stub always
     * inserts.
     */
    public long persist(TransportContext context, EventData event) {
        return (Long) inTransaction(value -> {
            SQLiteDatabase db = (SQLiteDatabase) value;
            long contextId = contextId(db, context);
            if (contextId < 0) {
                ContentValues row = new ContentValues();
                row.put("backend_name", context.getBackendName());
                row.put("priority", PriorityMapping.toInt(context.getPriority()));
                row.put("extras", encodedExtras(context));
                contextId = db.insert("transport_contexts", null, row);
            }
            ContentValues row = new ContentValues();
            row.put("context_id", contextId);
            row.put("transport_name", event.transportName);
            row.put("timestamp_ms", event.eventMillis);
            row.put("uptime_ms", event.uptimeMillis);
            row.put("payload_encoding", event.encoding.name);
            row.put("payload", event.payload);
            long eventId = db.insert("events", null, row);
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insert("event_metadata", null, metadata);
            }
            return eventId;
        });
    }

    public List<EventRecord> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        List<EventRecord> events = new ArrayList<>();
        long contextId = contextId(db, context);
        if (contextId < 0) {
            return events;
        }
        Cursor rows = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload"},
                "context_id = ?", new String[]{String.valueOf(contextId)}, null, null, "_id", String.valueOf(limit));
        tryWithCursor(rows, value -> {
            Cursor cursor = (Cursor) value;
            while (cursor.moveToNext()) {
                String encoding = cursor.getString(4);
                EventData event = new EventData(cursor.getString(1), encoding == null ? DEFAULT_ENCODING : new EventEncoding(encoding),
                        cursor.getBlob(5), cursor.getLong(2), cursor.getLong(3), Collections.emptyMap());
                events.add(new StoredEventRecord(cursor.getLong(0), context, event));
            }
            return null;
        });
        return events;
    }

    /** A batch of the context's events with their metadata, loaded in one transaction (BoundCallback's apply). */
    @SuppressWarnings("unchecked")
    public List<EventRecord> loadBatch(TransportContext context) {
        return (List<EventRecord>) inTransaction(new BoundCallback(this, context));
    }

    /** The contexts that have stored events (room e_2's apply in any mode but 0). */
    @SuppressWarnings("unchecked")
    public List<TransportContext> loadActiveContexts() {
        return (List<TransportContext>) inTransaction(e_2.z);
    }

    public void recordDroppedEvent(long count, DroppedEvents.Reason reason, String logSource) {
        inTransaction(value -> {
            SQLiteStatement update = ((SQLiteDatabase) value).compileStatement(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindLong(3, reason.ordinal());
            if (update.executeUpdateDelete() == 0) {
                ContentValues row = new ContentValues();
                row.put("log_source", logSource);
                row.put("reason", reason.ordinal());
                row.put("events_dropped_count", count);
                ((SQLiteDatabase) value).insert("log_event_dropped", null, row);
            }
            return null;
        });
    }

    /** Deletes the events older than the configured age and counts them as dropped; gives the number deleted. */
    @Override
    public Object perform() {
        String[] cutoff = {String.valueOf(clock.getTime() - config.maxAgeMillis)};
        return inTransaction(value -> {
            SQLiteDatabase db = (SQLiteDatabase) value;
            tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", cutoff), new a_2(this));
            return db.delete("events", "timestamp_ms < ?", cutoff);
        });
    }

    /** Deletes sent events. */
    public void recordSuccess(Iterable<EventRecord> events) {
        StringBuilder marks = new StringBuilder();
        List<String> ids = new ArrayList<>();
        for (EventRecord record : events) {
            marks.append(ids.isEmpty() ? "?" : ",?");
            ids.add(String.valueOf(record.getId()));
        }
        if (!ids.isEmpty()) {
            getWritableDatabase().delete("events", "_id IN (" + marks + ")", ids.toArray(new String[0]));
        }
    }

    /** Clears the dropped-event counts and stamps the metrics upload time (com.selnodex c_2 with this store). */
    public void resetClientMetrics() {
        inTransaction(new c_2(this));
    }

    /** The dropped-event counts since the last metrics upload, as sent beside a batch. */
    public Map<String, Object> loadClientMetrics() {
        SQLiteDatabase db = getReadableDatabase();
        List<Map<String, Object>> dropped = new ArrayList<>();
        tryWithCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null), value -> {
            Cursor cursor = (Cursor) value;
            while (cursor.moveToNext()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("logSource", cursor.getString(0));
                row.put("reason", DroppedEvents.Reason.values()[cursor.getInt(1)]);
                row.put("count", cursor.getLong(2));
                dropped.add(row);
            }
            return null;
        });
        Map<String, Object> metrics = new LinkedHashMap<>();
        metrics.put("windowStartMs", tryWithCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null),
                value -> ((Cursor) value).moveToFirst() ? ((Cursor) value).getLong(0) : 0L));
        metrics.put("windowEndMs", clock.getTime());
        metrics.put("droppedEvents", dropped);
        return metrics;
    }

    private static long contextId(SQLiteDatabase db, TransportContext context) {
        String extras = encodedExtras(context);
        String backend = context.getBackendName();
        String priority = String.valueOf(PriorityMapping.toInt(context.getPriority()));
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND extras " + (extras == null ? "IS NULL" : "= ?"),
                extras == null ? new String[]{backend, priority} : new String[]{backend, priority, extras}, null, null, null);
        return (Long) tryWithCursor(cursor, value -> ((Cursor) value).moveToFirst() ? ((Cursor) value).getLong(0) : -1L);
    }

    private static String encodedExtras(TransportContext context) {
        return context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), 0);
    }

    public interface Transform {
        Object apply(Object value);
    }

    public interface Clock {
        long getTime();
    }

    /**
     * The public store's config also holds a maximum storage size and a per-row payload size,
     * which this stub lacks. The three values here match the public defaults.
     */
    public static final class Config {
        public int loadBatchSize = 200;
        public long maxAgeMillis = 7L * 24 * 60 * 60 * 1000;
        public long lockTimeoutMillis = 10_000;

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
