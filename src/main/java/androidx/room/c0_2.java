/*
 * Runnable holding one target whose constructor fixes the action. A QueryInterceptorDatabase
 * reports a transaction begin, a QueryInterceptorStatement reports an execute, and an
 * InvalidationTracker runs its auto-close callback.
 */
package androidx.room;

public final class c0_2 implements Runnable {
    public final int x;
    
    /**
     * Typed as Object. run casts it according to x, and each constructor sets x to match its own
     * target type.
     */
    public final Object y;

    public c0_2(InvalidationTracker target) {
        x = 2;
        this.y = target;
    }

    public c0_2(QueryInterceptorDatabase target) {
        x = 0;
        this.y = target;
    }

    public c0_2(QueryInterceptorStatement target) {
        x = 1;
        this.y = target;
    }

    @Override
    public final void run() {
        switch (x) {
            case 0: {
                QueryInterceptorDatabase.reportBeginTransaction((QueryInterceptorDatabase) y);
            }
            break;
            case 1: {
                QueryInterceptorStatement.reportExecute((QueryInterceptorStatement) y);
            }
            break;
            default: {
                ((InvalidationTracker) y).onAutoCloseCallback();
            }
            break;
        }
    }
}
