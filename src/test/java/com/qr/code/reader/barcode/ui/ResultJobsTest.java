/*
 * Starts ResultScanActivity with the extras a scan puts on it and checks what it shows, the
 * congratulations dialog after a scan, and the intent each action or code type starts. It then
 * lists saved codes in HistoryActivity. Codes with a fixed target must start their intent and
 * finish the result screen, which dispatch asserts before returning that intent. Plain text, text
 * that is not http, and codes that fail to parse keep the screen open. Started intents are read
 * from the activity's shadow queue, and choosers are unwrapped by chosen. History rows are
 * inserted through the app database's qrCodeDao before the screen starts.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.ui.dialog.ScanCongratulationsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Jobs 4 (scan result and its actions) and 5 (history). */
@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {

    /**
     * Robolectric's application, used for intents, strings, system services and the package
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent MainActivity.showResult builds after a scan. */
    private Intent scanIntent(String text) {
        // OPENED_ON_SCAN marks a fresh scan. History builds its intent without this extra, and
        // then no congratulations dialog is expected.
        return new Intent(app, ResultScanActivity.class)
                .putExtra("RESULT_SCAN", text)
                .putExtra("OPENED_ON_SCAN", true);
    }

    /**
     * Builds through resume and idles, so work posted during start-up, such as dispatching a code
     * or showing the dialog, has run.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ScanCongratulationsDialog among the activity's fragments, or null once it has been
     * dismissed.
     */
    private static ScanCongratulationsDialog congratulations(ResultScanActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScanCongratulationsDialog) return (ScanCongratulationsDialog) f;
        }
        return null;
    }

    @Test
    public void urlResult_showsText_congratulations_andEachActionStartsItsScreen() {
        String url = "https://example.com/page";
        ResultScanActivity activity = start(ResultScanActivity.class, scanIntent(url));

        assertFalse(activity.isFinishing());
        assertEquals(url, ((TextView) activity.findViewById(R.id.tvTextResult)).getText().toString());
        // An http(s) result labels the button as open in browser.
        Button open = activity.findViewById(R.id.buttonOpenInBrowser);
        assertEquals(app.getString(R.string.open_in_browser), open.getText().toString());

        // The congratulations dialog after a scan; its button closes it.
        ScanCongratulationsDialog dialog = congratulations(activity);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // btnGetResult lives in the dialog's own view tree, so it is found through getDialog.
        dialog.getDialog().findViewById(R.id.btnGetResult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(congratulations(activity));

        click(activity, R.id.buttonOpenInBrowser);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // Share goes through a chooser; the wrapped send intent names no package.
        click(activity, R.id.flShare);
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(share.getPackage());

        // Send to watch also goes through a chooser, but targets the bluetooth package.
        click(activity, R.id.flSendToWatch);
        Intent watch = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(url, watch.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.android.bluetooth", watch.getPackage());

        click(activity, R.id.flHistory);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.flThemes);
        assertEquals(ThemesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Settings is the only action here that also finishes the result screen.
        click(activity, R.id.buttonSettings);
        assertEquals(SettingsActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void congratulations_takeTheScreenWidth_andOutliveARotation() {
        ActivityController<ResultScanActivity> controller =
                Robolectric.buildActivity(ResultScanActivity.class, scanIntent("plain text")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog window is widened to the full screen width.
        WindowManager.LayoutParams window = congratulations(controller.get()).getDialog().getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);

        // After recreation the fragment manager may hold the restored dialog; every instance found
        // is closed with its own button.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ScanCongratulationsDialog) {
                ((ScanCongratulationsDialog) f).getDialog().findViewById(R.id.btnGetResult).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("each button closes its dialog, the re-created one too", congratulations(controller.get()));
    }

    /**
     * A chooser wraps the real intent in EXTRA_INTENT; the assertion fails if the started intent
     * is not a chooser.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Text that is not an http(s) link, "www." ones too: the button is labelled copy and copies. */
    @Test
    public void nonHttpText_copiesToClipboard_andOpenButtonCopiesToo() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        // Plain text gets the copy label, and flCopy puts the text on the clipboard.
        ResultScanActivity plain = start(ResultScanActivity.class, scanIntent("just some text"));
        assertEquals(app.getString(R.string.copy), ((Button) plain.findViewById(R.id.buttonOpenInBrowser)).getText().toString());
        click(plain, R.id.flCopy);
        assertEquals("just some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ResultScanActivity www = start(ResultScanActivity.class, scanIntent("www.example.com"));
        Button open = www.findViewById(R.id.buttonOpenInBrowser);
        assertEquals(app.getString(R.string.copy), open.getText().toString());
        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(www).getNextStartedActivity());
        assertEquals("www.example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Structured codes opening a fixed kind of screen: each is handed on and the result screen closes. */
    @Test
    public void structuredCodes_areHandedToTheirApp_andTheScreenCloses() {
        // A mailto link is passed through unchanged as the data URI of a SENDTO intent.
        Intent mail = dispatch("mailto:ann@example.com?subject=Hi");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ann@example.com?subject=Hi", mail.getDataString());

        // The MATMSG fields TO, SUB and BODY become a mailto URI; when SUB is missing only the
        // body is added.
        Intent matmsg = dispatch("MATMSG:TO:ann@example.com;SUB:Hi;BODY:Yo;;");
        assertEquals(Intent.ACTION_SENDTO, matmsg.getAction());
        assertEquals("mailto:ann@example.com?subject=Hi&body=Yo", matmsg.getDataString());
        assertEquals("mailto:ann@example.com?body=Yo", dispatch("MATMSG:TO:ann@example.com;BODY:Yo;;").getDataString());

        // smsto is split at its second colon: the number goes into the URI and the rest into
        // sms_body.
        Intent sms = dispatch("smsto:5551234:hello there");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5551234", sms.getDataString());
        assertEquals("hello there", sms.getStringExtra("sms_body"));

        Intent tel = dispatch("tel:5551234");
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals("tel:5551234", tel.getDataString());

        Intent geo = dispatch("geo:12.3,45.6?q=Park");
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:12.3,45.6?q=Park", geo.getDataString());

        // A start at 10:00 and an end at 12:00 UTC give end minus begin of 7,200,000 ms, exactly
        // two hours.
        Intent event = dispatch("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20250101T100000Z\nDTEND:20250101T120000Z\n"
                + "LOCATION:Hall\nDESCRIPTION:Fun\nEND:VEVENT");
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertEquals("Party", event.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Hall", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Fun", event.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertEquals(2 * 3600_000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // The vCard fields N, TEL, EMAIL and ADR map to the contacts insert extras NAME, PHONE,
        // EMAIL and POSTAL.
        Intent contact = dispatch("BEGIN:VCARD\nVERSION:3.0\nN:Ann\nTEL:5551234\nEMAIL:ann@example.com\nADR:1 Main St\nEND:VCARD");
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, contact.getType());
        assertEquals("Ann", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("5551234", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("ann@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        assertEquals("1 Main St", contact.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
    }

    /**
     * Codes whose target depends on the device: the social app when installed, else its web page;
     * Wi-Fi through the system's add-network screen; an event or a location that does not parse stays on screen.
     */
    @Test
    public void deviceDependentCodes_pickAppOrWeb_wifiJoins_andBadEventStaysShown() {
        // An instagram: code targets the app package with a web URL, with no install needed.
        Intent insta = dispatch("instagram:annsnaps");
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("http://instagram.com/_u/annsnaps", insta.getDataString());

        // Before the apps are installed the web pages are used. The install calls must come after
        // these checks, since installed packages stay for the rest of the test.
        assertEquals("https://twitter.com/annt", dispatch("twitter:annt").getDataString());
        assertEquals("https://www.facebook.com/annf", dispatch("facebook:annf").getDataString());
        install("com.twitter.android");
        install("com.facebook.katana");
        assertEquals("twitter://user?user_id=annt", dispatch("twitter:annt").getDataString());
        assertEquals("fb://profile/annf", dispatch("facebook:annf").getDataString());

        // WIFI codes go to the system's add-networks screen with one suggestion holding the SSID
        // and the passphrase.
        Intent wifi = dispatch("WIFI:S:HomeNet;T:WPA;P:secret123;;");
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, wifi.getAction());
        ArrayList<WifiNetworkSuggestion> list = wifi.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST);
        assertEquals(1, list.size());
        assertEquals("HomeNet", list.get(0).getSsid());
        assertEquals("secret123", list.get(0).getPassphrase());
        // Backslash escapes keep ; and : literal: Home\;Net gives Home;Net, and se\:cret\; gives
        // se:cret;.
        ArrayList<WifiNetworkSuggestion> escaped = dispatch("WIFI:S:Home\\;Net;T:WPA;P:se\\:cret\\;;;")
                .getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST);
        assertEquals("Home;Net", escaped.get(0).getSsid());
        assertEquals("se:cret;", escaped.get(0).getPassphrase());

        // An event with only a summary, and no start or end, is not dispatched and stays shown as
        // text.
        String badEvent = "BEGIN:VEVENT\nSUMMARY:Party\nEND:VEVENT";
        ResultScanActivity shown = start(ResultScanActivity.class, scanIntent(badEvent));
        assertFalse(shown.isFinishing());
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertEquals(badEvent, ((TextView) shown.findViewById(R.id.tvTextResult)).getText().toString());

        // A geo code without a query part is not handed on either.
        ResultScanActivity plainGeo = start(ResultScanActivity.class, scanIntent("geo:12.3,45.6"));
        assertFalse(plainGeo.isFinishing());
        assertEquals("geo:12.3,45.6", ((TextView) plainGeo.findViewById(R.id.tvTextResult)).getText().toString());
    }

    /**
     * Asserts that the code was handed on: the screen is finishing and has started an intent, and
     * the first such intent is returned.
     */
    private Intent dispatch(String code) {
        ResultScanActivity activity = start(ResultScanActivity.class, scanIntent(code));
        assertTrue(code, activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(code, started);
        return started;
    }

    /**
     * Registers a package with the shadow package manager so the app's installed-app checks find
     * it.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void history_listsNewestFirstWithDates_andTapOpensFullResult() throws Exception {
        // The older entry is parsed from a fixed local time so that its date line can be
        // predicted.
        long now = System.currentTimeMillis();
        long old = new SimpleDateFormat("dd.MM.yyyy HH:mm").parse("03.02.2021 15:04").getTime();
        String longText = "https://example.com/a/very/long/path/that/is/cut";
        App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity("older code", old));
        App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(longText, now));

        HistoryActivity activity = start(HistoryActivity.class, new Intent(app, HistoryActivity.class));
        RecyclerView rv = activity.findViewById(R.id.rv_items);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        // Both rows are laid out, newest first.
        assertEquals(2, rv.getChildCount());

        View first = rv.getChildAt(0);
        // Long results are cut to their first 34 characters plus an ellipsis. Today's entry shows
        // today at HH:mm, and older ones show dd.MM.yyyy at HH:mm.
        assertEquals(longText.substring(0, 34) + "...", text(first, R.id.tv_result));
        assertEquals(app.getString(R.string.today) + " " + app.getString(R.string.at) + " "
                + new SimpleDateFormat("HH:mm").format(new Date(now)), text(first, R.id.tv_date));
        View second = rv.getChildAt(1);
        assertEquals("older code", text(second, R.id.tv_result));
        assertEquals("03.02.2021 " + app.getString(R.string.at) + " 15:04", text(second, R.id.tv_date));

        // Tapping a row and tapping its forward button both open the result with the full, uncut
        // text.
        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultScanActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(longText, opened.getStringExtra(ResultScanActivity.RESULT_SCAN));
        first.findViewById(R.id.ibForward).performClick();
        assertEquals(longText, shadowOf(activity).getNextStartedActivity().getStringExtra(ResultScanActivity.RESULT_SCAN));
        ResultScanActivity result = start(ResultScanActivity.class, opened);
        assertEquals(longText, ((TextView) result.findViewById(R.id.tvTextResult)).getText().toString());
        // Opened from history without OPENED_ON_SCAN, so no congratulations dialog appears.
        assertNull(congratulations(result));
    }

    @Test
    public void history_withNoRows_showsEmptyText() {
        // With no rows, the empty text shows and the list lays out nothing.
        HistoryActivity activity = start(HistoryActivity.class, new Intent(app, HistoryActivity.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_items)).getChildCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
