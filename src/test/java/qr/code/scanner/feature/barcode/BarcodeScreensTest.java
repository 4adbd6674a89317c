package qr.code.scanner.feature.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import decoding.DecodeResult;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import model.BarcodeRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parsing.BarcodeParser;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.otp.OtpActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;
import qr.code.scanner.feature.barcode.save.SaveBarcodeAsTextActivity;
import qr.code.scanner.feature.tabs.scan.file.ScanBarcodeFromFileActivity;

import storage.BarcodeDatabase;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScreensTest {
    @Before
    public void storeOnThisThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static <T extends Activity> T show(Class<T> screen, String text) {
        BarcodeRecord barcode = BarcodeParser.INSTANCE.parse(new DecodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BarcodeActivity.BARCODE_KEY, barcode);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void savedBarcodeIsInHistoryWithItsNewId() {
        BarcodeActivity activity = show(BarcodeActivity.class, "https://example.org");
        assertEquals("https://example.org", ((TextView) activity.findCachedViewById(R.id.text_view_barcode_text)).getText().toString());
        Menu menu = ((Toolbar) activity.findCachedViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.item_otp).isVisible());
        menu.performIdentifierAction(R.id.item_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.findItem(R.id.item_save).isVisible());

        List<BarcodeRecord> history = BarcodeDatabase.getInstance(activity).getAll().blockingGet();
        assertEquals(1, history.size());
        assertEquals("https://example.org", history.get(0).text);
        menu.performIdentifierAction(R.id.item_show_image, 0);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(history.get(0).id, ((BarcodeRecord) image.getSerializableExtra(BarcodeActivity.BARCODE_KEY)).id);
    }

    @Test
    public void imageScreenShowsTheCodeAndKeepsTheBrightnessToGoBackTo() {
        BarcodeImageActivity activity = show(BarcodeImageActivity.class, "hello");
        assertEquals(activity.getWindow().getAttributes().screenBrightness, activity.originalBrightness, 0f);
        Menu menu = ((Toolbar) activity.findCachedView(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.item_increase_brightness).isVisible());
        assertFalse(menu.findItem(R.id.item_decrease_brightness).isVisible());
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findCachedView(R.id.image_view_barcode)).getDrawable()).getBitmap());
    }

    @Test
    public void saveScreensOpenAndScanFromFilePicksAnImage() {
        assertEquals(View.VISIBLE, show(SaveBarcodeAsImageActivity.class, "a").findViewById(R.id.button_save).getVisibility());
        assertEquals(View.VISIBLE, show(SaveBarcodeAsTextActivity.class, "a").findViewById(R.id.button_save_as_csv).getVisibility());
        ScanBarcodeFromFileActivity activity = Robolectric.buildActivity(ScanBarcodeFromFileActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    private static String password(String uri) {
        OtpActivity activity = show(OtpActivity.class, uri);
        assertEquals(View.GONE, activity.findCachedView(R.id.text_view_timer).getVisibility());
        return ((TextView) activity.findCachedView(R.id.text_view_password)).getText().toString();
    }

    @Test
    public void otpScreenShowsThePasswordOfTheCounter() {
        // RFC 4226 and RFC 6238 test secrets ("12345678901234567890", and its 32-byte form for SHA-256)
        assertEquals("287082", password("otpauth://hotp/Test?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&counter=1"));
        assertEquals("46119246", password("otpauth://hotp/Test?secret=gezdgnbvgy3tqojqgezdgnbvgy3tqojqgezdgnbvgy3tqojqgeza"
                + "&counter=1&digits=8&algorithm=SHA256"));
        BarcodeActivity barcode = show(BarcodeActivity.class, "otpauth://hotp/Test?secret=GEZDGNBV");
        assertTrue(((Toolbar) barcode.findCachedViewById(R.id.toolbar)).getMenu().findItem(R.id.item_otp).isVisible());
    }
}
