/*
 * Runnable that reports a SQL string and its argument list through QueryInterceptorDatabase. Tag 0
 * reports a query, and any other tag reports an execSQL call.
 */
package androidx.room;

import java.util.List;

public final class b0_2 implements Runnable {
    
    public final int x;
    
    public final QueryInterceptorDatabase y;
    public final String z;
    /**
     * The arguments for the SQL, which run passes on to the report method as the same reference it
     * was given.
     */
    public final List A;

    public b0_2(QueryInterceptorDatabase database, String sql, List args, int i) {
        x = i;
        this.y = database;
        this.z = sql;
        this.A = args;
    }

    @Override
    public final void run() {
        switch (x) {
            case 0: {
                QueryInterceptorDatabase.reportQuery(y, z, A);
            }
            break;
            default: {
                QueryInterceptorDatabase.reportExecSql(y, z, A);
            }
            break;
        }
    }
}
