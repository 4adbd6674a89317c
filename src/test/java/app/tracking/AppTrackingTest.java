/*
 * Drives the tracking SDK end to end under Robolectric against a new loopback HTTP server for each
 * test. The server logs each request as its path, a space and its UTF-8 body. It answers from a
 * per-path map, with "{}" by default and 404 for /missing only. Each test primes answers and runs
 * start(), so the SDK fetches /app_settings and drains its start-up work, then clears the log so
 * only later traffic is checked. Background work is made to finish by flushing executors with an
 * empty task and idling the main looper, and tearDown resets the static SDK state that would
 * otherwise reach the next test.
 */
package app.tracking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.inputmethod.a_2;

import binding.ViewInspector;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.sun.net.httpserver.HttpServer;

import features.FeatureSetup;

import instrumentio.ReportFiles;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model.Model;
import model.ModelFiles;
import model.ModelRegistry;

import monitoring.MonitorManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import platform.LibraryInfo;

import sdk.SdkCore;
import sdk.ServerRequest;

import sdkstate.SdkFlags;

import suggestions.SuggestedEventHandler;

import tracking.TrackingState;

@RunWith(RobolectricTestRunner.class)
public class AppTrackingTest {
    /**
     * Filled on server threads and read on the test thread; each entry is path, space and body,
     * hence the startsWith("/path ") checks.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back once the server is bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = answers.getOrDefault(path, "{}".getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        ServerRequest.baseUrl = url;
    }

    @After
    public void tearDown() {
        // These fields are static and outlive a test in the same JVM, so each switch a test may
        // turn on is reset here.
        SdkCore.appSettings = null;
        ServerRequest.baseUrl = null;
        TrackingState.enabled.set(false);
        SdkFlags.featureEnabled = false;
        CodelessSession.indexingEnabled = false;
        SuggestedEventHandler.COMPANION.rules = new HashMap<>();
        // A pending timer flush is cancelled without interrupting it, before one final flush.
        if (AppEventQueue.scheduledFlush != null) {
            AppEventQueue.scheduledFlush.cancel(false);
            AppEventQueue.scheduledFlush = null;
        }
        AppEventQueue.flush(FlushReason.TIMER);
        server.stop(0);
    }

    /**
     * Waits up to 10 s for an empty task; on an executor that runs tasks in order this returns
     * only after all earlier work, and a stuck executor fails with TimeoutException.
     */
    private static void flush(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    /** The SDK's start, with the settings this test's server gives. */
    private void start(String settings) throws Exception {
        answers.put("/app_settings", settings.getBytes(StandardCharsets.UTF_8));
        SdkCore.initialize(app);
        flush(SdkCore.executor);
        received.clear();
    }

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 50 ms, about 10 s in all, since
     * results posted to the main thread run only when the looper idles.
     */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Lays out a model asset in little-endian order: a 4-byte header length, the UTF-8 JSON
     * header, then each weight as a 4-byte float. For example, the 9-byte header {"w":[1]} with
     * one weight 0.5 gives 4 + 9 + 4 = 17 bytes.
     */
    private static byte[] modelFile(String header, float... weights) {
        byte[] json = header.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(4 + json.length + 4 * weights.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(json.length).put(json);
        for (float weight : weights) {
            buffer.putFloat(weight);
        }
        return buffer.array();
    }

    @Test
    public void theStartSwitchesOnTheFetchedFeaturesAndAFailedRequestIsKeptAsACrashRecord() throws Exception {
        start("{\"features\":{\"codeless_events\":true,\"aam\":true,\"anr_report\":true,\"error_report\":true}}");
        assertTrue(TrackingState.enabled.get() && SdkFlags.featureEnabled && MonitorManager.started.get());
        assertTrue(LibraryInfo.describe(app).contains("android-min-sdk/" + app.getApplicationInfo().minSdkVersion));
        // The 404 request yields null; its failure record is written on the executor, hence the
        // flush before the directory is read.
        assertNull(SdkCore.post("missing", "app", new JSONObject()));
        flush(SdkCore.executor);
        List<String> records = new ArrayList<>();
        for (File record : ReportFiles.directory().listFiles()) {
            records.add(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8));
        }
        assertTrue(records.toString(), records.stream().anyMatch(record -> record.contains("\"header\":\"Request missing failed: 404\"")));
    }

    @Test
    public void aShakeAbove2point3gOpensASetUpSessionThatIndexesTheScreenOnceForEachTree() throws Exception {
        // commit() writes at once, so the setup setting is stored before the activity resumes.
        start("{\"codeless_events_enabled\":true,\"features\":{\"codeless_events\":true}}");
        app.getSharedPreferences("app_events_user_settings", 0).edit().putBoolean("codeless_setup_enabled", true).commit();
        answers.put("/codeless_session", "{\"is_app_indexing_enabled\":true}".getBytes(StandardCharsets.UTF_8));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        // Robolectric has no accelerometer by default; adding one before resume lets the shake
        // detector register on it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Button button = new Button(controller.get());
        button.setText("Buy");
        controller.get().setContentView(button);
        Activity activity = controller.start().postCreate(null).resume().visible().get();
        assertTrue(shadowOf(sensors).hasListener(FeatureSetup.INSTANCE.shakeDetector, accelerometer));

        // A reading of 22 m/s² on one axis is about 2.24 g (22 / 9.81), below the 2.3 g in the
        // test's name, so no request follows.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 22}).build());
        flush(SdkCore.executor);
        assertTrue(received.isEmpty());
        // A reading of 23 m/s² is about 2.35 g, above that level, so the session request goes out.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 23}).build());
        flush(SdkCore.executor);
        assertTrue(received.poll().startsWith("/codeless_session "));
        shadowOf(Looper.getMainLooper()).idle();
        flush(SdkCore.executor);
        String request = received.poll();
        assertTrue(request, request.startsWith("/app_indexing ") && request.contains("Buy"));
        StringBuilder md5 = new StringBuilder();
        // substring(14) cuts off "/app_indexing " (13 characters and the space) to leave the JSON
        // body; the lowercase hex MD5 of its tree must equal the hash the indexer stored.
        for (byte b : MessageDigest.getInstance("MD5").digest(new JSONObject(request.substring(14)).getString("tree").getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02x", b));
        }
        assertEquals(md5.toString(), FeatureSetup.INSTANCE.indexer.lastTreeHash);
        // Indexing the unchanged screen again sends nothing, since its tree hashes the same.
        FeatureSetup.INSTANCE.indexer.index(activity).get(10, TimeUnit.SECONDS);
        assertTrue(received.isEmpty());
    }

    @Test
    public void aTouchedBindingAndTypedFieldsLeaveWithTheQueueAfter15sOrAtOnceOnThe101stEvent() throws Exception {
        // The binding matches the view text "Buy" on the activity named Activity, so a tap on the
        // button becomes a Purchase event with screen and button_text parameters.
        start("{\"codeless_events_enabled\":true,\"features\":{\"codeless_events\":true,\"aam\":true},"
                + "\"event_bindings\":[{\"event_name\":\"Purchase\",\"activity_name\":\"Activity\",\"view_text\":\"Buy\"}]}");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        LinearLayout column = new LinearLayout(controller.get());
        EditText email = new EditText(controller.get());
        email.setId(7);
        EditText other = new EditText(controller.get());
        Button button = new Button(controller.get());
        button.setText("Buy");
        List<Integer> seen = new ArrayList<>();
        button.setOnTouchListener((view, event) -> seen.add(event.getAction()));
        column.addView(email);
        column.addView(other);
        column.addView(button);
        controller.get().setContentView(column);
        controller.start().postCreate(null).resume().visible();
        email.setText(" Ann@Example.com ");
        email.requestFocus();
        other.requestFocus();

        assertTrue(button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertTrue(button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        flush(AppEventQueue.singleThreadExecutor);
        // The first queued event schedules a timer flush; its remaining delay is just under 15 000
        // ms because some time has passed since it was scheduled.
        long delay = AppEventQueue.scheduledFlush.getDelay(TimeUnit.MILLISECONDS);
        assertTrue(String.valueOf(delay), delay > 14_000 && delay <= 15_000);
        AccessTokenAppIdPair key = new AccessTokenAppIdPair(app.getPackageName());
        // With Purchase already queued, 99 more events make 100, which must not yet trigger a
        // send.
        for (int i = 0; i < 99; i++) {
            AppEventQueue.add(key, new AppEvent("more", new JSONObject()));
        }
        flush(AppEventQueue.singleThreadExecutor);
        assertTrue(received.isEmpty());
        AppEventQueue.add(key, new AppEvent("more", new JSONObject()));
        flush(AppEventQueue.singleThreadExecutor);
        String flushed = received.poll();
        // Splitting on "time" gives one more piece than there are matches, so 102 pieces means 101
        // events, each carrying a time key.
        assertTrue(flushed, flushed.startsWith("/activities ") && flushed.contains("\"flush_reason\":\"EVENT_THRESHOLD\"")
                && flushed.contains("{\"name\":\"Purchase\",\"parameters\":{\"screen\":\"Activity\",\"button_text\":\"Buy\"}")
                && flushed.contains("\"user_data\":{\"field_7\":") && flushed.split("\"time\"").length == 102);
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), seen);

        TouchTracking.ViewTouchListener tracking = (TouchTracking.ViewTouchListener) ViewInspector.getExistingTouchListener(button);
        // With the root reference cleared, onTouch still returns true, and like the call below it
        // must leave no event queued.
        tracking.rootViewRef.clear();
        assertTrue(tracking.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertFalse(new TouchTracking.ViewTouchListener(tracking.binding, column, email).onTouch(email, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        flush(AppEventQueue.singleThreadExecutor);
        assertEquals(0, AppEventQueue.events.eventCount());
    }

    @Test
    public void theSuggestedEventsModelBringsItsRulesAndATapOnAPredictedButtonSendsTheEvent() throws Exception {
        answers.put("/model_asset", ("{\"data\":[{\"use_case\":\"SUGGEST_EVENT\",\"version_id\":2,\"asset_uri\":\"" + url + "/model\",\"rules_uri\":\""
                + url + "/rules\"}]}").getBytes(StandardCharsets.UTF_8));
        answers.put("/model", modelFile("{\"w\":[1]}", 0.5f));
        answers.put("/rules", "{\"buy\":\"fb_mobile_purchase\"}".getBytes(StandardCharsets.UTF_8));
        start("{\"features\":{\"suggested_events\":true}}");
        // The rules arrive only when work posted to the main thread runs, so the wait keeps idling
        // the looper.
        awaitMain(() -> !SuggestedEventHandler.COMPANION.rules.isEmpty());
        assertTrue(new File(ModelFiles.getDirectory(), "SUGGEST_EVENT_2").exists() && new File(ModelFiles.getDirectory(), "SUGGEST_EVENT_2_rule").exists());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Button button = new Button(controller.get());
        button.setText("Buy");
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(view -> clicks.add("own"));
        controller.get().setContentView(button);
        controller.start().postCreate(null).resume().visible();
        received.clear();
        button.performClick();
        // Flushing twice also waits for any task that the first batch queued on the same executor.
        flush(SdkCore.executor);
        flush(SdkCore.executor);
        assertEquals(List.of("own"), clicks);
        String sent = received.poll();
        // The rule maps "buy" to fb_mobile_purchase, and the request carries both that name and
        // the button text.
        assertTrue(sent, sent.startsWith("/suggested_events ") && sent.contains("\"event_name\":\"fb_mobile_purchase\"") && sent.contains("\"button_text\":\"Buy\""));
    }

    @Test
    public void aModelFileIsReadInSortedKeyOrderRenamedByAliasesAndDroppedByANullAliasOrAShortFile() throws IOException {
        File file = new File(app.getCacheDir(), "model");
        // The header keys come as b then a, followed by four weights. Read in sorted key order, a
        // (shape 1 by 2) takes floats 1 and 2, and b (shape 2) takes 3 and 4.
        Files.write(file.toPath(), modelFile("{\"b\":[2],\"a\":[1,2]}", 1, 2, 3, 4));
        List<ModelRegistry.Task> ready = new ArrayList<>();
        ModelRegistry.Task task = new ModelRegistry.Task();
        task.name = "t";
        task.version = 1;
        task.onReady = () -> ready.add(task);
        new a_2(List.of(task)).onComplete(file);
        assertEquals(List.of(task), ready);
        assertArrayEquals(new float[] {1, 2}, task.asset.weights.get("a").data, 0);
        assertArrayEquals(new float[] {3, 4}, task.asset.weights.get("b").data, 0);
        assertEquals(new File(ModelFiles.getDirectory(), "t_1_rule"), task.file);
        try {
            // Aliases live in a static map, so the finally clears them to keep them out of other
            // tests; this one renames a to dense on load.
            Model.keyAliases.put("a", "dense");
            new a_2(List.of(task)).onComplete(file);
            assertEquals(List.of("b", "dense"), new ArrayList<>(new java.util.TreeSet<>(task.asset.weights.keySet())));
            // A null alias for b makes the load fail, so onReady does not run and the count stays
            // at 2.
            Model.keyAliases.put("b", null);
            new a_2(List.of(task)).onComplete(file);
            assertEquals(2, ready.size());
        } finally {
            Model.keyAliases.clear();
        }
        // Three floats where the header's shapes need four: the short file is refused and the
        // count stays at 2.
        Files.write(file.toPath(), modelFile("{\"b\":[2],\"a\":[1,2]}", 1, 2, 3));
        new a_2(List.of(task)).onComplete(file);
        assertEquals(2, ready.size());
        Files.write(file.toPath(), modelFile("{\"a\":[1]}", 5));
        // Even after a throwable is handed to the crash shield for Model, the next load of a
        // one-weight file succeeds, making 3 ready calls with a = {5}.
        CrashShieldHandler.handleThrowable(new IllegalStateException(), Model.class);
        new a_2(List.of(task)).onComplete(file);
        assertEquals(3, ready.size());
        assertArrayEquals(new float[] {5}, task.asset.weights.get("a").data, 0);
    }
}
