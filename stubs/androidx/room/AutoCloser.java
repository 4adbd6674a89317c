// Replacement for Room's auto-closer: ref-counts database use, closes it after the timeout.
package androidx.room;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;

final class AutoCloser {
    private final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long autoCloseTimeoutInMs;
    /**
     * Runs the close on the main thread itself; Room's auto-closer uses the handler only to hand
     * the close to its own executor.
     */
    private final Runnable autoCloser = this::closeIfUnused;
    private SupportSQLiteOpenHelper delegateOpenHelper;
    private Runnable onAutoCloseCallback;
    private int refCount;
    private boolean manuallyClosed;
    SupportSQLiteDatabase delegateDatabase;

    AutoCloser(long autoCloseTimeoutInMs) {
        this.autoCloseTimeoutInMs = autoCloseTimeoutInMs;
    }

    void init(SupportSQLiteOpenHelper delegateOpenHelper) {
        this.delegateOpenHelper = delegateOpenHelper;
    }

    void setAutoCloseCallback(Runnable onAutoCloseCallback) {
        this.onAutoCloseCallback = onAutoCloseCallback;
    }

    <V> V executeRefCountingFunction(Function<SupportSQLiteDatabase, V> function) {
        try {
            return function.apply(incrementCountAndEnsureDbIsOpen());
        } finally {
            decrementCountAndScheduleClose();
        }
    }

    SupportSQLiteDatabase incrementCountAndEnsureDbIsOpen() {
        synchronized (lock) {
            handler.removeCallbacks(autoCloser);
            refCount++;
            if (manuallyClosed) {
                throw new IllegalStateException("Attempting to open already closed database.");
            }
            if (delegateDatabase == null || !delegateDatabase.isOpen()) {
                delegateDatabase = delegateOpenHelper.getWritableDatabase();
            }
            return delegateDatabase;
        }
    }

    void decrementCountAndScheduleClose() {
        synchronized (lock) {
            if (refCount <= 0) {
                throw new IllegalStateException("ref count is 0 or lower but we're supposed to decrement");
            }
            if (--refCount == 0 && delegateDatabase != null) {
                handler.postDelayed(autoCloser, autoCloseTimeoutInMs);
            }
        }
    }

    SupportSQLiteDatabase getDelegateDatabase() {
        synchronized (lock) {
            return delegateDatabase;
        }
    }

    void closeDatabaseIfOpen() throws IOException {
        synchronized (lock) {
            manuallyClosed = true;
            if (delegateDatabase != null) {
                delegateDatabase.close();
            }
            delegateDatabase = null;
        }
    }

    /**
     * Room also skips the close while less than the timeout has passed since the last decrement,
     * and throws if no close callback was set; this stub does neither.
     */
    private void closeIfUnused() {
        synchronized (lock) {
            if (refCount > 0 || delegateDatabase == null) {
                return;
            }
            if (onAutoCloseCallback != null) {
                onAutoCloseCallback.run();
            }
            try {
                delegateDatabase.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            delegateDatabase = null;
        }
    }
}
