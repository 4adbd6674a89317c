package qr.code.scanner;

import android.app.Application;

import sdk.SdkCore;

/** The application: the SDKs that the app's code calls are started here. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkCore.initialize(this);
    }
}
