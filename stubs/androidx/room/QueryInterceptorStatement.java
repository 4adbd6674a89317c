// Replacement for Room's query-interceptor statement: reports its SQL and bound arguments to the query callback on its executor, then runs the statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class QueryInterceptorStatement implements SupportSQLiteStatement {
    private final SupportSQLiteStatement delegate;
    private final RoomDatabase.QueryCallback queryCallback;
    private final String sqlStatement;
    private final List<Object> bindArgsCache = new ArrayList<>();
    private final Executor queryCallbackExecutor;

    QueryInterceptorStatement(SupportSQLiteStatement delegate, RoomDatabase.QueryCallback queryCallback, String sqlStatement, Executor queryCallbackExecutor) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.sqlStatement = sqlStatement;
        this.queryCallbackExecutor = queryCallbackExecutor;
    }

    static void a(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    static void b(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    static void i(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    static void g(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    static void h(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    @Override
    public void execute() {
        queryCallbackExecutor.execute(new c0_2(this));
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        queryCallbackExecutor.execute(new d0_2(this));
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        queryCallbackExecutor.execute(new e0_2(this));
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        queryCallbackExecutor.execute(new h0_2(this, 0));
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        queryCallbackExecutor.execute(new h0_2(this, 1));
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        QueryInterceptorProgram.save(bindArgsCache, index, null);
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        QueryInterceptorProgram.save(bindArgsCache, index, value);
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        QueryInterceptorProgram.save(bindArgsCache, index, value);
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        QueryInterceptorProgram.save(bindArgsCache, index, value);
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        QueryInterceptorProgram.save(bindArgsCache, index, value);
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        bindArgsCache.clear();
        delegate.clearBindings();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
