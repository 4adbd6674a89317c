/*
 * Application start-up. It reads the server URL resource once and hands it to ServerRequest, to
 * Transport with /log appended and to RemoteSettings with /config appended. The other SDKs start
 * in the order written.
 */
package qr.code.scanner;

import android.app.Application;

import analytics.AnalyticsBridge;

import com.google.firebase.perf.config.RemoteConfigManager;

import dependency.LazyDependency;

import features.FeatureSetup;

import io.sentry.android.core.SentryAndroid;

import qr.code.scanner.app.R;

import reports.ReportCoordinator;

import sampling.ReadingCollector;

import sdk.SdkCore;
import sdk.ServerRequest;

import settings.RemoteSettings;

import timing.Timestamp;

import transport.Transport;

import util.CrashReporting;

/** The application: the SDKs that the app's code calls are started here. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String server = getString(R.string.sdk_server_url);
        ServerRequest.baseUrl = server;
        SdkCore.initialize(this);
        registerActivityLifecycleCallbacks(FeatureSetup.INSTANCE);
        SentryAndroid.init(this);
        CrashReporting.enabled = true;
        // Created empty and passed to ReportCoordinator first. It receives its AnalyticsBridge
        // only after start returns.
        LazyDependency analytics = new LazyDependency();
        // The Transport returned here is passed to ReportCoordinator below, after its contexts are
        // scheduled.
        Transport transport = Transport.initialize(this, server + "/log");
        transport.workStarter.ensureContextsScheduled();
        ReportCoordinator.start(this, transport, analytics, new LazyDependency());
        analytics.provide(new AnalyticsBridge());
        new RemoteConfigManager(new RemoteSettings(this, server + "/config")).syncConfigValues();
        ReadingCollector.INSTANCE.collectOnce(new Timestamp());
    }
}
