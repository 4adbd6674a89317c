/*
 * Provides two interchangeable shared instances, since the constructor ignores its mode. apply
 * returns a SupportSQLiteDatabase's file path, and configure applies the Android Sentry defaults.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

public final class h_2 implements Function, Sentry.OptionsConfiguration {
    
    public static final h_2 x;
    public static final h_2 y;
    

    public h_2(int mode) {
    }

    @Override
    public Object apply(Object object) {
        return ((SupportSQLiteDatabase) object).getPath();
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // The cast requires the options to be SentryAndroidOptions; plain SentryOptions would
        // throw ClassCastException.
        SentryAndroid.applyDefaults((SentryAndroidOptions) sentryOptions);
    }

    static  {
        x = new h_2(0);
        y = new h_2(1);
    }
}
