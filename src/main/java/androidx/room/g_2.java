/*
 * Provides two interchangeable shared instances, since the constructor drops its mode. apply
 * yields a contended SupportSQLiteDatabase, and configure applies Sentry's default options.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class g_2 implements Function, Sentry.OptionsConfiguration {
    
    public static final g_2 x;
    public static final g_2 y;
    

    public g_2(int mode) {
    }

    @Override
    public Object apply(Object object) {
        // Returns the boxed boolean from yieldIfContendedSafely; the input must be a
        // SupportSQLiteDatabase.
        return ((SupportSQLiteDatabase) object).yieldIfContendedSafely();
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // Every instance forwards the options unchanged to Sentry.applyDefaults.
        Sentry.applyDefaults(sentryOptions);
    }

    static  {
        x = new g_2(0);
        y = new g_2(1);
    }
}
