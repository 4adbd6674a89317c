// Replacement for Room's database class: opens the database through the served androidx.sqlite helper, behind the auto-closer and the query callback when the builder sets them, and runs transactions with the invalidation tracker.
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RoomDatabase {
    private final SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;
    private final AutoCloser autoCloser;

    RoomDatabase(Builder builder) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(builder.context).name(builder.name).callback(builder.callback).build());
        invalidationTracker = new InvalidationTracker(builder.tableNames);
        if (builder.autoCloseTimeUnit == null) {
            autoCloser = null;
        } else {
            autoCloser = new AutoCloser(builder.autoCloseTimeout, builder.autoCloseTimeUnit);
            helper = new AutoClosingRoomOpenHelper(helper, autoCloser);
            invalidationTracker.setAutoCloser(autoCloser);
        }
        if (builder.queryCallback != null) {
            helper = new QueryInterceptorOpenHelper(helper, builder.queryCallback, builder.queryCallbackExecutor);
        }
        openHelper = helper;
    }

    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }

    public static Object a(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalBeginTransaction();
        return null;
    }

    public static Object b(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalEndTransaction();
        return null;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Cursor query(SupportSQLiteQuery query) {
        return openHelper.getWritableDatabase().query(query);
    }

    public void beginTransaction() {
        if (autoCloser == null) {
            internalBeginTransaction();
        } else {
            autoCloser.executeRefCountingFunction(db -> a(this, db));
        }
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        if (autoCloser == null) {
            internalEndTransaction();
        } else {
            autoCloser.executeRefCountingFunction(db -> b(this, db));
        }
    }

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

    public static class Builder {
        final Context context;
        final String name;
        final SupportSQLiteOpenHelper.Callback callback;
        final String[] tableNames;
        QueryCallback queryCallback;
        Executor queryCallbackExecutor;
        long autoCloseTimeout;
        TimeUnit autoCloseTimeUnit;

        public Builder(Context context, String name, SupportSQLiteOpenHelper.Callback callback, String... tableNames) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.tableNames = tableNames;
        }

        public Builder setQueryCallback(QueryCallback queryCallback, Executor executor) {
            this.queryCallback = queryCallback;
            queryCallbackExecutor = executor;
            return this;
        }

        public Builder setAutoCloseTimeout(long autoCloseTimeout, TimeUnit autoCloseTimeUnit) {
            this.autoCloseTimeout = autoCloseTimeout;
            this.autoCloseTimeUnit = autoCloseTimeUnit;
            return this;
        }

        public RoomDatabase build() {
            return new RoomDatabase(this);
        }
    }
}
