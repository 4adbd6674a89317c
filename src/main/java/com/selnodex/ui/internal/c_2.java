/*
 * Bundles callbacks for paywall, barcode, history, crash reporting, Sentry and event-transport
 * code into one class holding an int kind and an Object target. Each constructor records the kind
 * that matches its target's type, and each interface method casts target back to the type it
 * serves. onResult, apply and run also switch on kind because two or three targets share them. The
 * remaining methods ignore kind and assume the one target they serve, so pairing an instance with
 * the wrong interface ends in a ClassCastException. The largest branch, apply for kind 1, performs
 * a gzip JSON POST for the transport backend and turns the outcome into an HttpResponse.
 */
package com.selnodex.ui.internal;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.encoders.EncodingException;
import com.selnodex.errors.SelnodexError;
import com.selnodex.models.SelnodexProfile;
import com.selnodex.utils.ErrorCallback;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import dialogs.ConfirmDialog;

import eventstore.EventDatabase;

import extensions.ErrorDisplay;

import history.HistoryFragment;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import model.BarcodeRecord;

import qr.code.scanner.App;
import qr.code.scanner.app.R;
import qr.code.scanner.custom.Paywall;
import qr.code.scanner.feature.barcode.BarcodeActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;
import qr.code.scanner.feature.tabs.history.export.ExportHistoryActivity;

public final class c_2 implements ErrorCallback, sync.LockGuard.CriticalSection, EventDatabase.Transform, BreadcrumbSource, dependency.LazyDependency.Handler, Continuation, ScopeCallback,
        ResultCallback, Consumer, Function, Toolbar.OnMenuItemClickListener {
    /**
     * Discriminator set only by the constructors: 0 presenter, 1 transport backend, 2 uploader, 3
     * event database, 4 analytics proxy, 5 native proxy, 6 completion source, 7 transaction, 8
     * tracer, 9 Paywall, 10 barcode screen, 11 save-as-image screen, 12 history screen, 13
     * fragment.
     */
    public final int kind;
    /**
     * The object the callback acts on; each method casts it to the type tied to its kind.
     */
    public final Object target;

    public c_2(Fragment target) {
        this.kind = 13;
        this.target = target;
    }

    public c_2(TaskCompletionSource target) {
        this.kind = 6;
        this.target = target;
    }

    public c_2(PaywallPresenter target) {
        this.kind = 0;
        this.target = target;
    }

    public c_2(HistoryFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public c_2(ITransaction target) {
        this.kind = 7;
        this.target = target;
    }

    public c_2(SentryTracer target) {
        this.kind = 8;
        this.target = target;
    }

    public c_2(crashanalytics.AnalyticsDeferredProxy target) {
        this.kind = 4;
        this.target = target;
    }

    public c_2(CrashlyticsNativeComponentDeferredProxy target) {
        this.kind = 5;
        this.target = target;
    }

    public c_2(CctTransportBackend target) {
        this.kind = 1;
        this.target = target;
    }

    public c_2(Paywall target) {
        this.kind = 9;
        this.target = target;
    }

    public c_2(BarcodeActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public c_2(SaveBarcodeAsImageActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public c_2(upload.EventUploader target) {
        this.kind = 2;
        this.target = target;
    }

    public c_2(EventDatabase target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Called once the native component's provider is available; the provided object is stored in
     * availableNativeComponent so later readers of the proxy see it. The debug line is written
     * only when that tag is loggable at DEBUG.
     */
    @Override
    public void onAnalyticsAvailable(dependency.DependencyProvider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Kind 1 sends a transport request, kind 3 clears dropped-event rows, and any other kind
     * builds a save-image Completable; checked exceptions from any branch escape through
     * sneakyThrow unwrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 is returned to the
                    // caller together with its Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is gzip-compressed JSON, matching the GZIPOutputStream wrapped
                    // around the connection stream below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Failures while sending the body are reported as 500 (no connection) or 400 (bad request)
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        encoders.JsonEncoder encoder = backend.dataEncoder;
                        BatchedLogRequest body = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        encoder.encode(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // An IOException from here on is not mapped to a status; it passes to the
                    // outer catch and is rethrown.
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Status codes other than the three redirect codes are handled in this block;
                    // those three fall through to the redirect response below.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any non-200, non-redirect status is returned as-is with no redirect URL
                        // and no wait; for example, 503 gives HttpResponse(503, null, 0).
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only nextRequestWaitMillis from the parsed LogResponse is carried
                            // into the 200 response.
                            long nextRequestWaitMillis =
                                    LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // The redirect target is taken from the Location header, with a zero wait.
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                case 3: {
                    EventDatabase store = (EventDatabase) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    // Dropped-event rows are cleared before the upload time is stamped from
                    // store.clock.getTime(). Both statements run on the database passed in.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    return null;
                }
                // Kind 11: the barcode and rendered bitmap become a SaveAsImageAction, and
                // wrapping it in CompletableCreate means the save runs only when the Completable
                // is subscribed.
                default: {
                    SaveBarcodeAsImageActivity activity = (SaveBarcodeAsImageActivity) this.target;
                    Bitmap bitmap = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    BarcodeRecord barcode = activity.getBarcode();
                    Intrinsics.checkNotNullParameter(barcode, "barcode");
                    SaveAsImageAction saveTask = new SaveAsImageAction(activity, barcode, bitmap);
                    return new CompletableCreate(saveTask);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // apply ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addHandler(breadcrumbs.BreadcrumbSink handler) {
        crashanalytics.AnalyticsDeferredProxy analytics = (crashanalytics.AnalyticsDeferredProxy) this.target;
        // All of this runs under the analytics lock. A handler registered while
        // analytics.breadcrumbSource is a DisabledBreadcrumbSource is also kept in analytics.pendingHandlers, and every
        // handler is passed to analytics.breadcrumbSource.
        synchronized (analytics) {
            if (analytics.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                analytics.pendingHandlers.add(handler);
            }
            analytics.breadcrumbSource.addHandler(handler);
        }
    }

    @Override
    public void onResult(Object obj) {
        // Kind 0 forwards to the SelnodexError overload. Any other kind treats the result as a
        // restore outcome for a Paywall.
        switch (this.kind) {
            case 0:
                onResult((SelnodexError) obj);
                return;
            default:
                SelnodexResult selnodexResult = (SelnodexResult) obj;
                int plan = Paywall.initialPlan;
                if (selnodexResult instanceof SelnodexResult.Success) {
                    SelnodexProfile selnodexProfile = (SelnodexProfile) ((SelnodexResult.Success) selnodexResult).getValue();
                    // A Success holding a null profile shows no toast but still dismisses the
                    // progress dialog below.
                    if (selnodexProfile != null) {
                        SelnodexProfile.AccessLevel accessLevel =
                                (SelnodexProfile.AccessLevel) selnodexProfile.getAccessLevels().get("premium");
                        // A restore counts as successful only when a "premium" access level exists
                        // and is active; an absent or inactive one shows the restore-error toast.
                        if (accessLevel != null && accessLevel.isActive()) {
                            // On success the paywall closes and the onboarding activity is started
                            // from it.
                            Toast.makeText((Paywall) this.target, ((Paywall) this.target).getString(R.string.purchases_restored), 0).show();
                            ((Paywall) this.target).finish();
                            ((Paywall) this.target).startActivity(new Intent((Paywall) this.target, (Class<?>) qr.code.scanner.custom.onboarding.OnboardingActivity.class));
                        } else {
                            Toast.makeText((Paywall) this.target, ((Paywall) this.target).getString(R.string.restore_error), 0).show();
                        }
                    }
                } else if (selnodexResult instanceof SelnodexResult.Error) {
                    // An Error result shows its message prefixed with "error: "; any other result
                    // type shows nothing.
                    Toast.makeText((Paywall) this.target, "error: " + ((SelnodexResult.Error) selnodexResult).getError().getMessage(), 0).show();
                }
                // The progress dialog pd is dismissed after every outcome if it is still showing.
                if (((Paywall) this.target).pd.isShowing()) {
                    ((Paywall) this.target).pd.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource completion = (TaskCompletionSource) this.target;
        // A successful task passes its result to completion.setResult. A failed task must carry an
        // exception, or requireNonNull throws NullPointerException.
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        completion.setException(exception);
        return null;
    }

    @Override
    public Object execute() {
        ((upload.EventUploader) this.target).eventStore.resetClientMetrics();
        return null;
    }

    @Override
    public void run(Scope scope) {
        // Kind 7 binds the transaction to the scope; any other kind treats target as a
        // SentryTracer and clears it from the scope.
        switch (this.kind) {
            case 7:
                Hub.bindToScope((ITransaction) this.target, scope);
                return;
            default:
                SentryTracer.clearFromScope((SentryTracer) this.target, scope);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 10: reports an error for the barcode screen, making the toolbar save item visible
        // again before ErrorDisplay shows the error.
        BarcodeActivity barcodeActivity = (BarcodeActivity) this.target;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(barcodeActivity, "this$0");
        Toolbar toolbar = (Toolbar) barcodeActivity.findCachedViewById(R.id.toolbar);
        // A missing toolbar or a missing menu leaves saveItem null, so only the error display
        // runs.
        MenuItem saveItem = null;
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                saveItem = menu.findItem(R.id.item_save);
            }
        }
        if (saveItem != null) {
            saveItem.setVisible(true);
        }
        ErrorDisplay.showError(barcodeActivity, error);
    }

    @Override
    public void onResult(SelnodexError selnodexError) {
        // Kind 0 path: onResult(Object) forwards here, and the error goes to PaywallPresenter.c
        // with its presenter.
        PaywallPresenter.c((PaywallPresenter) this.target, selnodexError);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 12: clear-history opens a confirmation dialog and export opens
        // ExportHistoryActivity; other item ids do nothing but are still reported as handled.
        Fragment fragment = (HistoryFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.item_clear_history) {
            ConfirmDialog dialog = new ConfirmDialog();
            Bundle bundle = new Bundle();
            // The message resource id is passed to the dialog through its arguments under
            // MESSAGE_ID_KEY.
            bundle.putInt("MESSAGE_ID_KEY", R.string.dialog_delete_clear_history_message);
            dialog.setArguments(bundle);
            // Not cancelable: back presses and outside touches do not dismiss it.
            dialog.setCancelable(false);
            // Shown with the fragment's child manager and an empty tag.
            dialog.show(fragment.getChildFragmentManager(), "");
        } else if (itemId == R.id.item_export_history) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, ExportHistoryActivity.class));
        }
        return true;
    }

    // Rethrows checked exceptions from apply without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked after erasure, so any Throwable, checked or
        // not, is thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
