/*
 * Drives the generate flow through the real screens under Robolectric. menuRowIntents opens the
 * home screen, taps its generate button and then each menu row, and the intents it collects, in
 * row order, feed every test. launch builds an activity from an intent, and fill and pickDateTime
 * enter values the way a user does. click and idle run each tap's posted main-thread work before
 * anything is checked. The row index ties FORMS, the intents and each data table together, so all
 * of them must keep the menu's order.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.db.QrCodeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 6 (generate menu and its 12 forms) and 7 (the generated QR screen: image, history, save, share). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateJobsTest {

    /**
     * Compared with the first bytes of each saved file in assertPng.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /**
     * Forms listed in menu row order: index i is the form that row i must open.
     */
    private static final List<Class<? extends Activity>> FORMS = Arrays.asList(
            GenerateTextActivity.class, EmailActivity.class, SmsActivity.class, UrlActivity.class,
            ContactsActivity.class, PhoneActivity.class, LocationActivity.class, EventActivity.class,
            WiFiActivity.class, FacebookActivity.class, InstagramActivity.class, TwitterActivity.class);

    @Test
    public void generateButtonOpensMenuWhoseTwelveRowsOpenTheirForms() {
        // The rows come back in menu order, so row indexes FORMS directly.
        List<Intent> intents = menuRowIntents();
        for (int row = 0; row < FORMS.size(); row++) {
            Intent intent = intents.get(row);
            assertEquals("row " + row, FORMS.get(row).getName(), intent.getComponent().getClassName());
            Activity form = launch(intent);
            // Each form must have one of the two generate button ids that generateButton tries.
            assertNotNull("form of row " + row + " has its generate button", generateButton(form));
        }
    }

    @Test
    public void eachFormBuildsItsPayloadAndOpensTheGenerator() throws Exception {
        String vcard = "BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nTEL:+15550100\nEMAIL:ann@example.com\nADR:1 Main St\nEND:VCARD";
        String vevent = "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20260305T143000Z\nDTEND:20260305T160000Z\n"
                + "LOCATION:Hall\nDESCRIPTION:Bring cake\nEND:VEVENT";
        // Each row holds the fill arguments for a form, then the exact CODE_TO_QR string expected.
        // Worked cases: the text form passes padded text through unchanged; the picker's month 2
        // is written as 03, since picker months count from zero; and clicking tvType2 selects the
        // type written as T:WEP.
        Object[][] table = {
                {new Object[]{R.id.etText, "  Hello QR "}, "  Hello QR "},
                {new Object[]{R.id.etTo, "ann@example.com", R.id.etSubject, "Hi", R.id.etMessage, "See you"},
                        "mailto:ann@example.com?&subject=Hi&body=See%20you"},
                {new Object[]{R.id.etTo, "+15550100", R.id.etMessage, "Hello"}, "smsto:+15550100:Hello"},
                {new Object[]{R.id.etUrl, "example.com/a?b=1"}, "example.com/a?b=1"},
                {new Object[]{R.id.etFullName, "Ann Lee", R.id.etPhone, "+15550100", R.id.etEmail, "ann@example.com",
                        R.id.etAdress, "1 Main St"}, vcard},
                {new Object[]{R.id.etPhone, "+15550100"}, "tel:+15550100"},
                {new Object[]{R.id.etLatitude, "48.85", R.id.etLongitude, "2.35"}, "geo:48.85,2.35?q=Location"},
                {new Object[]{R.id.etTitle, "Party", R.id.etDescription, "Bring cake", R.id.etLocation, "Hall",
                        R.id.tvBeginTime, new int[]{2026, 2, 5, 14, 30}, R.id.tvEndTime, new int[]{2026, 2, 5, 16, 0}}, vevent},
                {new Object[]{R.id.etSSID, "Home", R.id.etPassword, "secret", R.id.tvType2, null},
                        "WIFI:S:Home;T:WEP;P:secret;H:false;"},
                {new Object[]{R.id.etId, "ann.lee"}, "facebook:ann.lee"},
                {new Object[]{R.id.etId, "ann"}, "instagram:ann"},
                {new Object[]{R.id.etId, "ann_l"}, "twitter:ann_l"},
        };
        List<Intent> intents = menuRowIntents();
        // row indexes the table, the intents and FORMS at once.
        for (int row = 0; row < table.length; row++) {
            Activity form = launch(intents.get(row));
            fill(form, (Object[]) table[row][0]);
            click(generateButton(form));
            // getNextStartedActivity removes the intent it returns, so each check sees only what
            // this click started.
            Intent next = shadowOf(form).getNextStartedActivity();
            assertNotNull(FORMS.get(row).getSimpleName() + " opened nothing", next);
            assertEquals(GereratorQRActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(FORMS.get(row).getSimpleName(), table[row][1], next.getStringExtra("CODE_TO_QR"));
        }
        // The default type is written as the format's token, and \ ; , : are escaped.
        Activity wifi = launch(intents.get(8));
        // Worked case: SSID Home;1 is written Home\;1, password p:w,\ is written p\:w\,\\, and the
        // untouched type gives T:WPA.
        fill(wifi, new Object[]{R.id.etSSID, "Home;1", R.id.etPassword, "p:w,\\"});
        click(generateButton(wifi));
        assertEquals("WIFI:S:Home\\;1;T:WPA;P:p\\:w\\,\\\\;H:false;",
                shadowOf(wifi).getNextStartedActivity().getStringExtra("CODE_TO_QR"));
    }

    @Test
    public void emptyFieldChecksShowTheirMessageAndOpenNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // row in the menu, fields to fill (the checked one left empty or blank), expected message
        Object[][] table = {
                {0, new Object[]{R.id.etText, "   "}, "Write text to make QR code"},
                {1, new Object[]{R.id.etTo, "ann@example.com", R.id.etSubject, "Hi", R.id.etMessage, "  "},
                        app.getString(R.string.fill_all_filds)},
                {2, new Object[]{R.id.etTo, "+15550100"}, app.getString(R.string.message_cant_be_empty)},
                {3, new Object[]{}, "Please enter your URL"},
                {7, new Object[]{R.id.etTitle, "Party", R.id.etDescription, "Bring cake", R.id.etLocation, "Hall",
                        R.id.tvBeginTime, new int[]{2026, 2, 5, 14, 30}}, app.getString(R.string.fill_all_filds)},
                {8, new Object[]{R.id.etPassword, "secret"}, app.getString(R.string.ssid_cant_be_empty)},
                {9, new Object[]{}, "Please enter your Facebook ID"},
                {10, new Object[]{}, "Please enter your Instagram ID"},
                {11, new Object[]{}, "Please enter your Twitter ID"},
        };
        // Row 0's case shows that text of spaces alone is rejected, while padded text passes
        // unchanged in the previous test.
        List<Intent> intents = menuRowIntents();
        for (Object[] c : table) {
            // Each case gets a fresh form, so values from one case never reach the next.
            Activity form = launch(intents.get((Integer) c[0]));
            fill(form, (Object[]) c[1]);
            // Toasts accumulate across the loop, so the count is taken just before the click and
            // must grow by exactly one.
            int toasts = ShadowToast.shownToastCount();
            click(generateButton(form));
            String name = form.getClass().getSimpleName();
            assertEquals(name + " toast", toasts + 1, ShadowToast.shownToastCount());
            assertEquals(name, c[2], ShadowToast.getTextOfLatestToast());
            // A failed check must start nothing: null means the click queued no intent.
            assertNull(name + " opened a screen", shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void generatedQrDecodesToPayloadIsKeptInHistoryAndIsSavedAndShared() throws Exception {
        // nanoTime makes the payload unique, so the history count below counts only this test's
        // row.
        String payload = "QR job " + System.nanoTime();
        Activity textForm = launch(menuRowIntents().get(0));
        fill(textForm, new Object[]{R.id.etText, payload});
        click(generateButton(textForm));
        ActivityController<GereratorQRActivity> controller =
                Robolectric.buildActivity(GereratorQRActivity.class, shadowOf(textForm).getNextStartedActivity()).setup();
        // Recreating runs the screen's creation a second time. The single history row asserted
        // below shows the payload is stored once across both creations, and the image is read from
        // the recreated screen.
        controller.recreate();
        idle();
        Activity shown = controller.get();

        // the image decodes back to the payload
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.ivQRcode)).getDrawable()).getBitmap();
        // Pixels go to ZXing as ARGB ints; decode throws NotFoundException when it finds no code,
        // which fails the test.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(payload, new QRCodeReader().decode(binary).getText());

        // one history row with the payload
        int rows = 0;
        // getAllDesc returns every stored row; only the rows holding this payload are counted.
        for (QrCodeEntity e : App.getInstance().getDatabase().qrCodeDao().getAllDesc()) {
            if (payload.equals(e.getName())) rows++;
        }
        assertEquals(1, rows);

        // save: without the storage permission it only asks; with it, a PNG is written under the app's pictures dir
        Application app = RuntimeEnvironment.getApplication();
        File qrDir = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "com.qr.scanner.reader.custom/QRs");
        // listFiles returns null while the directory does not exist, so a missing directory counts
        // as zero files.
        File[] before = qrDir.listFiles();
        int pngsBefore = before == null ? 0 : before.length;
        // READ_MEDIA_IMAGES and the typed getParcelableExtra used below exist only from API 33, so
        // this test needs Robolectric at SDK 33 or higher.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(shown.findViewById(R.id.llGenerate));
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(shown).getLastRequestedPermission().requestedPermissions);
        File[] afterDenied = qrDir.listFiles();
        // With the permission denied, the click only requested it and wrote no file.
        assertEquals(pngsBefore, afterDenied == null ? 0 : afterDenied.length);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(shown.findViewById(R.id.llGenerate));
        assertEquals("QR code saved to phone storage", ShadowToast.getTextOfLatestToast());
        File[] saved = qrDir.listFiles();
        assertNotNull(saved);
        assertEquals(pngsBefore + 1, saved.length);
        // Every file in the directory is checked, earlier ones included.
        for (File png : saved) {
            assertTrue(png.getName().endsWith(".png"));
            try (InputStream in = new FileInputStream(png)) {
                assertPng(in);
            }
        }

        // share: a chooser around ACTION_SEND with a content:// uri of the app's provider
        shadowOf(shown).clearNextStartedActivities();
        click(shown.findViewById(R.id.llCustomizeShare));
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertNotNull("share started nothing", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .provider; the query below fails unless a
        // provider with this authority serves the uri.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // the provider resolves the uri (provider_paths.xml covers the shared file): a PNG with content
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            // With a null projection, FileProvider returns the display name and size columns; a
            // null or empty cursor means the uri did not resolve.
            assertTrue("provider does not resolve " + uri, c != null && c.moveToFirst());
            assertTrue(c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)).endsWith(".png"));
            assertTrue(c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0);
        }
    }

    /** Opens the menu the way the user does (home screen's generate button) and taps each of its rows in turn. */
    private static List<Intent> menuRowIntents() {
        // Each call builds a new home screen, so every test collects its own intents.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drops anything the home screen started during setup, so the next started activity is the
        // one the generate button opens.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.img_generate));
        Intent menuIntent = shadowOf(main).getNextStartedActivity();
        assertNotNull("generate button opened nothing", menuIntent);
        assertEquals(GenerateActivityNew.class.getName(), menuIntent.getComponent().getClassName());
        Activity menu = launch(menuIntent);
        shadowOf(menu).clearNextStartedActivities();
        RecyclerView rv = menu.findViewById(R.id.rvItems);
        // The menu must have exactly twelve rows, one for each entry in FORMS.
        assertEquals(12, rv.getAdapter().getItemCount());
        String[] names = menu.getResources().getStringArray(R.array.featureItems);
        List<Intent> intents = new ArrayList<>();
        for (int row = 0; row < rv.getAdapter().getItemCount(); row++) {
            // RecyclerView binds only the rows in view; scrolling and then idling lays this row
            // out so its holder exists.
            rv.scrollToPosition(row);
            idle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
            assertNotNull("row " + row + " not laid out", holder);
            // Row labels follow the featureItems array in order.
            assertEquals(names[row], ((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString());
            holder.itemView.performClick();
            // idle lets the click's posted work run before the started intent is read.
            idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertNotNull("row " + row + " opened nothing", next);
            intents.add(next);
        }
        return intents;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            // The class comes from the intent's component, so only explicit intents work; a
            // missing class fails the test as an AssertionError, and callers declare no checked
            // exception.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work the activity posted during setup, so its views are ready when the test
            // reads them.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View generateButton(Activity form) {
        View button = form.findViewById(R.id.buttonGenerate);
        // Forms use one of two ids for their generate button. buttonGenerate is tried first, and
        // if neither id is found, click's assertion catches the null.
        return button != null ? button : form.findViewById(R.id.llGenerate);
    }

    /** Pairs of view id and value: text for an EditText, a null value clicks the view, {y,m,d,h,min} picks a time. */
    private static void fill(Activity form, Object[] fields) {
        // Steps two at a time over id and value pairs. An odd-length array throws
        // ArrayIndexOutOfBoundsException, and a value of any other type throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            View view = form.findViewById((Integer) fields[i]);
            Object value = fields[i + 1];
            if (value == null) {
                click(view);
            } else if (value instanceof int[]) {
                pickDateTime((FragmentActivity) form, view, (int[]) value);
            } else {
                ((EditText) view).setText((String) value);
            }
        }
    }

    /** Taps the time field, sets the picker's date and time as the user does, then presses OK. */
    private static void pickDateTime(FragmentActivity form, View field, int[] t) {
        click(field);
        // The form must show its picker under this tag, or the assertion below fails.
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        assertNotNull("no date-time picker", picker);
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        View root = dialog.getWindow().getDecorView();
        // DatePicker months count from zero, so a t[1] of 2 is the third month.
        find(root, DatePicker.class).updateDate(t[0], t[1], t[2]);
        TimePicker time = find(root, TimePicker.class);
        time.setHour(t[3]);
        time.setMinute(t[4]);
        // The positive button hands the picked date and time back to the form, and idle runs what
        // it posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Searches depth-first in child order and returns the first view of the type. It returns null
     * if there is none, which makes the caller throw NullPointerException.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertPng(InputStream in) throws Exception {
        byte[] head = new byte[PNG_SIGNATURE.length];
        // One read may return fewer bytes than asked for; asserting the count makes a short file
        // fail instead of comparing partial bytes.
        assertEquals(head.length, in.read(head));
        assertArrayEquals(PNG_SIGNATURE, head);
    }

    private static void click(View view) {
        assertNotNull("no such view", view);
        // performClick runs the listener at once, and idle then runs what the listener posted.
        view.performClick();
        idle();
    }

    private static void idle() {
        // idle runs only the tasks due now and does not advance the clock, so delayed posts stay
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
