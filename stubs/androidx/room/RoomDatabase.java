// Replacement for Room's database on the served androidx.sqlite helper.
package androidx.room;

import android.content.Context;

import androidx.core.view.inputmethod.a_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.List;
import java.util.concurrent.Executor;

public class RoomDatabase {
    private final SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;
    private final AutoCloser autoCloser;

    // An autoCloseMillis of 0 leaves the database open; a null queryCallback reports nothing.
    public RoomDatabase(Context context, String name, SupportSQLiteOpenHelper.Callback callback, long autoCloseMillis, QueryCallback queryCallback,
            Executor queryCallbackExecutor, String... tableNames) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
        invalidationTracker = new InvalidationTracker(tableNames);
        if (autoCloseMillis == 0) {
            autoCloser = null;
        } else {
            autoCloser = new AutoCloser(autoCloseMillis);
            helper = new AutoClosingRoomOpenHelper(helper, autoCloser);
            invalidationTracker.setAutoCloser(autoCloser);
        }
        if (queryCallback != null) {
            helper = new QueryInterceptorOpenHelper(helper, queryCallback, queryCallbackExecutor);
        }
        openHelper = helper;
    }

    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }

    public static Object internalBeginTransaction(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalBeginTransaction();
        return null;
    }

    public static Object internalEndTransaction(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalEndTransaction();
        return null;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /**
     * Unlike Room, this stub does not check for the main thread. Room's beginTransaction throws
     * IllegalStateException on the main thread unless main-thread queries were allowed.
     */
    public void beginTransaction() {
        if (autoCloser == null) {
            internalBeginTransaction();
        } else {
            autoCloser.executeRefCountingFunction(new a_2(this));
        }
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        if (autoCloser == null) {
            internalEndTransaction();
        } else {
            autoCloser.executeRefCountingFunction(new i0_2(this));
        }
    }

    /**
     * Room's close acts only while the database is open. It takes a write lock, stops
     * multi-instance invalidation and then closes the helper. This stub always just closes the
     * helper.
     */
    public void close() {
        openHelper.close();
    }

    private void internalBeginTransaction() {
        SupportSQLiteDatabase database = openHelper.getWritableDatabase();
        invalidationTracker.syncTriggers(database);
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    private void internalEndTransaction() {
        SupportSQLiteDatabase database = openHelper.getWritableDatabase();
        database.endTransaction();
        if (!database.inTransaction()) {
            invalidationTracker.refreshVersions(database);
        }
    }
}
