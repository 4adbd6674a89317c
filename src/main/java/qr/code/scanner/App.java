package qr.code.scanner;

import android.app.Application;

/** The application: the SDKs that the app's code calls are started here. */
public class App extends Application {
}
