/*
 * Reaches the create, history and settings tabs the way the app does: onboarding is launched with
 * BOARDING already false, and the tabs Intent it sends is started. Each screen's Intents are then
 * followed by building the activity they name. Records are written straight into BarcodeDatabase
 * with blocking calls, and IO work runs on the test thread. Idling the main looper after a tap is
 * therefore enough to see its results in the views, in the database or in files captured by the
 * shadow content resolver.
 */
package qr.code.scanner.feature.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.inputmethod.a_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;

import dialogs.ConfirmDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

import model.BarcodeRecord;
import model.BarcodeSchema;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.SettingsExtensions;

import qr.code.scanner.app.R;
import qr.code.scanner.custom.onboarding.OnboardingActivity;
import qr.code.scanner.feature.barcode.BarcodeActivity;
import qr.code.scanner.feature.barcode.BarcodeScreensTest;
import qr.code.scanner.feature.common.view.SettingsRadioButton;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;
import qr.code.scanner.feature.tabs.history.export.ExportHistoryActivity;
import qr.code.scanner.feature.tabs.settings.formats.SupportedFormatsActivity;

import settings.SettingsFragment;

import storage.BarcodeDatabase;
import storage.Prefs;

/** The create, history and settings tabs and their screens, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {
    /**
     * Tabs activity started in setup; every tab is opened from it, and the Intents it starts are
     * read from it.
     */
    private BottomTabsActivity tabs;

    @Before
    public void startApp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // commit writes the flag before onboarding reads it, so onboarding hands over to the tabs
        // at once instead of showing its delayed step.
        Prefs.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit().putBoolean("BOARDING", false).commit();
        Activity launcher = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        tabs = (BottomTabsActivity) start(shadowOf(launcher).getNextStartedActivity());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static Activity start(Intent intent) {
        try {
            // Builds whichever activity class the Intent's component names and passes it the
            // Intent itself, so the extras reach the screen. A class that cannot be found fails
            // the test as an AssertionError.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment openTab(int itemId) {
        ((BottomNavigationView) tabs.findView(R.id.bottom_navigation_view)).setSelectedItemId(itemId);
        idle();
        // Idling lets the fragment transaction commit, after which the container holds the
        // selected tab's fragment.
        return tabs.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
    }

    private static BarcodeDatabase history() {
        return BarcodeDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void save(String text, long date) {
        // The given text fills both text fields, and date decides the record's place in the
        // history order.
        history().save(new BarcodeRecord(0, null, text, text, BarcodeFormat.QR_CODE, BarcodeSchema.OTHER, date, false, false, null, null)).blockingGet();
    }

    private static List<String> rows(Fragment historyTab) {
        RecyclerView list = historyTab.requireView().findViewById(R.id.recycler_view_history);
        // The RecyclerView only creates row views once measured and laid out, here in a 1000 by
        // 2000 area, so only rows that fit there are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachTabAndScreenOpens() {
        Fragment create = openTab(R.id.item_create);
        create.requireView().findViewWithTag("event").performClick();
        CreateBarcodeActivity event = (CreateBarcodeActivity) start(shadowOf(tabs).getNextStartedActivity());
        // The event form is recognised by its start date-time button.
        assertNotNull(event.findViewById(R.id.button_date_time_start));
        for (String form : new String[] {"phone", "contact", "app"}) {
            create.requireView().findViewWithTag(form).performClick();
            CreateBarcodeActivity screen = (CreateBarcodeActivity) start(shadowOf(tabs).getNextStartedActivity());
            // Of the three forms, only the phone form shows the item_phone toolbar item.
            assertEquals(form.equals("phone"), ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_phone).isVisible());
        }

        Fragment history = openTab(R.id.item_history);
        ((Toolbar) history.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_export_history, 0);
        assertNotNull(start(shadowOf(tabs).getNextStartedActivity()).findViewById(R.id.button_export));

        Fragment settings = openTab(R.id.item_settings);
        settings.requireView().findViewById(R.id.button_supported_formats).performClick();
        Intent formats = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SupportedFormatsActivity.class.getName(), formats.getComponent().getClassName());
        Activity supported = start(formats);
        // Up from the supported formats screen finishes it.
        BarcodeScreensTest.navigateUp(supported.findViewById(R.id.toolbar));
        assertTrue(supported.isFinishing());
    }

    @Test
    public void historyListsSavedRecordsNewestFirst() {
        save("older", 1000);
        save("newer", 2000);
        // "newer" was saved second yet is listed first, because the list orders by date, 2000
        // before 1000, not by save order.
        assertEquals(List.of("newer", "older"), rows(openTab(R.id.item_history)));
    }

    @Test
    public void confirmedClearEmptiesTheHistory() throws InterruptedException {
        save("gone", 1000);
        Fragment history = openTab(R.id.item_history);
        ((Toolbar) history.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_clear_history, 0);
        idle();
        // The confirm dialog sits in the fragment's child manager under an empty tag and cannot be
        // cancelled, so only its buttons close it.
        ConfirmDialog dialog = (ConfirmDialog) history.getChildFragmentManager().findFragmentByTag("");
        assertFalse(dialog.isCancelable());
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The database is already empty once the click is handled, but the list can still show the
        // old row.
        assertTrue(history().getAll().blockingGet().isEmpty());
        // The list's differ compares the old and new pages on a thread of its own.
        for (int wait = 0; wait < 200 && !rows(history).isEmpty(); wait++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(rows(history).isEmpty());
    }

    @Test
    public void exportWritesTheRecordsToAFile() throws Exception {
        save("first", 1000);
        save("second", 2000);
        // Resets insert ids so the export's insert gets id 1, matching the Downloads URI
        // registered next.
        shadowOf(tabs.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(tabs.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), file);
        Activity export = start(new Intent(tabs, ExportHistoryActivity.class));
        ((EditText) export.findViewById(R.id.edit_text_file_name)).setText("codes");
        export.findViewById(R.id.button_export).performClick();
        idle();
        JSONArray json = new JSONArray(file.toString("UTF-8"));
        assertEquals(2, json.length());
        // Records are exported newest first, and the format is written as its enum name.
        assertEquals("second", json.getJSONObject(0).getString("text"));
        assertEquals("QR_CODE", json.getJSONObject(1).getString("format"));
        // The typed name "codes" gets a .json extension as the display name of the first insert.
        assertEquals("codes.json", shadowOf(tabs.getContentResolver()).getInsertStatements().get(0).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(export.isFinishing());
    }

    @Test
    public void scanModeChosenInSettingsIsWhatScanningReads() {
        Fragment settings = openTab(R.id.item_settings);
        settings.requireView().findViewById(R.id.radio_button_continuous).performClick();
        assertTrue(SettingsExtensions.settings(settings).isContinuousScanning());
        // A tap on the checked row leaves it checked.
        settings.requireView().findViewById(R.id.radio_button_continuous).performClick();
        assertTrue(SettingsExtensions.settings(settings).isContinuousScanning());
        // Choosing save-only clears continuous scanning, and choosing confirm-manually then clears
        // save-only.
        settings.requireView().findViewById(R.id.radio_button_save_only).performClick();
        assertTrue(SettingsExtensions.settings(settings).isSaveOnly());
        assertFalse(SettingsExtensions.settings(settings).isContinuousScanning());
        assertFalse(((SettingsRadioButton) settings.requireView().findViewById(R.id.radio_button_continuous)).isChecked());
        settings.requireView().findViewById(R.id.radio_button_confirm_manually).performClick();
        // Confirm manually is stored under CONFIRM_SCANS_MANUALLY.
        assertTrue(SettingsExtensions.settings(settings).getPreferences().getBoolean("CONFIRM_SCANS_MANUALLY", false));
        assertFalse(SettingsExtensions.settings(settings).isSaveOnly());

        // Reading the radio states after reopening the tab shows they follow the stored choice.
        Fragment again = openTab(R.id.item_settings);
        assertTrue(((SettingsRadioButton) again.requireView().findViewById(R.id.radio_button_confirm_manually)).isChecked());
        assertFalse(((SettingsRadioButton) again.requireView().findViewById(R.id.radio_button_scan_open)).isChecked());
    }

    @Test
    public void clearHistoryInSettingsDisablesItsButtonUntilDone() {
        save("gone", 1000);
        Fragment settings = openTab(R.id.item_settings);
        android.view.View button = settings.requireView().findViewById(R.id.button_clear_history);
        // The click disables the button at once. With IO on the trampoline the delete has already
        // finished, and idling delivers the result that enables it again.
        button.performClick();
        assertFalse(button.isEnabled());
        idle();
        assertTrue(button.isEnabled());
        assertTrue(history().getAll().blockingGet().isEmpty());
        // Disabled by hand so the error path can be seen enabling it.
        button.setEnabled(false);
        // Passing a failure to accept enables the button again and shows the message in a dialog.
        new a_2((SettingsFragment) settings).accept(new IllegalStateException("history locked"));
        assertTrue(button.isEnabled());
        assertEquals("history locked", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void barcodeMadeInCreateIsSavedAndShown() {
        openTab(R.id.item_create).requireView().findViewWithTag("phone").performClick();
        CreateBarcodeActivity create = (CreateBarcodeActivity) start(shadowOf(tabs).getNextStartedActivity());
        ((EditText) create.findViewById(R.id.edit_text_phone)).setText(" +1 555 0100 ");
        ((Toolbar) create.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_create_barcode, 0);
        idle();
        BarcodeRecord saved = history().getAll().blockingGet().get(0);
        // The outer spaces are trimmed, the inner spaces kept, and a tel: prefix added.
        assertEquals("tel:+1 555 0100", saved.text);
        assertEquals(BarcodeSchema.PHONE, saved.schema);
        // Records made on the create screen are marked as generated.
        assertTrue(saved.isGenerated);
        Intent shown = shadowOf(create).getNextStartedActivity();
        assertEquals(saved.id, ((BarcodeRecord) shown.getSerializableExtra(BarcodeActivity.BARCODE_KEY)).id);
        // The create screen opens the detail screen for the saved id but stays open itself.
        assertFalse(create.isFinishing());
    }
}
