// Replacement for Room's query-interceptor statement: reports its SQL and arguments to the query callback.
package androidx.room;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Executor;

final class QueryInterceptorStatement extends QueryInterceptorProgram implements SupportSQLiteStatement {
    private final SupportSQLiteStatement delegate;
    private final RoomDatabase.QueryCallback queryCallback;
    private final String sqlStatement;
    private final Executor queryCallbackExecutor;

    QueryInterceptorStatement(SupportSQLiteStatement delegate, RoomDatabase.QueryCallback queryCallback, String sqlStatement, Executor queryCallbackExecutor) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.sqlStatement = sqlStatement;
        this.queryCallbackExecutor = queryCallbackExecutor;
    }

    static void reportExecute(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.getBindArgs());
    }

    static void reportExecuteUpdateDelete(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.getBindArgs());
    }

    static void reportExecuteInsert(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.getBindArgs());
    }

    static void reportSimpleQueryForLong(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.getBindArgs());
    }

    static void reportSimpleQueryForString(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.getBindArgs());
    }

    /**
     * Unlike Room, whose statement also passes each bind call straight to the wrapped statement,
     * the bind calls of this stub only fill the cache. The delegate sees no arguments until an
     * execute or simpleQuery method runs. At that point its bindings are cleared, and every cached
     * argument is bound again in index order. A skipped index is bound as null.
     */
    private SupportSQLiteStatement bound(Runnable report) {
        queryCallbackExecutor.execute(report);
        delegate.clearBindings();
        SimpleSQLiteQuery.bind(delegate, getBindArgs().toArray());
        return delegate;
    }

    @Override
    public void execute() {
        bound(new c0_2(this)).execute();
    }

    @Override
    public int executeUpdateDelete() {
        return bound(new d0_2(this)).executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return bound(new e0_2(this)).executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return bound(new h0_2(this, 0)).simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return bound(new h0_2(this, 1)).simpleQueryForString();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
