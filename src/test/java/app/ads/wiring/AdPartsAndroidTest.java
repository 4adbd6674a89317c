/*
 * Runs parts of the ad code that need Android classes under Robolectric. It covers parsing a
 * length-prefixed record from a Parcel, the test-mode flag listener, the crypto info wrapper, the
 * error logger, and a WebView ad session. The record tests build raw parcels in which each header
 * packs a size in its upper 16 bits and a field number in its lower bits, followed by the payload.
 * The logger tests run work on the calling thread through Runnable::run so results are ready at
 * once. The session tests advance the main looper to see when the WebView is destroyed.
 */
package app.ads.wiring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.webkit.WebView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.ParcelReader;

@RunWith(RobolectricTestRunner.class)
public class AdPartsAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** An object of the given size holding the given ints: a field's header, then its int value. */
    private static Parcel record(int size, int... ints) {
        Parcel parcel = Parcel.obtain();
        // The object's header carries the given size and field number 1, and the ints after it
        // make up the body the size has to match.
        parcel.writeInt(size << 16 | 1);
        for (int value : ints) {
            parcel.writeInt(value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void recordReadsItsFieldsAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // An all-ones size half means the real size follows in the next int: 28 bytes, which
        // covers 8 for unknown field 9, 12 for field 2 (a 4-byte header plus a length int and
        // three bytes padded to four) and 8 for field 1.
        parcel.writeInt(0xFFFF0001);
        parcel.writeInt(28);
        parcel.writeInt(4 << 16 | 9);
        parcel.writeInt(99);
        parcel.writeInt(8 << 16 | 2);
        parcel.writeByteArray(new byte[] {1, 2, 3});
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        // Field 9 is skipped, field 1 gives the value 7 and field 2 gives the byte array, so the
        // order of the fields in the parcel doesn't matter.
        BytesRecord record = (BytesRecord) new BytesRecordCreator().createFromParcel(parcel);
        assertEquals(7, record.value);
        assertArrayEquals(new byte[] {1, 2, 3}, record.bytes);

        // An object of size 0 has no fields, so the value keeps its default 0 and the bytes stay
        // null.
        BytesRecord empty = (BytesRecord) new BytesRecordCreator().createFromParcel(record(0));
        assertEquals(0, empty.value);
        assertNull(empty.bytes);
    }

    @Test
    public void recordMustEndWhereItsSizeSays() {
        // The unknown field claims 8 bytes where the object holds only 8 in all, its header included.
        assertThrows(ParcelReader.ParseException.class, () -> new BytesRecordCreator().createFromParcel(record(8, 8 << 16 | 5, 0, 0, 0)));
        // Here the size says 64 bytes but only 8 follow, so parsing must fail rather than stop
        // early.
        assertThrows(ParcelReader.ParseException.class, () -> new BytesRecordCreator().createFromParcel(record(64, 4 << 16 | 1, 7)));
    }

    @Test
    public void testModeIsOnlyTheExactStringTrue() {
        AdSettings settings = new AdSettings();
        TestModeListener listener = new TestModeListener(settings);
        // Only the exact string "true" turns test mode on.
        listener.handle(Map.of("test_mode_enabled", "true"));
        assertTrue(settings.testMode);
        // A missing key and an empty value both leave the flag as it was, so it is still true
        // after these two calls.
        listener.handle(Map.of());
        listener.handle(Map.of("test_mode_enabled", ""));
        assertTrue(settings.testMode);
        // Any other value turns it off, "TRUE" included, since the check is case-sensitive.
        listener.handle(Map.of("test_mode_enabled", "TRUE"));
        assertFalse(settings.testMode);
    }

    @Test
    public void cryptoInfoHasItsPatternFromApi24() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        // The API 24 wrapper must hold the holder's own CryptoInfo object, so a pattern set
        // through the wrapper applies to the same instance.
        assertSame(holder.cryptoInfo, holder.cryptoInfoV24.cryptoInfo);
    }

    @Test
    public void errorLoggerBuildsTheEventFieldByField() {
        ErrorLogger logger = ErrorLogger.create(context, Runnable::run, true);
        // version is static and shared, so it is set only around this one call and put back to 1
        // before any assertion can fail.
        ErrorLogger.version = 7;
        Task<Boolean> sent = logger.logException(5, 42L, new IllegalStateException("broken"));
        ErrorLogger.version = 1;
        assertTrue(sent.getResult());
        // The logger's init task has already finished with the client, because the executor runs
        // the work inline; the client records each code and event so the test can read them.
        DiagnosticsClient client = logger.initTask.getResult();
        LogEvent event = client.events.get(0);
        assertEquals(5, (int) client.codes.get(0));
        assertEquals(context.getPackageName(), event.packageName);
        assertEquals(42L, event.value);
        assertEquals(7, event.version);
        assertEquals(IllegalStateException.class.getName(), event.exceptionName);
        assertTrue(event.stackTrace.startsWith("java.lang.IllegalStateException: broken"));
        // An exception event gets the exception's name and stack trace, while its error message
        // stays empty.
        assertEquals("", event.errorMessage);

        logger.logWithLabel(6, 1L, "label");
        assertEquals("label", client.events.get(1).label);
    }

    @Test
    public void errorLoggerQueuesUntilTheClientIsReadyAndBuildsNothingWhenDisabled() {
        TaskCompletionSource<DiagnosticsClient> source = new TaskCompletionSource<>();
        // The client task isn't done yet, so both calls are queued and neither result is ready.
        Task<Boolean> message = new ErrorLogger(context, Runnable::run, source.getTask(), true).logMessage(3, "failed");
        Task<Boolean> timing = new ErrorLogger(context, Runnable::run, source.getTask(), false).logTiming(4, 9L);
        assertFalse(message.isSuccessful());
        assertFalse(timing.isSuccessful());
        DiagnosticsClient client = new DiagnosticsClient();
        // Completing the source runs the queued work, and both tasks then resolve to true.
        source.setResult(client);
        assertTrue(message.getResult());
        assertTrue(timing.getResult());
        // Only the enabled logger built an event; the disabled one resolved true without adding
        // anything. A message event carries value 0.
        assertEquals(1, client.events.size());
        assertEquals("failed", client.events.get(0).errorMessage);
        assertEquals(0L, client.events.get(0).value);
    }

    private static WebViewAdSession startedSession(Long startedMillisAgo) {
        WebViewAdSession session = new WebViewAdSession(new HashMap<>());
        session.startSession();
        // The start time is moved back by the given number of milliseconds; null leaves the
        // session with no start time at all.
        session.startNanos = startedMillisAgo == null ? null : System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(startedMillisAgo);
        return session;
    }

    /** Finishes the session and checks that its WebView is destroyed after the wait, and not before. */
    private static void assertWebViewKeptFor(WebViewAdSession session, long earliest, long latest) {
        WebView view = session.webView;
        session.finishSession();
        // Finishing drops the session's WebView and its reference at once, but the view itself is
        // destroyed only later.
        assertNull(session.webView);
        assertNull(session.viewReference.get());
        // Idling earliest − 1 ms must leave the view alive, and the second idle brings the total
        // to latest ms, by which point destroy must have been called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(earliest - 1));
        assertFalse(shadowOf(view).wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(latest - earliest + 1));
        assertTrue(shadowOf(view).wasDestroyCalled());
    }

    @Test
    public void sessionKeepsItsWebViewForTheRestOfFourSecondsButAtLeastTwo() {
        // Sessions are built only after the shared SdkContext holds the application context.
        SdkContext.INSTANCE.context = RuntimeEnvironment.getApplication();
        // A session started just now keeps its view for the rest of 4000 ms, with 100 ms of slack
        // for time spent running the test. One started 1500 ms ago keeps it for about 2500 ms. One
        // started 3500 ms ago would have only 500 ms left but is held to the 2000 ms floor, and so
        // is one with no start time.
        assertWebViewKeptFor(startedSession(0L), 3900, 4000);
        assertWebViewKeptFor(startedSession(1500L), 2400, 2500);
        assertWebViewKeptFor(startedSession(3500L), 2000, 2000);
        assertWebViewKeptFor(startedSession(null), 2000, 2000);
    }

    @Test
    public void sessionStartPublishesItsResources() throws Exception {
        SdkContext.INSTANCE.context = RuntimeEnvironment.getApplication();
        WebViewAdSession session = startedSession(0L);
        // The script resource passed under the key "vendor" must come out in the published
        // resources under that same key.
        session.onSessionStart(new SessionConfig(), new SessionContext(Map.of("vendor", new ScriptResource("verify.js"))));
        assertEquals("verify.js", session.publishedResources.getString("vendor"));
    }
}
