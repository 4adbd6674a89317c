/*
 * Drives the event transport end to end against a local HTTP server on loopback. The server
 * records each gzip request body with its path in a queue, and it answers by path with a redirect,
 * a plain reply, a 503 or a gzip reply carrying a wait time. The tests persist events through the
 * transport's store, schedule them, and run the JobScheduler job by hand through
 * JobInfoSchedulerService. They then read back the uploaded body, the store state and the next
 * allowed request time. They also check batch filling across priorities, the HTTP backend's
 * mapping of responses and failures, and event bus delivery by payload type.
 */
package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.sun.net.httpserver.HttpServer;

import events.Event;
import events.EventBus;
import events.EventPriority;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventRecord;
import persistence.StoredEventRecord;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * Filled on the server's thread and polled by tests with a timeout, since uploads happen off
     * the test thread.
     */
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; the real address is read back into url after
        // start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/moved")) {
                // Redirects to /log on the same server; -1 sends the 302 with no body.
                exchange.getResponseHeaders().add("Location", url + "/log");
                exchange.sendResponseHeaders(302, -1);
            } else {
                // Every other request is read as gzip and recorded as its path, a space and the
                // body, so tests can see which URL the upload reached.
                bodies.add(path + " " + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
                boolean plain = path.equals("/plain");
                // /plain answers unzipped, with the wait as a JSON string "55"; all other paths
                // get the number 1234, gzipped and marked with Content-Encoding.
                byte[] answer = (plain ? "{\"nextRequestWaitMillis\":\"55\"}" : "{\"nextRequestWaitMillis\":1234}").getBytes(StandardCharsets.UTF_8);
                if (!plain) {
                    exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                    answer = gzip(answer);
                }
                // /busy still carries the 1234 body, but with status 503.
                exchange.sendResponseHeaders(path.equals("/busy") ? 503 : 200, answer.length);
                exchange.getResponseBody().write(answer);
            }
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

    /**
     * Closing the GZIPOutputStream in try-with-resources writes the gzip trailer before the buffer
     * is read; reading the buffer earlier would give incomplete data.
     */
    private static byte[] gzip(byte[] bytes) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (OutputStream zip = new GZIPOutputStream(out)) {
            zip.write(bytes);
        }
        return out.toByteArray();
    }

    /**
     * All contexts use the cct backend and differ only by priority, so each priority is its own
     * stored context.
     */
    private static TransportContext context(EventPriority priority) {
        return TransportContext.builder().setBackendName("cct").setPriority(priority).build();
    }

    private static EventData event(String name, long millis, Map<String, String> metadata) {
        // The name is both the transport name, which shows up as logSource in the upload, and the
        // payload bytes.
        return new EventData(name, new EventEncoding("json"), name.getBytes(StandardCharsets.UTF_8), millis, 1, metadata);
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), then asserts once more so a timeout fails
     * with the condition still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aScheduledEventIsUploadedByItsJobAfterTheCleanUpCountsTheTooOldOnes() throws Exception {
        Transport transport = Transport.initialize(app, url + "/log");
        TransportContext context = context(EventPriority.DEFAULT);
        // A timestamp of 1000 ms after the epoch is old enough that clean-up drops this event and
        // counts it as MESSAGE_TOO_OLD.
        transport.store.persist(context, event("old", 1000, Collections.emptyMap()));
        CountDownLatch stored = new CountDownLatch(1);
        long now = System.currentTimeMillis();
        // The callback runs once the event is stored, so the latch guarantees the job exists
        // before it is read below.
        transport.schedule(context, event("scan", now, Map.of("k", "v")), error -> stored.countDown());
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // JobParameters are built by hand with the job's id and extras, so the service uploads
        // that context as the scheduler would.
        service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));

        String body = bodies.poll(10, TimeUnit.SECONDS);
        // The body must reach /log, carry scan with its metadata and one too-old count for old.
        // Splitting on eventTimeMs gives 2 pieces, which means exactly one event was sent.
        assertTrue(body, body.startsWith("/log ") && body.contains("\"logSource\":\"scan\"") && body.contains("\"metadata\":{\"k\":\"v\"}")
                && body.contains("{\"logSource\":\"old\",\"reason\":\"MESSAGE_TOO_OLD\",\"count\":1}") && body.split("eventTimeMs").length == 2);
        // The upload finishes on another thread, so the store is read only after the job reports
        // finished.
        await(() -> shadowOf(service).getIsJobFinished());
        assertTrue(transport.store.loadBatch(context).isEmpty());
        // The dropped-event counts were sent with the upload and are cleared afterwards.
        assertEquals(Collections.emptyList(), transport.store.loadClientMetrics().get("droppedEvents"));
        // The server's 1234 ms wait pushes the next allowed request to at least now plus 1234.
        assertTrue(transport.scheduler.nextRequestAtMillis >= now + 1234);
    }

    @Test
    public void theWorkStarterSchedulesOnlyTheContextsThatHoldEvents() throws Exception {
        Transport transport = Transport.initialize(app, url + "/log");
        // stored through the transport's one thread, so the app's own start-up check there has run before the rest
        CountDownLatch stored = new CountDownLatch(1);
        transport.schedule(context(EventPriority.DEFAULT), event("a", System.currentTimeMillis(), Collections.emptyMap()), error -> stored.countDown());
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        transport.store.persist(context(EventPriority.HIGHEST), event("b", System.currentTimeMillis(), Collections.emptyMap()));
        TransportContext emptied = context(EventPriority.VERY_LOW);
        transport.store.persist(emptied, event("c", System.currentTimeMillis(), Collections.emptyMap()));
        // Loading VERY_LOW's events and marking them sent leaves that context with no events,
        // although it was used.
        transport.store.recordSuccess(transport.store.loadEvents(transport.store.getWritableDatabase(), emptied, 10));
        JobScheduler jobs = app.getSystemService(JobScheduler.class);

        // Jobs are scheduled only for the DEFAULT and HIGHEST contexts, which still hold events,
        // so exactly two jobs with those two priority extras are expected.
        transport.workStarter.ensureContextsScheduled();
        await(() -> jobs.getAllPendingJobs().size() == 2);
        TreeSet<Integer> priorities = new TreeSet<>();
        for (JobInfo job : jobs.getAllPendingJobs()) {
            priorities.add(job.getExtras().getInt("priority"));
        }
        assertEquals(new TreeSet<>(List.of(0, 2)), priorities);
    }

    @Test
    public void aBatchTakesItsOwnPriorityFirstThenFillsFromTheOthersAndKeepsEachEventsMetadata() {
        Transport transport = Transport.initialize(app, url + "/log");
        long now = System.currentTimeMillis();
        transport.store.persist(context(EventPriority.VERY_LOW), event("a", now, Map.of("x", "1")));
        transport.store.persist(context(EventPriority.HIGHEST), event("b", now, Collections.emptyMap()));
        transport.store.persist(context(EventPriority.DEFAULT), event("c", now, Map.of("y", "2", "z", "3")));
        transport.store.persist(context(EventPriority.DEFAULT), event("d", now, Collections.emptyMap()));
        transport.store.persist(context(EventPriority.VERY_LOW), event("e", now, Collections.emptyMap()));
        // A limit of 4 with 5 stored events forces the batch to leave one event out.
        transport.store.config.loadBatchSize = 4;

        List<String> names = new ArrayList<>();
        List<Map<String, String>> metadata = new ArrayList<>();
        for (EventRecord record : transport.store.loadBatch(context(EventPriority.DEFAULT))) {
            names.add(record.getEvent().transportName);
            metadata.add(record.getEvent().metadata);
        }
        // The requested DEFAULT priority's c and d come first, in store order; a and e fill the
        // remaining two places, and b is left out.
        assertEquals(List.of("c", "d", "a", "e"), names);
        // Each event keeps its own metadata, and an event stored with none comes back with an
        // empty map.
        assertEquals(List.of(Map.of("y", "2", "z", "3"), Map.of(), Map.of("x", "1"), Map.of()), metadata);
        transport.store.config.loadBatchSize = 3;
        // Under a limit of 3, HIGHEST's own event plus events from the other priorities fill the
        // batch exactly.
        assertEquals(3, transport.store.loadBatch(context(EventPriority.HIGHEST)).size());
    }

    /**
     * Passed below as a metadata value that the send cannot encode, which makes it report 400.
     */
    private static final class Unreadable {
        public final int value = 1;
    }

    @Test
    public void theHttpUploadFollowsRedirectsUnzipsAndMapsSendFailuresTo500And400() throws Exception {
        List<EventRecord> batch = List.of(new StoredEventRecord(1, context(EventPriority.DEFAULT), event("scan", 5, Map.of())));
        // The 302 from /moved is followed to /log, and the final response is returned, so its
        // redirect field is null.
        CctTransportBackend.HttpResponse moved = new CctTransportBackend(new URL(url + "/moved"), "key", 5000).send(batch, Map.of());
        assertEquals(List.of(200, 1234L), List.of(moved.code, moved.nextRequestWaitMillis));
        assertNull(moved.redirect);
        assertTrue(bodies.poll(1, TimeUnit.SECONDS).startsWith("/log {\"logRequest\":[{"));
        // A null key is accepted, and the plain reply's string wait of 55 is parsed as a number.
        CctTransportBackend.HttpResponse plain = new CctTransportBackend(new URL(url + "/plain"), null, 5000).send(batch, Map.of());
        assertEquals(List.of(200, 55L), List.of(plain.code, plain.nextRequestWaitMillis));
        CctTransportBackend.HttpResponse busy = new CctTransportBackend(new URL(url + "/busy"), null, 5000).send(batch, Map.of());
        // A 503 reports a wait of 0 even though its body holds 1234.
        assertEquals(List.of(503, 0L), List.of(busy.code, busy.nextRequestWaitMillis));

        int closedPort;
        // The socket is bound to a free port and closed at once, so nothing listens there; the
        // failed connection is mapped to 500.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, new CctTransportBackend(new URL("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort + "/log"), null, 5000).send(batch, Map.of()).code);
        assertEquals(400, new CctTransportBackend(new URL(url + "/log"), null, 5000).send(batch, Map.of("bad", new Unreadable())).code);
    }

    @Test
    public void aPublishedEventReachesEachListenerOfItsType() {
        List<Object> heard = new ArrayList<>();
        EventBus bus = new EventBus();
        // The inline executor runs listeners during publish, so heard is filled when publish
        // returns.
        bus.subscribe(String.class, Runnable::run, event -> heard.add(event.payload));
        // A listener for another payload type must not be called.
        bus.subscribe(Integer.class, Runnable::run, event -> heard.add("wrong type"));
        bus.publish(new Event(String.class, "on"));
        assertEquals(List.of("on"), heard);
    }
}
