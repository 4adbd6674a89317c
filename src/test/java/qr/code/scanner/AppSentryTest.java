/*
 * Tests the app's crash and performance reporting through Sentry's current hub under Robolectric.
 * It covers captured exceptions, the transaction each activity gets, session tracking, a
 * transaction started by hand, a start off the main thread and two options callbacks.
 * scopeTransaction reads whichever transaction the scope holds, or null. Checks that read back
 * exceptions and transactions flush the hub first.
 */
package qr.code.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.g_2;
import androidx.room.h_2;

import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.android.core.SentryAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import qr.code.scanner.feature.tabs.BottomTabsActivity;
import util.CrashReporting;

@RunWith(RobolectricTestRunner.class)
public class AppSentryTest {
    private static Hub hub() {
        return (Hub) Sentry.getCurrentHub();
    }

    private static ITransaction scopeTransaction() {
        AtomicReference<ITransaction> transaction = new AtomicReference<>();
        // withTransaction hands its callback the scope's transaction, and the reference carries it
        // out of the lambda.
        hub().configureScope(scope -> scope.withTransaction(transaction::set));
        return transaction.get();
    }

    @Test
    public void appStartKeepsCapturedExceptionsActivityTransactionsAndSessions() {
        assertTrue(CrashReporting.enabled);
        IllegalStateException error = new IllegalStateException("boom");
        Sentry.captureException(error);
        ActivityController<BottomTabsActivity> controller = Robolectric.buildActivity(BottomTabsActivity.class).create();
        // create() alone binds a transaction named after the activity class.
        ITransaction transaction = scopeTransaction();
        assertEquals("BottomTabsActivity", transaction.getName());
        controller.start();
        assertTrue(hub().isSessionActive());
        controller.resume();
        // Resuming finishes that transaction and takes it off the scope.
        assertTrue(transaction.isFinished());
        assertNull(scopeTransaction());
        controller.pause().stop();
        assertFalse(hub().isSessionActive());
        // Waits up to 1000 ms so that captured items are recorded before the comparison.
        hub().flush(1000);
        assertEquals(Collections.singletonList(error), hub().getExceptions());
        assertEquals(Collections.singletonList(transaction), hub().getTransactions());
    }

    @Test
    public void aBoundTransactionKeepsTheScopeUntilItFinishesAndTakesTheScopeUser() {
        hub().configureScope(scope -> scope.setUser("ann"));
        ITransaction manual = Sentry.startTransaction("checkout");
        assertSame(manual, scopeTransaction());
        Robolectric.buildActivity(BottomTabsActivity.class).setup();
        // An activity starting meanwhile leaves the hand-started transaction on the scope until
        // that transaction finishes.
        assertSame(manual, scopeTransaction());
        manual.finish();
        assertNull(scopeTransaction());
        // The user set on the scope before the start ends up on the transaction.
        assertEquals("ann", ((SentryTracer) manual).getUser());
    }

    @Test
    public void aStartOffTheMainThreadTracksSessionsOnceTheMainThreadRuns() throws InterruptedException {
        // The start runs on another thread and join waits for it; sessions are expected to be
        // tracked once the main looper idles.
        Thread start = new Thread(() -> SentryAndroid.init(RuntimeEnvironment.getApplication()));
        start.start();
        start.join();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(BottomTabsActivity.class).create().start();
        assertTrue(hub().isSessionActive());
    }

    @Test
    public void optionsCallbacksConfigureTheirStarts() {
        try {
            h_2.y.configure(new SentryOptions());
            // AssertionError is not the caught type, so it fails the test if no ClassCastException
            // came first.
            throw new AssertionError("plain options passed the Android cast");
        } catch (ClassCastException expected) {
        }
        g_2.y.configure(new SentryOptions());
        Sentry.init();
        RuntimeException error = new RuntimeException();
        Sentry.captureException(error);
        Robolectric.buildActivity(BottomTabsActivity.class).setup();
        hub().flush(1000);
        assertEquals(Collections.singletonList(error), hub().getExceptions());
        // After this configure and a bare init, exceptions are still captured but no activity
        // transaction is recorded.
        assertTrue(hub().getTransactions().isEmpty());
    }
}
