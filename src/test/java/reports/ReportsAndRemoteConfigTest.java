/*
 * Runs two end-to-end checks against a local HttpServer. The first follows a crash report from
 * ReportCoordinator through its file on disk into the Transport event store. The second follows
 * RemoteSettings fetches started by RemoteConfigManager. The /config handler always returns the
 * same JSON body but takes its status code from the codes queue, so a test adds one code before
 * each sync to pick the outcome. The results appear on other threads, so await polls a condition
 * before asserting it.
 */
package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import analytics.AnalyticsBridge;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.sun.net.httpserver.HttpServer;

import dependency.LazyDependency;

import events.EventPriority;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import persistence.EventRecord;

import sampling.ReadingCollector;

import settings.RemoteSettings;

import transport.Transport;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class ReportsAndRemoteConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Status codes for the /config handler, taken one per request in the order added; it is a
     * concurrent queue because the handler runs on the server's own thread.
     */
    private final ConcurrentLinkedQueue<Integer> codes = new ConcurrentLinkedQueue<>();
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free loopback port; the chosen port is read back from
        // getAddress when url is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] config = "{\"entries\":{\"color\":\"blue\"},\"experiments\":[{\"experimentId\":\"e1\",\"variantId\":\"v2\"}]}".getBytes(StandardCharsets.UTF_8);
            // The body length is sent in advance as the content length, so exactly that many bytes
            // are written next.
            exchange.sendResponseHeaders(codes.poll(), config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        // the app's own store is made first, so the shared file is created once before a test makes its own Transport
        Transport.get().store.getWritableDatabase();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times with 50 ms pauses, about ten seconds in all, then asserts once
        // more so a timeout fails while the condition is still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aCrashReportCarriesTheAnalyticsBreadcrumbsAndIsEnqueuedAndDeletedAtTheNextStartWhileACorruptOneIsDropped() throws Exception {
        Transport transport = Transport.initialize(app, url + "/log");
        LazyDependency analytics = new LazyDependency();
        LazyDependency nativeComponent = new LazyDependency();
        // The two LazyDependency holders are passed in empty and filled only afterwards, so the
        // coordinator has to take up providers that arrive after it started.
        ReportCoordinator coordinator = ReportCoordinator.start(app, transport, analytics, nativeComponent);
        AnalyticsBridge bridge = new AnalyticsBridge();
        analytics.provide(bridge);
        CrashlyticsNativeComponent ndk = new CrashlyticsNativeComponent() { };
        nativeComponent.provide(ndk);
        // The component provided late is the one the coordinator now exposes.
        assertSame(ndk, coordinator.nativeComponent.availableNativeComponent.get());
        Bundle params = new Bundle();
        params.putString("item", "qr");
        // The logged event becomes a breadcrumb in the next report, written as the event name
        // followed by its params as JSON.
        bridge.logEvent("app", "scan", params);
        File report = coordinator.persistCrash(Thread.currentThread(), new IllegalStateException("boom"), 42);
        String json = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // The exception message is stored as the report's reason.
        assertTrue(json, json.contains("\"logs\":[\"scan {\\\"item\\\":\\\"qr\\\"}\"]") && json.contains("\"reason\":\"boom\""));
        File corrupt = new File(report.getParentFile(), "corrupt.json");
        // A report whose only thread has an empty frames array, placed next to the real one; it
        // must be removed without being sent.
        Files.write(corrupt.toPath(), "{\"threads\":[{\"importance\":4,\"frames\":[]}]}".getBytes(StandardCharsets.UTF_8));

        // A second start stands for the next app launch: it handles the reports left on disk, and
        // both files must disappear.
        ReportCoordinator.start(app, transport, new LazyDependency(), new LazyDependency());
        await(() -> !report.exists() && !corrupt.exists());
        // Reads the events queued for the http backend at default priority; a single entry shows
        // that the frameless report was dropped, and its payload equals the written file byte for
        // byte.
        List<EventRecord> sent = transport.store.loadBatch(TransportContext.builder().setBackendName("http").setPriority(EventPriority.DEFAULT).build());
        assertEquals(1, sent.size());
        assertEquals(json, new String(sent.get(0).getEvent().payload, StandardCharsets.UTF_8));
    }

    @Test
    public void aRemoteConfigSyncActivatesTheFetchAndRecordsEachFetchStatus() throws Exception {
        // Waits until ReadingCollector has gathered at least one reading before any sync starts.
        await(() -> !ReadingCollector.INSTANCE.readings.isEmpty());
        RemoteSettings settings = new RemoteSettings(app, url + "/config");
        codes.add(200);
        new RemoteConfigManager(settings).syncConfigValues();
        // A 200 response activates the fetch: the single experiment is tracked and the color entry
        // becomes active.
        await(() -> settings.experimentTracker.getExperiments().size() == 1);
        assertEquals(List.of(Map.of("experimentId", "e1", "variantId", "v2")), settings.experimentTracker.getExperiments());
        assertEquals("blue", settings.activatedConfigs.get().getResult().entries.getString("color"));
        // No fetched file is left behind after activation, the last status is recorded as -1, and
        // a positive fetch time is recorded.
        assertFalse(app.getFileStreamPath("remote_config_fetched.json").exists());
        assertEquals(-1, settings.fetchHandler.metadataClient.getLastFetchStatus());
        assertTrue(settings.fetchHandler.metadataClient.getLastFetchTime() > 0);

        // Clears the remote_config preferences so the next sync begins with no stored fetch state.
        app.getSharedPreferences("remote_config", 0).edit().clear().commit();
        codes.add(500);
        new RemoteConfigManager(settings).syncConfigValues();
        // A 500 response is recorded as status 1 and logged under the Perf tag as not fetched.
        await(() -> settings.fetchHandler.metadataClient.getLastFetchStatus() == 1);
        await(() -> ShadowLog.getLogsForTag("Perf").stream().anyMatch(log -> log.msg.contains("could not be fetched")));
        codes.add(429);
        new RemoteConfigManager(settings).syncConfigValues();
        // A 429 response is recorded as status 2.
        await(() -> settings.fetchHandler.metadataClient.getLastFetchStatus() == 2);
    }
}
