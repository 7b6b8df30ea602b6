/*
 * Robolectric tests, run with the "watch" resource qualifier, drive the watch screens by launching
 * each activity from the intent the previous one started: splash to hub, then hub to scan,
 * generate and history, and on to the result screen. The shared helpers do most of the work.
 * launch builds an activity and runs pending main-looper work. clickAndNext clicks a view and pops
 * the next started intent. detect reaches the camera's barcode processor by reflection and feeds
 * it one barcode. decode reads a QR bitmap back with ZXing. Tests set the current user's beep flag
 * or insert database rows before launching, then check the database, played tones, dialogs,
 * toasts, share intents and clipboard.
 */
package com.qr.code.reader.barcode.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.dialog.RequestDialogCamera;
import com.qr.code.reader.barcode.helper.UIHelperOfSmartWatch;
import com.qr.code.reader.barcode.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The smart-watch variant: Splash routes to MainWatchActivity when the device's UI mode type is watch, and the
 * hub's scan, generate and history screens work from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "watch")
public class WatchJobsTest {

    // ---- Job 1: watch hub ----

    @Test
    public void splashOnWatchOpensHubWhoseButtonsOpenScanGenerateHistory() {
        // This runs before any activity is launched, so the watch mode must already be detected
        // while the application starts under the "watch" qualifier.
        assertTrue("App.onCreate's UIHelperOfSmartWatch.init sees the watch ui mode", UIHelperOfSmartWatch.isWatch());
        Intent next = nextFromSplash();
        assertEquals(MainWatchActivity.class.getName(), next.getComponent().getClassName());

        // The hub is launched with the very intent splash started, so it sees the same extras
        // splash sent.
        MainWatchActivity hub = launch(MainWatchActivity.class, next);
        // Each clickAndNext pops the newest started intent, so three clicks in a row give the
        // three screens' intents one by one.
        assertEquals(CameraWatchActivity.class.getName(), clickAndNext(hub, R.id.llScan).getComponent().getClassName());
        assertEquals(GenerateQRWatchActivity.class.getName(), clickAndNext(hub, R.id.llGenerate).getComponent().getClassName());
        assertEquals(HistoryWatchActivity.class.getName(), clickAndNext(hub, R.id.llHistory).getComponent().getClassName());
        assertFalse("the hub stays open under its screens", hub.isFinishing());
    }

    // ---- Job 2: watch scan ----

    @Test
    public void detectionIsSavedBeepsAndOpensResult() {
        // Beep is set before the camera activity exists, and the tone log is cleared, so the tone
        // count below counts only this detection.
        App.getCurrentUser().setBeep(true);
        ShadowToneGenerator.reset();
        CameraWatchActivity camera = launch(CameraWatchActivity.class, clickAndNext(hub(), R.id.llScan));

        detect(camera, "hello watch");

        // Exactly one row shows the detection was saved once; the test needs the database to start
        // empty.
        List<QrCodeEntity> rows = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        assertEquals(1, rows.size());
        assertEquals("hello watch", rows.get(0).getName());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        Intent result = shadowOf(camera).getNextStartedActivity();
        assertEquals(ResultWatchScanActivity.class.getName(), result.getComponent().getClassName());
        ResultWatchScanActivity screen = launch(ResultWatchScanActivity.class, result);
        assertEquals("hello watch", ((TextView) screen.findViewById(R.id.tvTextResult)).getText().toString());
    }

    @Test
    public void onlyFirstDetectionPerVisitIsUsedAndBeepOffIsSilent() {
        // Clearing the tone log matters here too: zero played tones then proves the beep-off
        // setting rather than an empty log left over from elsewhere.
        App.getCurrentUser().setBeep(false);
        ShadowToneGenerator.reset();
        // The controller is kept so the same activity can be paused and resumed later, as when
        // returning from the result screen.
        ActivityController<CameraWatchActivity> controller =
                Robolectric.buildActivity(CameraWatchActivity.class, clickAndNext(hub(), R.id.llScan)).setup();
        CameraWatchActivity camera = controller.get();

        detect(camera, "first");
        // The second detection in the same visit is dropped. It adds no row and starts no
        // activity, which the null next-started intent confirms.
        detect(camera, "second");
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(1, App.getInstance().getDatabase().qrCodeDao().getAllDesc().size());
        assertEquals("first", shadowOf(camera).getNextStartedActivity().getStringExtra("RESULT_SCAN"));
        assertNull(shadowOf(camera).getNextStartedActivity());

        // Coming back from the result screen re-arms the detector.
        controller.pause().resume();
        // Reusing the text "second" shows the earlier drop was not a per-text dedupe: after resume
        // the same text is accepted, saved and opened.
        detect(camera, "second");
        assertEquals("second", shadowOf(camera).getNextStartedActivity().getStringExtra("RESULT_SCAN"));
        assertEquals(2, App.getInstance().getDatabase().qrCodeDao().getAllDesc().size());
    }

    @Test
    public void cameraRefusalShowsRequestDialogWhoseOkAsksAgain() throws Exception {
        // Camera permission is denied before launch, so the activity's request path is taken
        // instead of starting the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraWatchActivity camera = launch(CameraWatchActivity.class, clickAndNext(hub(), R.id.llScan));
        SurfaceView preview = camera.findViewById(R.id.camera_preview);
        SurfaceHolder holder = preview.getHolder();
        // The test calls surfaceCreated on every callback registered on the fake holder. That is
        // what makes the activity ask for the camera here.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        // The request code is kept so the repeat request after OK can be checked to use the same
        // code.
        int code = shadowOf(camera).getLastRequestedPermission().requestCode;
        camera.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets any work posted by the denial handler run, such as showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("RequestDialogCamera shown", dialog);
        assertTrue(dialog.isShowing());
        View ok = dialog.findViewById(R.id.btnOk);
        // The first request object is held so that assertNotSame proves OK made a new request, not
        // that the old one is still the latest.
        ShadowActivity.PermissionsRequest first = shadowOf(camera).getLastRequestedPermission();
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame("OK asks for the camera again", first, shadowOf(camera).getLastRequestedPermission());
        assertEquals(code, shadowOf(camera).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());
    }

    // ---- Job 3: watch generate ----

    @Test
    public void generateMakesDecodableQrSavesItAndSharesThroughFileProvider() throws Exception {
        GenerateQRWatchActivity generate = launch(GenerateQRWatchActivity.class, clickAndNext(hub(), R.id.llGenerate));
        ((EditText) generate.findViewById(R.id.etText)).setText("watch text 42");
        // Clicking generate both starts the generator screen and empties the text field, as the
        // next assertion checks.
        Intent next = clickAndNext(generate, R.id.buttonGenerate);
        assertEquals(GeneratorQRWatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("field cleared after sending", "",
                ((EditText) generate.findViewById(R.id.etText)).getText().toString());

        ActivityController<GeneratorQRWatchActivity> controller = Robolectric.buildActivity(GeneratorQRWatchActivity.class, next).setup();
        // After recreate the generator still shows a decodable code, and the row count stays at
        // one, so rebuilding the activity does not save the text again.
        controller.recreate();
        GeneratorQRWatchActivity generator = controller.get();
        // The cast assumes the image view holds a BitmapDrawable; decoding it back to "watch text
        // 42" proves the pixels encode the typed text.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) generator.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        assertEquals("watch text 42", decode(bitmap));
        List<QrCodeEntity> rows = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        assertEquals(1, rows.size());
        assertEquals("watch text 42", rows.get(0).getName());

        Intent share = sharedIntent(clickAndNext(generator, R.id.llShare));
        // A null package leaves the chooser open to any app. The send-to-phone intent below is
        // pinned to the Bluetooth package instead.
        assertNull(share.getPackage());
        assertSharedImageIsTheCode(share, "watch text 42");

        Intent toPhone = sharedIntent(clickAndNext(generator, R.id.llSendToPhone));
        assertEquals("com.android.bluetooth", toPhone.getPackage());
        assertSharedImageIsTheCode(toPhone, "watch text 42");
    }

    @Test
    public void blankTextShowsToastAndOpensNothing() {
        GenerateQRWatchActivity generate = launch(GenerateQRWatchActivity.class, clickAndNext(hub(), R.id.llGenerate));
        ((EditText) generate.findViewById(R.id.etText)).setText("   ");
        assertNull(clickAndNext(generate, R.id.buttonGenerate));
        assertEquals("Write text to make QR code", ShadowToast.getTextOfLatestToast());
        assertEquals(0, App.getInstance().getDatabase().qrCodeDao().getAllDesc().size());
    }

    // ---- Job 4: watch history and result ----

    @Test
    public void historyNewestFirstTapOpensResultWithItsActions() {
        long now = System.currentTimeMillis();
        // The older row is both a minute earlier and inserted first. Time and insertion order
        // therefore agree, and the test cannot tell which one the list sorts by.
        App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity("older text", now - 60_000));
        App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity("https://example.org/watch", now));

        HistoryWatchActivity history = launch(HistoryWatchActivity.class, clickAndNext(hub(), R.id.llHistory));
        RecyclerView list = history.findViewById(R.id.rv_items);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("https://example.org/watch", rowText(list, 0));
        assertEquals("older text", rowText(list, 1));

        // Tapping row 0 opens the link's result screen and finishes the history list behind it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(ResultWatchScanActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue("the list closes", history.isFinishing());

        ResultWatchScanActivity result = launch(ResultWatchScanActivity.class, opened);
        Button open = result.findViewById(R.id.buttonOpenInBrowser);
        // Text starting with https gets the open-in-browser label, and its click starts
        // ACTION_VIEW on the parsed address.
        assertEquals(result.getString(R.string.open_in_browser), open.getText().toString());
        Intent browser = clickAndNext(result, R.id.buttonOpenInBrowser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/watch"), browser.getData());

        // On the result screen, share and send-to-phone carry the text as EXTRA_TEXT, not as an
        // image stream.
        Intent share = sharedIntent(clickAndNext(result, R.id.llShare));
        assertEquals("https://example.org/watch", share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(share.getPackage());
        Intent toPhone = sharedIntent(clickAndNext(result, R.id.llSendToPhone));
        assertEquals("https://example.org/watch", toPhone.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.android.bluetooth", toPhone.getPackage());
        // The result screen's history button reopens the history list, which the earlier tap had
        // finished.
        assertEquals(HistoryWatchActivity.class.getName(),
                clickAndNext(result, R.id.llHistory).getComponent().getClassName());
    }

    @Test
    public void resultCopiesTextThatIsNotAnHttpAddress() {
        // Label and action both follow the http:// or https:// prefix.
        ResultWatchScanActivity plain = launch(ResultWatchScanActivity.class, resultIntent("plain words"));
        Button open = plain.findViewById(R.id.buttonOpenInBrowser);
        assertEquals(plain.getString(R.string.copy), open.getText().toString());
        // The copy button starts no activity; its effect shows only in the clipboard.
        assertNull(clickAndNext(plain, R.id.buttonOpenInBrowser));
        assertEquals("plain words", clipboardText());

        // "see http page" contains http but not at the start, so it still counts as plain text and
        // is copied.
        ResultWatchScanActivity notPrefix = launch(ResultWatchScanActivity.class, resultIntent("see http page"));
        assertEquals(notPrefix.getString(R.string.copy),
                ((Button) notPrefix.findViewById(R.id.buttonOpenInBrowser)).getText().toString());
        assertNull(clickAndNext(notPrefix, R.id.buttonOpenInBrowser));
        assertEquals("see http page", clipboardText());
    }

    @Test
    public void emptyHistoryShowsEmptyText() {
        HistoryWatchActivity history = launch(HistoryWatchActivity.class, clickAndNext(hub(), R.id.llHistory));
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        // With no rows the adapter is empty and the empty-state text is shown; the history test
        // above shows it hidden when rows exist.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_empty).getVisibility());
    }

    // ---- helpers ----

    private static Intent nextFromSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // Tutorial is marked unfinished, yet Job 1 still expects the hub, so on a watch splash
        // routes to the hub whatever this flag says.
        App.getCurrentUser().setTutorialFinished(false);
        // Starting from the package's launch intent checks that Splash is the entry point, not
        // just that it routes correctly.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, launcher);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash moves on", next);
        // Splash finishes itself after starting the next screen, so back from the hub does not
        // return to it.
        assertTrue(splash.isFinishing());
        return next;
    }

    private static MainWatchActivity hub() {
        // Each call runs splash again and gives a fresh hub, so tests never share a hub instance.
        return launch(MainWatchActivity.class, nextFromSplash());
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // runs work posted to the main looper during those steps.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, and returns null when nothing was
        // started; the blank-text and copy tests rely on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent resultIntent(String text) {
        // Result screens can open without scanning; "RESULT_SCAN" is the same extra the camera's
        // intent carries, as the beep-off test reads it.
        return new Intent(RuntimeEnvironment.getApplication(), ResultWatchScanActivity.class)
                .putExtra("RESULT_SCAN", text);
    }

    /** Plays the camera: hands the activity's Vision detector processor one detected Barcode. */
    @SuppressWarnings("unchecked")
    private static void detect(CameraWatchActivity camera, String text) {
        try {
            // The path reads the activity's private cameraSource field, then any CameraSource
            // field holding an object of a CameraSource-named inner class, then that object's
            // Detector-typed field. If several match, the last one found wins.
            Object source = read(camera, CameraWatchActivity.class.getDeclaredField("cameraSource"));
            Detector<Barcode> detector = null;
            for (Field f : CameraSource.class.getDeclaredFields()) {
                Object holder = read(source, f);
                if (holder == null || !holder.getClass().getName().startsWith(CameraSource.class.getName())) continue;
                for (Field g : holder.getClass().getDeclaredFields()) {
                    if (Detector.class.isAssignableFrom(g.getType())) detector = (Detector<Barcode>) read(holder, g);
                }
            }
            assertNotNull("camera source holds the detector", detector);
            Detector.Processor<Barcode> processor = null;
            // The processor is found the same way: any field declared on Detector whose type is a
            // Processor.
            for (Field f : Detector.class.getDeclaredFields()) {
                if (Detector.Processor.class.isAssignableFrom(f.getType())) processor = (Detector.Processor<Barcode>) read(detector, f);
            }
            assertNotNull("detector has a processor", processor);
            // rawValue and displayValue are set to the same text, so the test holds whichever one
            // the activity reads.
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.rawValue = text;
            barcode.displayValue = text;
            SparseArray<Barcode> items = new SparseArray<>();
            items.put(0, barcode);
            // The barcode sits at key 0 of the SparseArray, and the final true marks the detector
            // as operational.
            processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
            // Idling runs what the processor posts to the main thread, such as saving the row and
            // starting the result screen.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            // A renamed field or failed access surfaces as a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static Object read(Object target, Field field) throws IllegalAccessException {
        // setAccessible is needed because the fields walked by detect are private.
        field.setAccessible(true);
        return field.get(target);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // getPixels fills one ARGB int per pixel, row by row; for a 300 by 300 bitmap that is
        // 90000 ints.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The reader throws when no QR code is found, so a blank or broken image fails the calling
        // test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private static Intent sharedIntent(Intent chooser) {
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share buttons start a chooser; the actual ACTION_SEND intent is unwrapped from its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static void assertSharedImageIsTheCode(Intent send, String text) throws Exception {
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("content", uri.getScheme());
        // The authority must be the package name plus ".provider", and the read-grant flag lets
        // the receiving app open the uri.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider resolves the uri to its file (query goes through FileProvider's path table).
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            String name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            assertTrue(cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0);
            // The file is looked up by display name directly under the cache directory, so the
            // shared image must sit at that directory's top level.
            assertEquals(text, decode(BitmapFactory.decodeFile(new File(app.getCacheDir(), name).getPath())));
        }
    }

    private static String rowText(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns a holder only for rows already bound, which
        // setup and idling in launch provide here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_result))
                .getText().toString();
    }

    private static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which the copy button must have set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
