/*
 * Defers one query report to a Runnable. The constructor captures the database, the query and the
 * program, and run hands all three to one of two static QueryInterceptorDatabase report methods,
 * chosen by the integer tag.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class a0_2 implements Runnable {
    
    /**
     * The tag is fixed at construction: 0 selects reportSupportQuery, and any other value selects
     * reportCancellableQuery.
     */
    public final int x;
    
    public final QueryInterceptorDatabase y;
    public final SupportSQLiteQuery z;
    public final QueryInterceptorProgram A;

    public a0_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int i) {
        x = i;
        this.y = database;
        this.z = query;
        this.A = program;
    }

    @Override
    public final void run() {
        switch (x) {
            case 0: {
                QueryInterceptorDatabase.reportSupportQuery(y, z, A);
            }
            break;
            default: {
                QueryInterceptorDatabase.reportCancellableQuery(y, z, A);
            }
            break;
        }
    }
}
