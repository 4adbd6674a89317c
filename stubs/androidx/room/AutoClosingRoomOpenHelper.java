// Replacement for Room's auto-closing open helper, database and statement: each call runs under the auto-closer.
package androidx.room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

final class AutoClosingRoomOpenHelper implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;
    private final AutoClosingSupportSQLiteDatabase autoClosingDb;

    AutoClosingRoomOpenHelper(SupportSQLiteOpenHelper delegate, AutoCloser autoCloser) {
        this.delegate = delegate;
        autoCloser.init(delegate);
        autoClosingDb = new AutoClosingSupportSQLiteDatabase(autoCloser);
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        autoClosingDb.pokeOpen();
        return autoClosingDb;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void close() {
        try {
            autoClosingDb.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class AutoClosingSupportSQLiteDatabase implements SupportSQLiteDatabase {
        private final AutoCloser autoCloser;

        AutoClosingSupportSQLiteDatabase(AutoCloser autoCloser) {
            this.autoCloser = autoCloser;
        }

        static Object setMaximumSizeOn(long numBytes, SupportSQLiteDatabase db) {
            return db.setMaximumSize(numBytes);
        }

        static Object setPageSizeOn(long numBytes, SupportSQLiteDatabase db) {
            db.setPageSize(numBytes);
            return null;
        }

        static Object setVersionOn(int version, SupportSQLiteDatabase db) {
            db.setVersion(version);
            return null;
        }

        static Object needUpgradeOn(int newVersion, SupportSQLiteDatabase db) {
            return db.needUpgrade(newVersion);
        }

        static Object setMaxSqlCacheSizeOn(int cacheSize, SupportSQLiteDatabase db) {
            db.setMaxSqlCacheSize(cacheSize);
            return null;
        }

        void pokeOpen() {
            autoCloser.executeRefCountingFunction(db -> null);
        }

        private <V> V run(Function<SupportSQLiteDatabase, V> function) {
            return autoCloser.executeRefCountingFunction(function);
        }

        private void begin(Consumer<SupportSQLiteDatabase> start) {
            SupportSQLiteDatabase db = autoCloser.incrementCountAndEnsureDbIsOpen();
            try {
                start.accept(db);
            } catch (Throwable t) {
                autoCloser.decrementCountAndScheduleClose();
                throw t;
            }
        }

        private Cursor keepAlive(Function<SupportSQLiteDatabase, Cursor> query) {
            Cursor cursor;
            try {
                cursor = query.apply(autoCloser.incrementCountAndEnsureDbIsOpen());
            } catch (Throwable t) {
                autoCloser.decrementCountAndScheduleClose();
                throw t;
            }
            return new CursorWrapper(cursor) {
                @Override
                public void close() {
                    super.close();
                    autoCloser.decrementCountAndScheduleClose();
                }
            };
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new AutoClosingSupportSqliteStatement(sql, autoCloser);
        }

        @Override
        public void beginTransaction() {
            begin(SupportSQLiteDatabase::beginTransaction);
        }

        @Override
        public void beginTransactionNonExclusive() {
            begin(SupportSQLiteDatabase::beginTransactionNonExclusive);
        }

        @Override
        public void beginTransactionWithListener(SQLiteTransactionListener listener) {
            begin(db -> db.beginTransactionWithListener(listener));
        }

        @Override
        public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
            begin(db -> db.beginTransactionWithListenerNonExclusive(listener));
        }

        @Override
        public void endTransaction() {
            // With no delegate database this stub throws a NullPointerException and still drops
            // the count in the finally block, whereas Room checks first and throws an
            // IllegalStateException before touching the count.
            try {
                autoCloser.getDelegateDatabase().endTransaction();
            } finally {
                autoCloser.decrementCountAndScheduleClose();
            }
        }

        @Override
        public void setTransactionSuccessful() {
            // With no delegate database this stub throws a NullPointerException, whereas Room
            // checks first and throws an IllegalStateException.
            autoCloser.getDelegateDatabase().setTransactionSuccessful();
        }

        @Override
        public boolean inTransaction() {
            return autoCloser.getDelegateDatabase() != null && run(SupportSQLiteDatabase::inTransaction);
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return autoCloser.getDelegateDatabase() != null && run(SupportSQLiteDatabase::isDbLockedByCurrentThread);
        }

        @Override
        public boolean yieldIfContendedSafely() {
            return (Boolean) run(g_2.x);
        }

        @Override
        public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
            return (Boolean) run(e_2.y);
        }

        @Override
        public int getVersion() {
            return run(SupportSQLiteDatabase::getVersion);
        }

        @Override
        public void setVersion(int version) {
            run(new a_2(version, 0));
        }

        @Override
        public long getMaximumSize() {
            return run(SupportSQLiteDatabase::getMaximumSize);
        }

        @Override
        public long setMaximumSize(long numBytes) {
            return (Long) run(new j_2(numBytes, 0));
        }

        @Override
        public long getPageSize() {
            return run(SupportSQLiteDatabase::getPageSize);
        }

        @Override
        public void setPageSize(long numBytes) {
            run(new j_2(numBytes, 1));
        }

        @Override
        public Cursor query(String query) {
            return keepAlive(db -> db.query(query));
        }

        @Override
        public Cursor query(String query, Object[] bindArgs) {
            return keepAlive(db -> db.query(query, bindArgs));
        }

        @Override
        public Cursor query(SupportSQLiteQuery query) {
            return keepAlive(db -> db.query(query));
        }

        @Override
        public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
            return keepAlive(db -> db.query(query, cancellationSignal));
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return run(db -> db.insert(table, conflictAlgorithm, values));
        }

        @Override
        public int delete(String table, String whereClause, Object[] whereArgs) {
            return run(db -> db.delete(table, whereClause, whereArgs));
        }

        @Override
        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
            return run(db -> db.update(table, conflictAlgorithm, values, whereClause, whereArgs));
        }

        @Override
        public void execSQL(String sql) {
            run(db -> {
                db.execSQL(sql);
                return null;
            });
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            run(db -> {
                db.execSQL(sql, bindArgs);
                return null;
            });
        }

        @Override
        public boolean isReadOnly() {
            return run(SupportSQLiteDatabase::isReadOnly);
        }

        @Override
        public boolean isOpen() {
            SupportSQLiteDatabase db = autoCloser.getDelegateDatabase();
            return db != null && db.isOpen();
        }

        @Override
        public boolean needUpgrade(int newVersion) {
            return (Boolean) run(new a_2(newVersion, 1));
        }

        @Override
        public String getPath() {
            return (String) run(h_2.x);
        }

        @Override
        public void setLocale(Locale locale) {
            run(db -> {
                db.setLocale(locale);
                return null;
            });
        }

        @Override
        public void setMaxSqlCacheSize(int cacheSize) {
            run(new a_2(cacheSize, 2));
        }

        @Override
        public void setForeignKeyConstraintsEnabled(boolean enable) {
            run(db -> {
                db.setForeignKeyConstraintsEnabled(enable);
                return null;
            });
        }

        @Override
        public boolean enableWriteAheadLogging() {
            throw new UnsupportedOperationException("Enable/disable write ahead logging on the OpenHelper instead of on the database directly.");
        }

        @Override
        public void disableWriteAheadLogging() {
            throw new UnsupportedOperationException("Enable/disable write ahead logging on the OpenHelper instead of on the database directly.");
        }

        @Override
        public boolean isWriteAheadLoggingEnabled() {
            return run(SupportSQLiteDatabase::isWriteAheadLoggingEnabled);
        }

        @Override
        public List<Pair<String, String>> getAttachedDbs() {
            return (List<Pair<String, String>>) run(f_2.x);
        }

        @Override
        public boolean isDatabaseIntegrityOk() {
            return (Boolean) run(i_2.x);
        }

        @Override
        public void close() throws IOException {
            autoCloser.closeDatabaseIfOpen();
        }
    }

    static final class AutoClosingSupportSqliteStatement extends QueryInterceptorProgram implements SupportSQLiteStatement {
        private final String sql;
        private final AutoCloser autoCloser;

        AutoClosingSupportSqliteStatement(String sql, AutoCloser autoCloser) {
            this.sql = sql;
            this.autoCloser = autoCloser;
        }

        private <V> V run(Function<SupportSQLiteStatement, V> function) {
            return autoCloser.executeRefCountingFunction(db -> {
                SupportSQLiteStatement statement = db.compileStatement(sql);
                SimpleSQLiteQuery.bind(statement, getBindArgs().toArray());
                return function.apply(statement);
            });
        }

        @Override
        public void execute() {
            run(statement -> {
                statement.execute();
                return null;
            });
        }

        @Override
        public int executeUpdateDelete() {
            return run(SupportSQLiteStatement::executeUpdateDelete);
        }

        @Override
        public long executeInsert() {
            return (Long) run(v_2.y_3);
        }

        @Override
        public long simpleQueryForLong() {
            return run(SupportSQLiteStatement::simpleQueryForLong);
        }

        @Override
        public String simpleQueryForString() {
            return run(SupportSQLiteStatement::simpleQueryForString);
        }
    }
}
