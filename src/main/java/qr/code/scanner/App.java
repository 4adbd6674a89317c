package qr.code.scanner;

import android.app.Application;

import io.sentry.android.core.SentryAndroid;
import util.CrashReporting;

/** The application: the SDKs that the app's code calls are started here. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SentryAndroid.init(this);
        CrashReporting.enabled = true;
    }
}
