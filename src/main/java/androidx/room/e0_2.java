/*
 * Runnable that forwards one interceptor report. Tag 0 reports a non-exclusive listener
 * transaction begin on a QueryInterceptorDatabase and tag 1 reports a transaction end; the
 * statement constructor sets tag 2, which reports executeInsert.
 */
package androidx.room;

public final class e0_2 implements Runnable {
    
    public final int x;
    
    public final Object y;

    /**
     * The tag must be 0 or 1 here. Any other value reaches the default branch of run, which casts
     * the database to QueryInterceptorStatement and throws ClassCastException.
     */
    public e0_2(QueryInterceptorDatabase target, int i) {
        x = i;
        switch (x) {
            case 0: {
                this.y = target;
            }
            break;
            case 1: {
                this.y = target;
            }
            break;
            default: {
                this.y = target;
            }
            break;
        }
    }

    public e0_2(QueryInterceptorStatement target) {
        x = 2;
        this.y = target;
    }

    @Override
    public final void run() {
        switch (x) {
            case 0: {
                QueryInterceptorDatabase.reportBeginTransactionWithListenerNonExclusive((QueryInterceptorDatabase) y);
            }
            break;
            case 1: {
                QueryInterceptorDatabase.reportEndTransaction((QueryInterceptorDatabase) y);
            }
            break;
            default: {
                QueryInterceptorStatement.reportExecuteInsert((QueryInterceptorStatement) y);
            }
            break;
        }
    }
}
