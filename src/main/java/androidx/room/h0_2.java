/*
 * Runnable that forwards one interceptor report. Tag 0 reports simpleQueryForLong and tag 1
 * reports simpleQueryForString on a QueryInterceptorStatement; the database constructor sets tag
 * 2, which reports setTransactionSuccessful.
 */
package androidx.room;

public final class h0_2 implements Runnable {
    
    public final int x;
    
    public final Object y;

    /**
     * The tag must be 0 or 1 here. Any other value reaches the default branch of run, which casts
     * the statement to QueryInterceptorDatabase and throws ClassCastException.
     */
    public h0_2(QueryInterceptorStatement target, int i) {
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

    public h0_2(QueryInterceptorDatabase target) {
        x = 2;
        this.y = target;
    }

    @Override
    public final void run() {
        switch (x) {
            case 0: {
                QueryInterceptorStatement.reportSimpleQueryForLong((QueryInterceptorStatement) y);
            }
            break;
            case 1: {
                QueryInterceptorStatement.reportSimpleQueryForString((QueryInterceptorStatement) y);
            }
            break;
            default: {
                QueryInterceptorDatabase.reportSetTransactionSuccessful((QueryInterceptorDatabase) y);
            }
            break;
        }
    }
}
