/*
 * Runs the barcode screens under Robolectric on records built the way a scan builds them: a ZXing
 * Result is parsed with BarcodeParser, and the BarcodeRecord travels in the Intent under
 * BARCODE_KEY. It covers the detail screen's save and image actions, the image screen's brightness
 * toggle, the save-as-image and save-as-text screens writing into Downloads, scanning from a
 * picked image and the OTP screen. IO work runs on the test thread through the trampoline
 * scheduler. Files the screens write are captured by registering output streams on the shadow
 * content resolver before the save starts.
 */
package qr.code.scanner.feature.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.inputmethod.a_2;
import androidx.room.i0_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.selnodex.ui.internal.c_2;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.BarcodeRecord;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import parsing.BarcodeParser;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.otp.OtpActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsTextActivity;
import qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity;

import storage.BarcodeDatabase;

import util.BarcodeImageGenerator;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScreensTest {
    @Before
    public void storeOnThisThread() {
        // Database queries and file writes subscribed on IO complete inside the click, so idling
        // the main looper afterwards delivers their results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static <T extends Activity> T show(Class<T> screen, String text) {
        // The Result carries no raw bytes or result points; only the text and the format feed the
        // parser.
        BarcodeRecord barcode = BarcodeParser.INSTANCE.parse(new Result(text, null, null, BarcodeFormat.QR_CODE));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BarcodeActivity.BARCODE_KEY, barcode);
        // setup takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void savedBarcodeIsInHistoryWithItsNewId() {
        BarcodeActivity activity = show(BarcodeActivity.class, "https://example.org");
        assertEquals("https://example.org", ((TextView) activity.findCachedViewById(R.id.text_view_barcode_text)).getText().toString());
        Menu menu = ((Toolbar) activity.findCachedViewById(R.id.toolbar)).getMenu();
        // The OTP item is hidden for a plain link; the last test checks that it appears for an
        // otpauth text.
        assertFalse(menu.findItem(R.id.item_otp).isVisible());
        // Once the record is stored the save item is hidden, so the same barcode is not offered
        // for saving twice.
        menu.performIdentifierAction(R.id.item_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.findItem(R.id.item_save).isVisible());

        // blockingGet returns at once because the trampoline scheduler runs the query on this
        // thread.
        List<BarcodeRecord> history = BarcodeDatabase.getInstance(activity).getAll().blockingGet();
        assertEquals(1, history.size());
        assertEquals("https://example.org", history.get(0).text);
        menu.performIdentifierAction(R.id.item_show_image, 0);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        // The image screen receives the record carrying the id the database assigned, not the
        // unsaved record the screen was opened with.
        assertEquals(history.get(0).id, ((BarcodeRecord) image.getSerializableExtra(BarcodeActivity.BARCODE_KEY)).id);

        // Passing a failure to accept brings the save item back and shows the exception's message
        // in a dialog.
        new c_2(activity).accept(new IOException("disk full"));
        assertTrue(menu.findItem(R.id.item_save).isVisible());
        assertEquals("disk full", errorShown());
    }

    @Test
    public void imageScreenShowsTheCodeAndKeepsTheBrightnessToGoBackTo() {
        BarcodeImageActivity activity = show(BarcodeImageActivity.class, "hello");
        // originalBrightness is taken from the window at start, which lets the decrease action
        // restore exactly that value.
        assertEquals(activity.getWindow().getAttributes().screenBrightness, activity.originalBrightness, 0f);
        Menu menu = ((Toolbar) activity.findCachedView(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.item_increase_brightness).isVisible());
        assertFalse(menu.findItem(R.id.item_decrease_brightness).isVisible());
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findCachedView(R.id.image_view_barcode)).getDrawable()).getBitmap());
        menu.performIdentifierAction(R.id.item_increase_brightness, 0);
        // Increase sets full brightness, 1.0, and swaps which of the two items is visible.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertFalse(menu.findItem(R.id.item_increase_brightness).isVisible());
        assertTrue(menu.findItem(R.id.item_decrease_brightness).isVisible());
        menu.performIdentifierAction(R.id.item_decrease_brightness, 0);
        assertEquals(activity.originalBrightness, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue(menu.findItem(R.id.item_increase_brightness).isVisible());
    }

    /**
     * Number of Downloads files registered so far in this test. Each nextDownload call bumps it
     * and uses it as the row id of the next insert.
     */
    private int downloads;

    /** The next file saved to Downloads. */
    private ByteArrayOutputStream nextDownload() {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The first call resets the resolver's insert ids to 0, so the first insert gets id 1,
        // matching the URI registered below. The third call then registers id 3 for the third file
        // saved.
        if (downloads == 0) {
            resolver.setNextDatabaseIdForInserts(0);
        }
        // The stream must be registered before the save runs, since the resolver hands the screen
        // the stream registered for the inserted URI.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ++downloads), file);
        return file;
    }

    @Test
    public void saveScreensWriteTheImageJsonAndCsvFiles() throws Exception {
        ByteArrayOutputStream png = nextDownload();
        Activity image = show(SaveBarcodeAsImageActivity.class, "saved");
        image.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(image.isFinishing());
        // After a first non-ASCII signature byte, bytes 1 to 3 of a PNG file are the ASCII letters
        // PNG.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3, StandardCharsets.US_ASCII));

        ByteArrayOutputStream json = nextDownload();
        Activity text = show(SaveBarcodeAsTextActivity.class, "saved");
        text.findViewById(R.id.button_save_as_json).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.isFinishing());
        // The JSON file holds one object whose text field is the barcode text.
        assertEquals("saved", new JSONObject(json.toString("UTF-8")).getString("text"));

        ByteArrayOutputStream csv = nextDownload();
        text = show(SaveBarcodeAsTextActivity.class, "saved");
        text.findViewById(R.id.button_save_as_csv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.isFinishing());
        assertTrue(csv.toString("UTF-8"), csv.toString("UTF-8").contains("saved"));

        SaveBarcodeAsImageActivity failedImage = show(SaveBarcodeAsImageActivity.class, "saved");
        // The screen is put into its loading state first, so the visibility check shows the error
        // path leaves the save button visible.
        failedImage.showLoading(true);
        new a_2(failedImage).accept(new IOException("no space"));
        assertEquals(View.VISIBLE, failedImage.findViewById(R.id.button_save).getVisibility());
        assertEquals("no space", errorShown());
        SaveBarcodeAsTextActivity failedText = show(SaveBarcodeAsTextActivity.class, "saved");
        failedText.showLoading(true);
        // The text screen handles a failure the same way, with its JSON button visible again and
        // the message in a dialog.
        new i0_2(failedText).accept(new IOException("read-only"));
        assertEquals(View.VISIBLE, failedText.findViewById(R.id.button_save_as_json).getVisibility());
        assertEquals("read-only", errorShown());
    }

    private static String errorShown() {
        // Error dialogs put their message in the standard android.R.id.message view of the latest
        // dialog shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anEan13ImageAloneDecodes() throws Exception {
        BarcodeRecord ean = BarcodeParser.INSTANCE.parse(new Result("4006381333931", null, null, BarcodeFormat.EAN_13));
        Bitmap image = BarcodeImageGenerator.INSTANCE.generateBitmap(ean, 300);
        // Blocking on the Single built over the bitmap decodes it on this thread, and the EAN-13
        // digits must come back unchanged.
        assertEquals("4006381333931", new SingleCreate<Result>(new i0_2(image)).blockingGet().getText());
    }

    @Test
    public void scanFromFileDecodesThePickedImageThenShowsItSaved() throws Exception {
        // Work subscribed on the computation scheduler is also run inline for this test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Writes a real PNG of a 300-pixel QR code into memory, to serve as the picked file.
        BarcodeImageGenerator.INSTANCE.generateBitmap(BarcodeParser.INSTANCE.parse(
                new Result("from a file", null, null, BarcodeFormat.QR_CODE)), 300).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://images/1");
        // The resolver returns these bytes when the screen opens the picked URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        ScanBarcodeFromFileActivity activity = Robolectric.buildActivity(ScanBarcodeFromFileActivity.class).setup().get();
        // Setup queues the picker Intent; answering it with RESULT_OK and the URI stands for a
        // gallery pick.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeRecord saved = BarcodeDatabase.getInstance(activity).getAll().blockingGet().get(0);
        assertEquals("from a file", saved.text);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(saved.id, ((BarcodeRecord) shown.getSerializableExtra(BarcodeActivity.BARCODE_KEY)).id);
        // After saving, the detail screen opens with the stored id and the file screen finishes.
        assertTrue(activity.isFinishing());

        ScanBarcodeFromFileActivity again = Robolectric.buildActivity(ScanBarcodeFromFileActivity.class).setup().get();
        // Leaving through the toolbar's up button finishes the screen without a pick.
        navigateUp(again.findViewById(R.id.toolbar));
        assertTrue(again.isFinishing());
    }

    /**
     * Clicks every ImageButton directly inside the toolbar, which includes the navigation button.
     * It is public and static so OtherTabsTest can leave its screens the same way.
     */
    public static void navigateUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void saveScreensOpenAndScanFromFilePicksAnImage() {
        assertEquals(View.VISIBLE, show(SaveBarcodeAsImageActivity.class, "a").findViewById(R.id.button_save).getVisibility());
        assertEquals(View.VISIBLE, show(SaveBarcodeAsTextActivity.class, "a").findViewById(R.id.button_save_as_csv).getVisibility());
        ScanBarcodeFromFileActivity activity = Robolectric.buildActivity(ScanBarcodeFromFileActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled pick with no data Intent finishes the screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the OTP screen for a URI and returns the password it shows. The hotp URIs passed here
     * have a counter and no period, and the timer stays GONE for them.
     */
    private static String password(String uri) {
        OtpActivity activity = show(OtpActivity.class, uri);
        assertEquals(View.GONE, activity.findCachedView(R.id.text_view_timer).getVisibility());
        return ((TextView) activity.findCachedView(R.id.text_view_password)).getText().toString();
    }

    @Test
    public void otpScreenWithNoSecretShowsTheErrorAndNoPassword() {
        OtpActivity activity = show(OtpActivity.class, "otpauth://totp/Bars:dave?issuer=Bars&period=30");
        // A URI without a secret shows "Empty key" in an error dialog and leaves the password
        // blank.
        assertEquals("Empty key", errorShown());
        assertEquals("", ((TextView) activity.findCachedView(R.id.text_view_password)).getText().toString());
    }

    @Test
    public void otpScreenCountsDownTheTimeLeft() {
        TestScheduler clock = new TestScheduler();
        // The TestScheduler stands in for the computation scheduler, so the countdown only ticks
        // when time is advanced by hand.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        OtpActivity activity = show(OtpActivity.class, "otpauth://totp/Test?secret=GEZDGNBV&period=30");
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        String left = ((TextView) activity.findCachedView(R.id.text_view_timer)).getText().toString();
        // After one simulated second the time left must fall within the 30-second period, from
        // 00:00 to 00:30.
        assertTrue(left, left.matches("00:([0-2][0-9]|30)"));
    }

    @Test
    public void otpScreenShowsThePasswordOfTheCounter() {
        // RFC 4226 and RFC 6238 test secrets ("12345678901234567890", and its 32-byte form for SHA-256)
        assertEquals("287082", password("otpauth://hotp/Test?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&counter=1"));
        // This secret is lowercase, and digits=8 with algorithm=SHA256 must both be honoured,
        // giving an 8-digit code.
        assertEquals("46119246", password("otpauth://hotp/Test?secret=gezdgnbvgy3tqojqgezdgnbvgy3tqojqgezdgnbvgy3tqojqgeza"
                + "&counter=1&digits=8&algorithm=SHA256"));
        // An otpauth text makes the OTP item visible on the detail screen, unlike the plain link
        // in the first test.
        BarcodeActivity barcode = show(BarcodeActivity.class, "otpauth://hotp/Test?secret=GEZDGNBV");
        assertTrue(((Toolbar) barcode.findCachedViewById(R.id.toolbar)).getMenu().findItem(R.id.item_otp).isVisible());
    }
}
