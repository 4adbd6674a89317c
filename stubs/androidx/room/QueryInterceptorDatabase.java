// Replacement for Room's query-interceptor database: reports each query and transaction step to the query callback.
package androidx.room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

final class QueryInterceptorDatabase implements SupportSQLiteDatabase {
    private final SupportSQLiteDatabase delegate;
    private final RoomDatabase.QueryCallback queryCallback;
    private final Executor queryCallbackExecutor;

    QueryInterceptorDatabase(SupportSQLiteDatabase delegate, RoomDatabase.QueryCallback queryCallback, Executor queryCallbackExecutor) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.queryCallbackExecutor = queryCallbackExecutor;
    }

    static void reportSupportQuery(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        database.queryCallback.onQuery(query.getSql(), program.getBindArgs());
    }

    static void reportCancellableQuery(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        database.queryCallback.onQuery(query.getSql(), program.getBindArgs());
    }

    static void reportQuery(QueryInterceptorDatabase database, String sql, List<Object> args) {
        database.queryCallback.onQuery(sql, args);
    }

    static void reportExecSql(QueryInterceptorDatabase database, String sql, List<Object> args) {
        database.queryCallback.onQuery(sql, args);
    }

    static void reportBeginTransaction(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
    }

    static void reportBeginTransactionNonExclusive(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
    }

    static void reportBeginTransactionWithListener(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
    }

    static void reportBeginTransactionWithListenerNonExclusive(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
    }

    static void reportEndTransaction(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("END TRANSACTION", Collections.emptyList());
    }

    static void reportSetTransactionSuccessful(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new QueryInterceptorStatement(delegate.compileStatement(sql), queryCallback, sql, queryCallbackExecutor);
    }

    @Override
    public void beginTransaction() {
        queryCallbackExecutor.execute(new c0_2(this));
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        queryCallbackExecutor.execute(new d0_2(this, 0));
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener transactionListener) {
        queryCallbackExecutor.execute(new d0_2(this, 1));
        delegate.beginTransactionWithListener(transactionListener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener) {
        queryCallbackExecutor.execute(new e0_2(this, 0));
        delegate.beginTransactionWithListenerNonExclusive(transactionListener);
    }

    @Override
    public void endTransaction() {
        queryCallbackExecutor.execute(new e0_2(this, 1));
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        queryCallbackExecutor.execute(new h0_2(this));
        delegate.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return delegate.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return delegate.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public void setVersion(int version) {
        delegate.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return delegate.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return delegate.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return delegate.getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        delegate.setPageSize(numBytes);
    }

    @Override
    public Cursor query(String query) {
        queryCallbackExecutor.execute(new b0_2(this, query, Collections.emptyList(), 0));
        return delegate.query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        // Unlike Room, which copies the arguments into a new list before posting the report, this
        // stub hands the callback `Arrays.asList(bindArgs)`, a list that is a view of the caller's
        // array. The callback runs later on the executor, so it sees any change the caller makes
        // to `bindArgs` after this call returns.
        queryCallbackExecutor.execute(new b0_2(this, query, Arrays.asList(bindArgs), 0));
        return delegate.query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        QueryInterceptorProgram program = new QueryInterceptorProgram();
        query.bindTo(program);
        queryCallbackExecutor.execute(new a0_2(this, query, program, 0));
        return delegate.query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        QueryInterceptorProgram program = new QueryInterceptorProgram();
        query.bindTo(program);
        queryCallbackExecutor.execute(new a0_2(this, query, program, 1));
        return delegate.query(query, cancellationSignal);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return delegate.insert(table, conflictAlgorithm, values);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        return delegate.delete(table, whereClause, whereArgs);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override
    public void execSQL(String sql) {
        queryCallbackExecutor.execute(new b0_2(this, sql, Collections.emptyList(), 1));
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        // As in `query(String, Object[])`, the reported arguments are a view of the caller's
        // `bindArgs` array rather than a copy as in Room, so writes to the array after this call
        // can show up in what the executor reports.
        queryCallbackExecutor.execute(new b0_2(this, sql, Arrays.asList(bindArgs), 1));
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return delegate.needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        delegate.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        delegate.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enable) {
        delegate.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return delegate.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        delegate.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return delegate.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return delegate.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
