// Replacement for Room's query-interceptor program: keeps the bound arguments.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class QueryInterceptorProgram implements SupportSQLiteProgram {
    private final List<Object> bindArgsCache = new ArrayList<>();

    static void save(List<Object> cache, int bindIndex, Object value) {
        int index = bindIndex - 1;
        while (cache.size() <= index) {
            cache.add(null);
        }
        cache.set(index, value);
    }

    List<Object> getBindArgs() {
        return bindArgsCache;
    }

    @Override
    public void bindNull(int index) {
        save(bindArgsCache, index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        save(bindArgsCache, index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        save(bindArgsCache, index, value);
    }

    @Override
    public void bindString(int index, String value) {
        save(bindArgsCache, index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        save(bindArgsCache, index, value);
    }

    @Override
    public void clearBindings() {
        bindArgsCache.clear();
    }

    @Override
    public void close() throws IOException {
    }
}
