/*
 * Drives the app through Robolectric along three user paths: launching from the launcher intent
 * through the splash screen to the home screen or tutorial, scanning with the camera, and picking
 * an image from the gallery. Each test first sets up the stored user (onboarding flags, beep
 * setting) and the fake camera list, then reaches the home screen through openHome, which taps the
 * splash Start button and fires the preview's surface callbacks. Camera frames are simulated by
 * detect, which pulls the barcode processor out of the private camera source by reflection and
 * feeds it one Barcode. Gallery picks go through pickImage, which writes a PNG to the cache and
 * returns it as the picker result. After each action the main looper is idled so posted work runs
 * before the assertions, and started intents are read from the activity shadow's queue, which
 * removes each one as it is read.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.MaxAppOpenManager;
import com.qr.code.reader.barcode.camera.CameraPreview;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.model.User;
import com.qr.code.reader.barcode.ui.newtutorial.NewTutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Launch, camera scan and gallery scan, each started the way the user reaches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest {

    /**
     * The Robolectric application, cast to App; used for the package manager, permission grants,
     * broadcasts and the cache directory.
     */
    private App app;
    /**
     * Controller of the home screen most recently built by openHome, kept so a test can pause and
     * resume that same activity; it is null until openHome runs.
     */
    private ActivityController<MainActivity> homeController;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // Clearing first drops cameras registered by earlier tests, so each test starts with
        // exactly one camera, a back-facing one at id 0; the flip test adds the front camera
        // itself.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    // ---- Job 1: launch -------------------------------------------------------------------------

    @Test
    public void launch_firstRun_splashRoutesToMain_whichOpensTutorial() {
        // Checks that the application built its database and stamped an install time before any
        // activity starts.
        assertNotNull(App.getInstance().getDatabase());
        assertTrue(App.getCurrentUser().getInstallTime() > 0);

        // With no onboarding flags set, the splash forwards straight to MainActivity and finishes,
        // with no Start tap.
        Activity splash = startFromLauncher();
        assertTrue(splash instanceof SplashActivity);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = launch(MainActivity.class, main);
        // On first run the home screen starts the tutorial on its own.
        Intent tutorial = shadowOf(home).getNextStartedActivity();
        assertEquals(NewTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        Activity shown = launch(NewTutorialActivity.class, tutorial);
        assertFalse(shown.isFinishing());
    }

    @Test
    public void launch_tutorialFinished_splashWaitsForStart_andMainOpensNoTutorial() {
        // With both onboarding flags saved, the splash shows Start and waits, starting nothing
        // until the tap.
        finishOnboarding();
        Activity splash = startFromLauncher();
        View start = splash.findViewById(R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        start.performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = launch(MainActivity.class, main);
        // Only screens in this app's package fail this check; a system permission prompt started
        // by the home screen is tolerated.
        assertNoActivityStarted(home);
    }

    // ---- Job 2: camera -------------------------------------------------------------------------

    @Test
    public void camera_detection_savesBeepsAndOpensResult() {
        finishOnboarding();
        // Beep is switched on and saved before the home screen is built.
        App.getCurrentUser().setBeep(true);
        App.getCurrentUser().save();
        MainActivity home = openHome(true);
        // Reset after opening, so only tones played by the detection are counted.
        ShadowToneGenerator.reset();

        detect(home, "https://example.org/scan");

        // One detection must produce exactly one stored row, one 150 ms tone, and a
        // ResultScanActivity start that carries the text and the OPENED_ON_SCAN flag.
        List<QrCodeEntity> saved = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        assertEquals(1, saved.size());
        assertEquals("https://example.org/scan", saved.get(0).getName());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(Duration.ofMillis(150), ShadowToneGenerator.getPlayedTones().get(0).duration());
        Intent result = nextAppScreen(home);
        assertEquals(ResultScanActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("https://example.org/scan", result.getStringExtra("RESULT_SCAN"));
        assertTrue(result.getBooleanExtra("OPENED_ON_SCAN", false));

        // Launching the result screen with that intent checks that the extra reaches the visible
        // text view.
        ResultScanActivity shown = launch(ResultScanActivity.class, result);
        assertEquals("https://example.org/scan",
                ((TextView) shown.findViewById(R.id.tvTextResult)).getText().toString());
    }

    @Test
    public void camera_rules_adShowing_beepOff_telNotBluetooth_onePerResume_emptyIgnored() {
        finishOnboarding();
        App.getCurrentUser().setBeep(false);
        App.getCurrentUser().save();
        MainActivity home = openHome(true);
        ShadowToneGenerator.reset();

        // isShowingAd is a static flag, so it is reset in finally; otherwise a failure inside
        // detect would leave it true for whatever runs next in the same class loader.
        MaxAppOpenManager.isShowingAd = true;
        try {
            detect(home, "under the ad");
        } finally {
            MaxAppOpenManager.isShowingAd = false;
        }
        // A detection while an ad is showing starts no app screen.
        assertNull(nextAppScreen(home));

        // 17 characters with ':' but holding "tel": a phone number, not a Bluetooth address.
        detect(home, "tel:+123456789012");
        // A second frame right after a successful scan is dropped: only one result screen follows,
        // and it carries the tel text.
        detect(home, "second frame");
        // No tone plays, because beep was saved off.
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertEquals("tel:+123456789012", nextAppScreen(home).getStringExtra("RESULT_SCAN"));
        assertNull(nextAppScreen(home));
        assertFalse(home.isFinishing());

        // Coming back to the home screen re-arms the scanner.
        homeController.pause().resume();
        // Idling lets the work posted by the resume run before the next detection.
        shadowOf(Looper.getMainLooper()).idle();
        detect(home, "after resume");
        assertEquals("after resume", nextAppScreen(home).getStringExtra("RESULT_SCAN"));

        homeController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty value, even with the scanner re-armed, starts nothing.
        detect(home, "");
        assertNull(nextAppScreen(home));

        // Exactly two rows remain, the tel scan and the post-resume scan; the ad-time,
        // second-frame and empty detections stored nothing.
        List<QrCodeEntity> saved = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        assertEquals(2, saved.size());
        assertTrue(saved.stream().anyMatch(e -> e.getName().equals("tel:+123456789012")));
        assertTrue(saved.stream().anyMatch(e -> e.getName().equals("after resume")));
    }

    @Test
    public void camera_flashToggle_andNoFlashToast() {
        finishOnboarding();
        // Flash support is reported as a package-manager feature, which the home screen checks
        // when the flash button is tapped.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        MainActivity home = openHome(true);
        CameraSource source = field(home, "cameraSource", CameraSource.class);
        // Utility.getCamera exposes the android.hardware.Camera behind the CameraSource, so the
        // flash mode can be read from its parameters.
        Camera camera = com.qr.code.reader.barcode.helper.Utility.getCamera(source);
        assertNotNull(camera);

        // Two taps: the first sets torch, the second sets off.
        click(home, R.id.img_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        click(home, R.id.img_flash);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // Once the feature is switched off, the next tap shows a toast instead of toggling.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        click(home, R.id.img_flash);
        assertEquals("Flashlight not implemented", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void camera_flip_opensFrontCamera_andHiddenWithoutOne() {
        finishOnboarding();
        // With only the back camera from setUp registered, the flip control is hidden.
        MainActivity noFront = openHome(true);
        assertEquals(View.GONE, noFront.findViewById(R.id.llFlipCamera).getVisibility());

        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The front camera is registered as id 1, then a fresh home screen is opened, which shows
        // the flip control.
        ShadowCamera.addCameraInfo(1, front);
        MainActivity home = openHome(true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llFlipCamera).getVisibility());

        click(home, R.id.ivFlip);
        // After the flip, the activity holds a front-facing source and camera id 1 was the last
        // one opened.
        assertEquals(CameraSource.CAMERA_FACING_FRONT, field(home, "cameraSource", CameraSource.class).getCameraFacing());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The detector of the new source still scans.
        detect(home, "front camera code");
        // detect reads the current cameraSource field, so this proves the processor was attached
        // to the new source's detector.
        assertEquals("front camera code", nextAppScreen(home).getStringExtra("RESULT_SCAN"));
    }

    @Test
    public void camera_permissionRefused_showsRequestDialog_whoseOkOpensAppSettings() {
        finishOnboarding();
        // With the camera denied, the home screen requests CAMERA, and the request code is read
        // from that request so the answer matches it.
        MainActivity home = openHome(false);
        assertTrue(shadowOf(home).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(home).getLastRequestedPermission().requestCode;

        // The denial is delivered by calling the callback directly with the same code.
        home.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Tapping OK on the dialog must open the application-details settings page for this
        // package.
        dialog.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    // ---- Job 3: gallery ------------------------------------------------------------------------

    @Test
    public void gallery_qrImage_isDecodedSavedAndShown() throws Exception {
        finishOnboarding();
        MainActivity home = openHome(true);
        // The picked image encodes a Wi-Fi configuration string, which must come back unchanged
        // both as the result extra and as the stored name.
        Intent result = pickImage(home, qrImage("WIFI:S:home;T:WPA;P:secret;;"));
        assertNotNull(result);
        assertEquals(ResultScanActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("WIFI:S:home;T:WPA;P:secret;;", result.getStringExtra("RESULT_SCAN"));
        List<QrCodeEntity> saved = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        assertEquals(1, saved.size());
        assertEquals("WIFI:S:home;T:WPA;P:secret;;", saved.get(0).getName());
    }

    @Test
    public void gallery_imageWithoutCode_showsErrorSnackbar() throws Exception {
        finishOnboarding();
        MainActivity home = openHome(true);
        // A plain white 200x200 bitmap holds no code, so pickImage returns null once the error
        // text appears.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertNull(pickImage(home, blank));
        // The error is found by searching the view tree for the R.string.error text, not through a
        // snackbar API.
        assertTrue(findText(home.getWindow().getDecorView(), home.getString(R.string.error)));
        assertTrue(App.getInstance().getDatabase().qrCodeDao().getAllDesc().isEmpty());
    }

    @Test
    public void gallery_bluetoothAddress_isBroadcastAndAppCloses() throws Exception {
        finishOnboarding();
        MainActivity home = openHome(true);
        // The image encodes a colon-separated hardware address; instead of opening a result
        // screen, the app broadcasts ON_SCAN_BLUETOOTH with the address under bl_address and
        // finishes the home screen.
        pickImage(home, qrImage("AA:BB:CC:DD:EE:FF"));

        Intent broadcast = null;
        // If several matching broadcasts were sent, the last one wins.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("ON_SCAN_BLUETOOTH".equals(sent.getAction())) broadcast = sent;
        }
        assertNotNull(broadcast);
        assertEquals("AA:BB:CC:DD:EE:FF", broadcast.getStringExtra("bl_address"));
        assertTrue(home.isFinishing());
        assertTrue(App.getInstance().getDatabase().qrCodeDao().getAllDesc().isEmpty());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** A tap on a real button; the main looper then runs (ButterKnife re-arms its clicks there). */
    private static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so the assert also proves the
        // button is wired.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets both onboarding flags and saves the user, which makes the splash wait for Start and the
     * home screen skip the tutorial.
     */
    private static void finishOnboarding() {
        User user = App.getCurrentUser();
        user.setTutorialFinished(true);
        user.setAfterShowed(true);
        user.save();
    }

    private Activity startFromLauncher() {
        // Uses the launcher intent from the package manager, so the test also proves
        // SplashActivity is the launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SplashActivity.class, intent);
    }

    /** Home screen reached as the user reaches it (splash Start), with the camera surface created. */
    private MainActivity openHome(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        Activity splash = startFromLauncher();
        splash.findViewById(R.id.btnStart).performClick();
        // homeController is overwritten here, so pause and resume in a test act on the most
        // recently opened home screen.
        homeController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = homeController.get();
        assertNoActivityStarted(home);
        CameraPreview preview = home.findViewById(R.id.camera_preview);
        SurfaceHolder holder = preview.getHolder();
        // The fake holder does not call its callbacks by itself, so each registered surfaceCreated
        // is called by hand to let the preview start the camera. The callbacks are copied first so
        // that a callback adding or removing callbacks cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The next screen of the app that was started, skipping system screens (permission prompts). */
    private static Intent nextAppScreen(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so skipped intents are consumed
        // and lost; intents with no component are skipped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** No screen of the app was opened (the system's permission prompt may have been). */
    private static void assertNoActivityStarted(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Fails, with the intent's text as the message, when the intent targets this app's
            // package; intents with no component pass.
            assertNull(String.valueOf(next), next.getComponent() == null ? null
                    : next.getComponent().getPackageName().equals(activity.getPackageName()) ? next : null);
        }
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible; idling then flushes
        // the work it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Plays the camera: hands the current detector's processor one detected Barcode. */
    @SuppressWarnings("unchecked")
    private static void detect(MainActivity home, String text) {
        // The source is read fresh from the private cameraSource field, so detect always feeds the
        // current source's detector, including after a camera flip.
        CameraSource source = field(home, "cameraSource", CameraSource.class);
        // The detector lies at most three reflective levels inside the CameraSource, and the
        // processor one level inside the detector.
        Detector<Barcode> detector = (Detector<Barcode>) findOfType(source, Detector.class, 3);
        Detector.Processor<Barcode> processor = (Detector.Processor<Barcode>) findOfType(detector, Detector.Processor.class, 1);
        Barcode barcode = new Barcode();
        barcode.rawValue = text;
        barcode.displayValue = text;
        barcode.format = Barcode.QR_CODE;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        // receiveDetections is called on the test thread, and idling then runs whatever the
        // processor posted to the main looper.
        processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the image in the gallery the gallery button opens; returns the screen then started. */
    private Intent pickImage(MainActivity home, Bitmap image) throws Exception {
        click(home, R.id.img_storage);
        // The picker intent is checked, then its for-result record supplies request code 104 and
        // the intent that receiveResult matches against.
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivity().getAction());
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(104, pick.requestCode);
        Intent picker = pick.intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        // nanoTime in the name keeps files from repeated picks apart; PNG is lossless, so the
        // code's modules reach the decoder unchanged.
        File file = new File(app.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick to the activity's result callback with RESULT_OK and the file Uri as
        // data.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // Decoding may finish later, so the loop polls for up to 5 seconds, idling every 20 ms,
        // until a screen starts, the activity finishes or the error text shows.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) return next;
            if (home.isFinishing() || findText(home.getWindow().getDecorView(), home.getString(R.string.error))) break;
            Thread.sleep(20);
        }
        // A final idle catches a start posted just as the loop ended; null means no screen was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Bitmap qrImage(String text) throws Exception {
        // ZXing encodes into a 300x300 matrix that includes its margin; each set bit is painted
        // opaque black and each clear bit opaque white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    private static boolean findText(View view, String text) {
        // contentEquals works with any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Depth-first search through the children; the first match anywhere in the tree returns
        // true.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Reads a field declared directly on the owner's runtime class, not an inherited one;
     * reflection failures become an AssertionError, so callers need not declare exceptions.
     */
    private static <T> T field(Object owner, String name, Class<T> type) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return type.cast(f.get(owner));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first value of the given type reachable from owner's fields, depth levels down. */
    private static Object findOfType(Object owner, Class<?> type, int depth) {
        // depth counts levels: depth 1 checks only owner's own fields, and each extra level allows
        // one more hop through a field.
        if (owner == null || depth == 0) return null;
        // First pass: every non-static object field across the class chain is tested against the
        // type before any recursion, so nearer matches win.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Primitive and static fields are skipped, and fields that cannot be read are
                // ignored.
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(owner);
                    if (type.isInstance(value)) return value;
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                }
            }
        }
        // Second pass recurses only into fields whose declared type is in the Play services vision
        // package, which keeps the walk small; detect uses depth 3 from CameraSource and depth 1
        // from the detector.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        || !f.getType().getName().startsWith("com.google.android.gms.vision")) continue;
                try {
                    f.setAccessible(true);
                    Object found = findOfType(f.get(owner), type, depth - 1);
                    if (found != null) return found;
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                }
            }
        }
        // Null when nothing of the type is found within depth levels, which makes the cast in
        // detect yield null.
        return null;
    }
}
