/*
 * Adapts one object to many callback interfaces, with each constructor capturing a single target
 * and fixing the tag x. The methods that serve several call sites (accept, apply, then(Task) and
 * onMenuItemClick) switch on x. The other methods cast y_3 straight to the one type they serve, so
 * calling one on an instance built by another constructor throws ClassCastException. The work
 * covers wiring an analytics listener into a crash-reporting proxy, grouping event metadata from a
 * cursor, forwarding or activating remote-config tasks, updating OTP, paywall and barcode screens,
 * and decoding a barcode from a bitmap. subscribe reuses the static PixelBuffer.pixels array
 * across calls.
 */
package androidx.room;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
import androidx.paging.PagedList;
import androidx.sqlite.db.SupportSQLiteDatabase;

import analytics.AnalyticsBridge;

import analyticsevents.BreadcrumbReceiver;
import analyticsevents.ConnectorEventLogger;
import analyticsevents.TimedEventLogger;

import breadcrumbs.BreadcrumbSink;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.selnodex.models.SelnodexEligibility;
import com.selnodex.models.SelnodexProductSubscriptionDetails;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import configstore.ConfigCache;
import configstore.ConfigFile;
import configstore.ConfigSnapshot;

import crashanalytics.AnalyticsDeferredProxy;
import crashanalytics.OriginEventListener;

import dependency.DependencyProvider;
import dependency.LazyDependency;

import eventstore.EventDatabase;

import experiments.ExperimentException;

import extensions.ErrorDisplay;
import extensions.Numbers;

import instrument.CrashRecord;

import instrumentio.ReportFiles;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.sentry.Sentry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import listing.PagedItemsAdapter;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;

import pickers.DateTimeDialog;

import qr.code.scanner.app.R;
import qr.code.scanner.custom.Paywall;
import qr.code.scanner.feature.barcode.BarcodeImageActivity;
import qr.code.scanner.feature.barcode.otp.OtpActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsTextActivity;
import qr.code.scanner.feature.common.view.DateTimePickerButton;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

import screens.LoadingFragment;

import settings.RemoteSettings;

import support.PixelBuffer;

import util.CrashReporting;

// One callback class shared by several unrelated call sites: x selects the call site, y_3 holds its captured object.
public final class i0_2 implements Function, FeatureManager.Callback, EventDatabase.Transform, LazyDependency.Handler, Continuation,
        OnFailureListener, SuccessContinuation, ResultCallback, Toolbar.OnMenuItemClickListener, Consumer,
        DateTimeDialog.OnPickListener, SingleOnSubscribe {
    /**
     * Fixed by the constructor: the seventeen constructors use 0, 1 and 3 through 17, and methods
     * that serve a single call site never read it.
     */
    public final int x;
    public final Object y_3;

    @Override
    public void onAnalyticsAvailable(DependencyProvider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.y_3;
        Logger logger = Logger.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsBridge analyticsConnector = (AnalyticsBridge) provider.get();
        ConnectorEventLogger connectorLogger = new ConnectorEventLogger(analyticsConnector);
        OriginEventListener listener = new OriginEventListener();
        // Registration is tried under the "clx" origin first; only a null result leads to trying
        // "crash", and success there logs a warning advising an update.
        AnalyticsBridge.Registration registration = analyticsConnector.register("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            registration = analyticsConnector.register("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        // registration is null here only when both origins failed, which the else branch reports
        // as a listener already being registered.
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            // Event logging through the connector is wrapped with a 500 millisecond limit; what
            // happens on timeout is up to TimedEventLogger.
            TimedEventLogger blockingLogger = new TimedEventLogger(connectorLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes copying the pending handlers and publishing the new
            // receiver and logger one step for any code that also synchronizes on the proxy, so a
            // handler queued meanwhile is not left out between the copy and the swap.
            synchronized (proxy) {
                for (BreadcrumbSink handler : proxy.pendingHandlers) {
                    breadcrumbReceiver.addHandler(handler);
                }
                // The listener and the proxy are given the same receiver and logger inside the
                // lock, so events the listener forwards reach what the proxy now exposes.
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public void accept(Object o) {
        // Tag 11 formats an OTP countdown, 12 and 15 hide loading and show an error, and every
        // other tag, including 16 from the PagedItemsAdapter constructor, submits a PagedList.
        switch (x) {
            case 11:
                {
                    OtpActivity activity = (OtpActivity) this.y_3;
                    long remaining = (Long) o;
                    long secondsPerMinute = 60;
                    // Splits the remaining count into minutes and seconds; for example 125 gives 2
                    // and 5, each passed through formatTimePart before going into the timer
                    // string.
                    long minutes = remaining / secondsPerMinute;
                    long seconds = remaining % secondsPerMinute;
                    ((TextView) activity.findCachedView(R.id.text_view_timer))
                            .setText(activity.getString(R.string.activity_barcode_otp_timer,
                            activity.formatTimePart(minutes), activity.formatTimePart(seconds)));
                    return;
                }
            case 12:
                {
                    SaveBarcodeAsTextActivity activity = (SaveBarcodeAsTextActivity) this.y_3;
                    Throwable error = (Throwable) o;
                    // Loading is turned off before the error is shown, so the indicator does not
                    // stay up behind the error.
                    activity.showLoading(false);
                    ErrorDisplay.showError(activity, error);
                    return;
                }
            case 15:
                {
                    LoadingFragment fragment = (LoadingFragment) this.y_3;
                    Throwable error = (Throwable) o;
                    fragment.showLoading(false);
                    ErrorDisplay.showError(fragment, error);
                    return;
                }
            default:
                ((PagedItemsAdapter) this.y_3).submitList((PagedList) o);
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        // Tag 0 ends a Room transaction; every other tag, as set by the Map constructor, reads the
        // input as a Cursor.
        switch (x) {
            case 0:
                return RoomDatabase.internalEndTransaction((RoomDatabase) this.y_3, (SupportSQLiteDatabase) o);
            default:
                {
                    Map metadataByEvent = (Map) this.y_3;
                    Cursor cursor = (Cursor) o;
                    // Each row carries an event id in column 0 and two strings in columns 1 and 2,
                    // and adds one MetadataEntry to the set for its id; rows with ids 5, 5 and 7
                    // leave keys 5 and 7, with the set for 5 created on the first row and reused
                    // on the second.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // The long id is boxed to a Long for the lookup, so the map must use Long
                        // keys for a row to join an existing set.
                        Set set = (Set) metadataByEvent.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            metadataByEvent.put(eventId, set);
                        }
                        set.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                    }
                    // Returns null because the grouped rows are delivered by mutating the captured
                    // map.
                    return null;
                }
        }
    }

    @Override
    public Task then(Object o) {
        // The snapshot passed in is not inspected; the continuation completes with the fetch
        // response captured at construction, so the chain carries that response forward.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.y_3;
        ConfigSnapshot snapshot = (ConfigSnapshot) o;
        return Tasks.forResult(response);
    }

    @Override
    public void onCompleted(boolean enabled) {
        String recordName = (String) this.y_3;
        // Only an enabled result builds and writes the record; a disabled one does nothing.
        if (enabled) {
            try {
                CrashRecord record = new CrashRecord(recordName);
                // A record is written only when both its header and body were read.
                if (record.header != null && record.body != null) {
                    ReportFiles.write(record.fileName, record.toString());
                }
            } catch (Exception e) {
                // a record that cannot be read is skipped
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Tag 5 copies a task's outcome into a captured TaskCompletionSource; any other tag, as
        // set by the RemoteSettings constructor, treats the task as a config activation and
        // returns whether it succeeded.
        switch (x) {
            case 5:
                {
                    TaskCompletionSource source = (TaskCompletionSource) this.y_3;
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else {
                        Exception e = task.getException();
                        // A failed task that carries no exception makes this throw instead of
                        // completing the source.
                        Objects.requireNonNull(e);
                        source.setException(e);
                    }
                    return null;
                }
            default:
                {
                    RemoteSettings settings = (RemoteSettings) this.y_3;
                    boolean activated;
                    if (task.isSuccessful()) {
                        // After a successful activation the fetched cache is reset to an already
                        // completed task with a null result and its backing file is deleted, each
                        // under its own lock, so the fetched configs are cleared once they are
                        // active.
                        ConfigCache fetchedConfigs = settings.fetchedConfigs;
                        synchronized (fetchedConfigs) {
                            fetchedConfigs.cachedTask = Tasks.forResult(null);
                        }
                        ConfigFile storage = fetchedConfigs.storage;
                        synchronized (storage) {
                            storage.context.deleteFile(storage.fileName);
                        }
                        // A null result still counts as activated; only the error log records it.
                        if (task.getResult() != null) {
                            JSONArray experiments = ((ConfigSnapshot) task.getResult()).experiments;
                            // Experiments are replaced only when a tracker is set; a parse or
                            // update failure is logged and does not change the returned value.
                            if (settings.experimentTracker != null) {
                                try {
                                    List<Map<String, String>> list = RemoteSettings.toExperimentList(experiments);
                                    settings.experimentTracker.replaceExperiments(list);
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.", e);
                                } catch (ExperimentException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                        activated = true;
                    } else {
                        activated = false;
                    }
                    // Boxed to Boolean: true for any successful task, false for a failed one.
                    return activated;
                }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Tag 10 toggles screen brightness on the barcode image screen; any other tag, as set by
        // the CreateBarcodeActivity constructor, handles the create screen's menu.
        switch (x) {
            case 10:
                {
                    BarcodeImageActivity activity = (BarcodeImageActivity) this.y_3;
                    int itemId = item.getItemId();
                    // Increase sets window brightness to 1.0, the full level, while decrease
                    // restores the value kept in originalBrightness; each branch swaps which of
                    // the two items is visible, so only the opposite action is offered.
                    if (itemId != R.id.item_decrease_brightness) {
                        if (itemId == R.id.item_increase_brightness) {
                            Window window = activity.getWindow();
                            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                            attributes.screenBrightness = 1.0F;
                            window.setAttributes(attributes);
                            Menu menu = ((Toolbar) activity.findCachedView(R.id.toolbar)).getMenu();
                            menu.findItem(R.id.item_increase_brightness).setVisible(false);
                            menu.findItem(R.id.item_decrease_brightness).setVisible(true);
                        }
                    } else {
                        float originalBrightness = activity.originalBrightness;
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                        attributes.screenBrightness = originalBrightness;
                        window.setAttributes(attributes);
                        Menu menu = ((Toolbar) activity.findCachedView(R.id.toolbar)).getMenu();
                        menu.findItem(R.id.item_decrease_brightness).setVisible(false);
                        menu.findItem(R.id.item_increase_brightness).setVisible(true);
                    }
                    // The click counts as handled for every item, including ids neither branch
                    // recognizes.
                    return true;
                }
            default:
                {
                    CreateBarcodeActivity activity = (CreateBarcodeActivity) this.y_3;
                    int itemId = item.getItemId();
                    // Contacts and phone both open the contact chooser, told apart by the item id
                    // passed along; create builds a barcode from the current form's text with
                    // false as the second argument.
                    if (itemId != R.id.item_contacts) {
                        if (itemId != R.id.item_create_barcode) {
                            if (itemId == R.id.item_phone) {
                                activity.chooseContact(R.id.item_phone);
                            }
                        } else {
                            activity.createBarcode(activity.currentForm().getBarcodeText(), false);
                        }
                    } else {
                        activity.chooseContact(R.id.item_contacts);
                    }
                    return true;
                }
        }
    }

    @Override
    public void onResult(Object o) {
        Paywall paywall = (Paywall) this.y_3;
        SelnodexResult result = (SelnodexResult) o;
        int initialPlan = Paywall.initialPlan;
        // products must hold at least two entries: index 0 is read as the monthly plan and index 1
        // as the yearly plan.
        if (result instanceof SelnodexResult.Success) {
            paywall.products = (List) ((SelnodexResult.Success) result).getValue();
            paywall.monthlyPriceText = paywall.products.get(0).getPrice().getLocalizedString();
            paywall.yearlyPriceText = paywall.products.get(1).getPrice().getLocalizedString();
            BigDecimal monthlyPrice = paywall.products.get(0).getPrice().getAmount();
            // The yearly amount is divided by 12 to two decimal places, rounding half up; for
            // example 29.99 gives 2.50.
            BigDecimal monthlyPriceYearly = paywall.products.get(1).getPrice().getAmount().divide(new BigDecimal(12), 2, RoundingMode.HALF_UP);
            paywall.monthlyPriceView.setText(String.format("%s%s%s%s", paywall.monthlyPriceText, paywall.getText(R.string.slash), paywall.getText(R.string.month), paywall.getText(R.string.auto_renewal)));
            paywall.monthlyLabel.setText(String.format("%s%s%s", paywall.monthlyPriceText, paywall.getString(R.string.slash), paywall.getString(R.string.month)));
            paywall.yearlyPriceView.setText(String.format("%s %s%s%s", paywall.getResources().getText(R.string.free_trial), paywall.yearlyPriceText, paywall.getString(R.string.slash), paywall.getString(R.string.year)));
            // The discount is 100 minus the yearly plan's per-month price as a whole percentage of
            // the monthly price, rounding half down; with 4.99 monthly and 2.50 per month, 250.00
            // / 4.99 is about 50.1, rounded to 50, which displays "50% OFF".
            paywall.yearlyOffView.setText(String.format("%s%% OFF", new BigDecimal(100).subtract(monthlyPriceYearly.multiply(new BigDecimal(100)).divide(monthlyPrice, 0, RoundingMode.HALF_DOWN))));
            paywall.yearlyLabel.setText(paywall.products.get(1).getPrice().getCurrencySymbol() + monthlyPriceYearly + paywall.getString(R.string.slash) + paywall.getString(R.string.month));
            paywall.termsText.setText(String.format(paywall.getString(R.string.subscription_terms), paywall.getString(R.string.free_trial), paywall.getString(R.string.yearly), paywall.yearlyPriceText));
            SelnodexProductSubscriptionDetails monthlyDetails = paywall.products.get(0).getSubscriptionDetails();
            Objects.requireNonNull(monthlyDetails);
            // Each plan's button label is the try text when its introductory offer is eligible and
            // the continue text otherwise; requireNonNull fails fast for a product without
            // subscription details.
            if (monthlyDetails.getIntroductoryOfferEligibility() == SelnodexEligibility.ELIGIBLE) {
                paywall.monthlyButtonTextId = R.string.subscription_try;
            } else {
                paywall.monthlyButtonTextId = R.string.continue_add;
            }
            SelnodexProductSubscriptionDetails yearlyDetails = paywall.products.get(1).getSubscriptionDetails();
            Objects.requireNonNull(yearlyDetails);
            if (yearlyDetails.getIntroductoryOfferEligibility() == SelnodexEligibility.ELIGIBLE) {
                paywall.yearlyButtonTextId = R.string.subscription_try;
            } else {
                paywall.yearlyButtonTextId = R.string.continue_add;
            }
            // The shared continue button starts with the yearly plan's label.
            paywall.continueButton.setText(paywall.getResources().getText(paywall.yearlyButtonTextId));
        } else if (result instanceof SelnodexResult.Error) {
            ((SelnodexResult.Error) result).getError();
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Bitmap image = (Bitmap) this.y_3;
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            // Number of pixels the decode needs; a 100 by 50 image needs 5000.
            int pixelCount = width * height;
            int[] pixels = PixelBuffer.pixels;
            // the shared pixel buffer only grows
            if (pixelCount > Numbers.orZero(pixels == null ? null : Integer.valueOf(pixels.length))) {
                PixelBuffer.pixels = new int[pixelCount];
            }
            // Rows are written from the start of the buffer with a stride of width, so a larger
            // buffer left by an earlier image keeps old values only past index width * height,
            // which the luminance source, built with the same width and height, does not read.
            image.getPixels(PixelBuffer.pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, PixelBuffer.pixels);
            BinaryBitmap binaryImage = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            // Null hints make MultiFormatReader use its default set of formats, and
            // decodeWithState then reuses the readers that setHints prepared.
            reader.setHints(null);
            Result decoded = reader.decodeWithState(binaryImage);
            // When no barcode is found, decodeWithState throws instead of returning, and the catch
            // below turns that into an error for the subscriber.
            emitter.onSuccess(decoded);
        } catch (Exception e) {
            // A failure is sent to Sentry only while crash reporting is enabled; if the emitter
            // can no longer accept the error, tryOnError returns false and the error goes to the
            // global RxJava handler rather than being dropped.
            if (CrashReporting.enabled) {
                Sentry.captureException(e);
            }
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    /**
     * Each constructor stores its target and fixes the tag, so the parameter type alone picks the
     * call site the instance serves.
     */
    public i0_2(Bitmap target) {
        x = 17;
        this.y_3 = target;
    }

    public i0_2(RoomDatabase target) {
        x = 0;
        this.y_3 = target;
    }

    public i0_2(TaskCompletionSource target) {
        x = 5;
        this.y_3 = target;
    }

    public i0_2(RemoteConfigManager target) {
        x = 6;
        this.y_3 = target;
    }

    public i0_2(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse target) {
        x = 8;
        this.y_3 = target;
    }

    public i0_2(RemoteSettings target) {
        x = 7;
        this.y_3 = target;
    }

    public i0_2(LoadingFragment target) {
        x = 15;
        this.y_3 = target;
    }

    public i0_2(PagedItemsAdapter target) {
        x = 16;
        this.y_3 = target;
    }

    /**
     * Used with onCompleted, where the string names the crash record to load.
     */
    public i0_2(String target) {
        x = 1;
        this.y_3 = target;
    }

    /**
     * Used with apply, which fills this map with cursor rows grouped by event id.
     */
    public i0_2(Map target) {
        x = 3;
        this.y_3 = target;
    }

    public i0_2(AnalyticsDeferredProxy target) {
        x = 4;
        this.y_3 = target;
    }

    public i0_2(Paywall target) {
        x = 9;
        this.y_3 = target;
    }

    public i0_2(BarcodeImageActivity target) {
        x = 10;
        this.y_3 = target;
    }

    public i0_2(OtpActivity target) {
        x = 11;
        this.y_3 = target;
    }

    public i0_2(SaveBarcodeAsTextActivity target) {
        x = 12;
        this.y_3 = target;
    }

    public i0_2(DateTimePickerButton target) {
        x = 13;
        this.y_3 = target;
    }

    public i0_2(CreateBarcodeActivity target) {
        x = 14;
        this.y_3 = target;
    }

    @Override
    public void onDateTimePicked(long dateTime) {
        ((DateTimePickerButton) this.y_3).setDateTime(dateTime);
    }

    /**
     * Used with the RemoteConfigManager constructor. The failure is handed to
     * RemoteConfigManager.onFetchFailed.
     */
    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.onFetchFailed((RemoteConfigManager) y_3, e);
    }
}
