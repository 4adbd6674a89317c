/*
 * Drives CreateBarcodeActivity under Robolectric through its create forms. Each test opens the
 * activity with a form name, then fills its views or answers its pickers. It then reads the
 * encoded text from currentForm().getBarcodeText(), or checks what was saved and which activity
 * was started. IO scheduling is moved onto the calling thread before each test and restored after
 * it, so database writes have finished by the time the main looper is idled and BarcodeDatabase is
 * read.
 */
package qr.code.scanner.feature.tabs.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import apps.AppAdapter;

import com.selnodex.ui.internal.ActionClickListener;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import model.BarcodeRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

import storage.BarcodeDatabase;

@RunWith(RobolectricTestRunner.class)
public class CreateBarcodeActivityTest {
    /**
     * The Robolectric application, used from the test side to reach the package manager and the
     * same BarcodeDatabase instance the activity writes to.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void ioOnTheCallingThread() {
        // Every request for the io scheduler gets trampoline, so any work scheduled on io runs
        // inline on the calling thread before the call returns; without it the save checks could
        // read the database before the insert happened.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Removes the scheduler override so it does not carry into other test classes in the same
        // JVM.
        RxJavaPlugins.reset();
    }

    private CreateBarcodeActivity open(String form) {
        // start needs a launching activity, so a bare Activity is set up only to act as the host.
        Activity host = Robolectric.setupActivity(Activity.class);
        CreateBarcodeActivity.Companion.start(host, form);
        // Robolectric records the started intent instead of launching it, so the intent is taken
        // from the host's shadow and given to buildActivity; the form argument then reaches the
        // activity exactly as a real launch would pass it.
        return Robolectric.buildActivity(CreateBarcodeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * setText notifies the EditText's text watchers just as typing would, so the form sees the
     * change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void formsEncodeTheirFieldsAndAnEmptyFormMakesNoBarcode() {
        CreateBarcodeActivity contact = open("contact");
        type(contact, R.id.edit_text_name, "Ann Lee");
        type(contact, R.id.edit_text_phone, "555 0100");
        // MECARD layout: the N field then the TEL field, each ended by a semicolon, with one more
        // semicolon closing the record.
        assertEquals("MECARD:N:Ann Lee;TEL:555 0100;;", contact.currentForm().getBarcodeText());

        CreateBarcodeActivity phone = open("phone");
        // A phone form nobody touched encodes to the empty string.
        assertEquals("", phone.currentForm().getBarcodeText());
        // Handing that empty text to createBarcode must neither store a row nor open
        // BarcodeActivity; the empty table and the null next intent below check both.
        phone.createBarcode(phone.currentForm().getBarcodeText(), false);
        // Lets anything posted to the main thread run before the assertions look for its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BarcodeDatabase.getInstance(app).getAll().blockingGet().isEmpty());
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void pickedDateAndTimeGoIntoTheEvent() {
        CreateBarcodeActivity event = open("event");
        type(event, R.id.edit_text_title, "Launch");
        // The start button opens a date picker first, and only confirming it (then idling) brings
        // up the time picker, so the dialogs must be answered in this order.
        event.findViewById(R.id.button_date_time_start).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 comes out as 01 in DTSTART; the time 13:45
        // becomes 134500 with zero seconds.
        date.updateDate(2030, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(13, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix is checked because DTEND is filled by the form and is not fixed here;
        // the first argument prints the whole text if the check fails.
        assertTrue(event.currentForm().getBarcodeText(), event.currentForm().getBarcodeText().startsWith("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:20300102T134500\nDTEND:"));
    }

    @Test
    public void pickedContactFillsTheFormThatAskedForIt() {
        // Stands in for the contacts provider: every query answers with one row in whatever
        // projection the activity asks for, holding two values that the forms read as name then
        // number, so the projection must name two columns in that order.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[] {"Ann Lee", "555 0100"});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
        // The result points at a phone data row; the provider above ignores the URI, so the id at
        // the end can be any value.
        Intent picked = new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1"));

        CreateBarcodeActivity contact = open("contact");
        contact.findViewById(R.id.button_choose_contact).performClick();
        Intent request = shadowOf(contact).getNextStartedActivity();
        // The contact button must launch a pick request, which the test then answers.
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // receiveResult delivers the answer through onActivityResult with the original request, so
        // it is the form that asked which gets filled.
        shadowOf(contact).receiveResult(request, Activity.RESULT_OK, picked);
        assertEquals("MECARD:N:Ann Lee;TEL:555 0100;;", contact.currentForm().getBarcodeText());

        CreateBarcodeActivity phone = open("phone");
        phone.findViewById(R.id.button_choose_phone).performClick();
        shadowOf(phone).receiveResult(shadowOf(phone).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // The phone form keeps only the number and encodes it as a tel: URI.
        assertEquals("tel:555 0100", phone.currentForm().getBarcodeText());
        ((Toolbar) phone.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_phone, 0);
        // The toolbar's phone item starts its picker for a result, using the menu item id itself
        // as the request code.
        assertEquals(R.id.item_phone, shadowOf(phone).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void pickedAppIsSavedAndShownAndTheScreenCloses() {
        // One launcher entry is registered for ACTION_MAIN with CATEGORY_LAUNCHER, so the app list
        // has exactly one row to find.
        ResolveInfo notes = new ResolveInfo();
        notes.nonLocalizedLabel = "Notes";
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
        CreateBarcodeActivity create = open("app");
        RecyclerView apps = create.findViewById(R.id.recycler_view_apps);
        // RecyclerView creates its row views only during a layout pass, so it is measured and laid
        // out by hand before the rows are searched.
        apps.measure(0, 0);
        apps.layout(0, 0, 1000, 2000);
        for (int i = 0; i < apps.getChildCount(); i++) {
            // Rows are matched by label and cast straight to TextView, so each row view is taken
            // to be the text view itself.
            if ("Notes".contentEquals(((TextView) apps.getChildAt(i)).getText())) {
                apps.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeRecord saved = BarcodeDatabase.getInstance(app).getAll().blockingGet().get(0);
        // The saved text is the market link built from the picked package name.
        assertEquals("market://details?id=com.example.notes", saved.text);
        Intent shown = shadowOf(create).getNextStartedActivity();
        assertEquals(BarcodeActivity.class.getName(), shown.getComponent().getClassName());
        // After saving, the screen opens BarcodeActivity for the new record and finishes itself.
        assertTrue(create.isFinishing());
    }

    @Test
    public void anAppWithoutPackageNameIsPickedAsEmpty() {
        List<String> picked = new ArrayList<>();
        // The listener is driven directly with a bare ResolveInfo whose activityInfo is unset and
        // a null view; the callback still receives an empty string instead of the call failing.
        new ActionClickListener(new AppAdapter(app.getPackageManager(), List.of(), picked::add), new ResolveInfo()).onClick(null);
        assertEquals(List.of(""), picked);
    }
}
