package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import binding.EventBinding;
import binding.ViewInspector;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.ServerRequest;

@RunWith(RobolectricTestRunner.class)
public class AppTrackingTest {
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;
    private Activity activity;
    private Button button;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The app's start fetches its settings on the SDK's worker thread; that request is not under test.
            if (!exchange.getRequestURI().getPath().equals("/app_settings")) {
                received.add(exchange.getRequestURI().getPath() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        ServerRequest.baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new Button(activity);
        button.setText("Buy");
        activity.setContentView(button);
    }

    @After
    public void tearDown() {
        ServerRequest.baseUrl = null;
        server.stop(0);
    }

    @Test
    public void indexingSendsTheViewTreeAndAppIndexListenerLogsTheAnswer() throws Exception {
        assertEquals(200, ViewIndexer.index(activity).get(10, TimeUnit.SECONDS).code);
        String request = received.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/app_indexing ") && request.contains("\"text\":\"Buy\""));
        assertTrue(ShadowLog.getLogsForTag(ViewIndexer.getTag()).get(0).msg.contains("App index sent"));
    }

    @Test
    public void touchUpLogsOnlyWhileBothViewsLiveAndTheOriginalListenerDecides() throws Exception {
        List<Integer> seen = new ArrayList<>();
        button.setOnTouchListener((view, event) -> seen.add(event.getAction()));
        ViewInspector.attachListeners(activity, Collections.singletonList(new EventBinding("Purchase", "Activity", "Buy")));
        TouchTracking.ViewTouchListener tracking = (TouchTracking.ViewTouchListener) ViewInspector.getExistingTouchListener(button);

        assertTrue(button.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN)));
        assertTrue(button.dispatchTouchEvent(event(MotionEvent.ACTION_UP)));
        String request = received.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/activities ") && request.contains("Purchase") && request.contains("Buy"));

        tracking.viewRef.clear();
        assertTrue(tracking.onTouch(button, event(MotionEvent.ACTION_UP)));
        TouchTracking.ViewTouchListener unwatched =
                new TouchTracking.ViewTouchListener(new EventBinding("Later", "Activity", "Buy"), button, new View(activity));
        assertFalse(unwatched.onTouch(button, event(MotionEvent.ACTION_UP)));
        assertTrue(received.poll(10, TimeUnit.SECONDS).contains("Later"));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_UP), seen);
    }

    private static MotionEvent event(int action) {
        return MotionEvent.obtain(0, 0, action, 0, 0, 0);
    }
}
