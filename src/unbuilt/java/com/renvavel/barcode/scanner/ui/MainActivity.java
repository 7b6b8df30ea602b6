/*
 * Main scanning screen of a barcode reader. A Play services vision CameraSource feeds camera
 * frames to a BarcodeDetector, and its processor passes the first value found to showResult.
 * Images picked from the gallery are decoded on a single-thread executor, and the result comes
 * back through mDecodeImageCallback into the same showResult. showResult either broadcasts a
 * Bluetooth-style address or saves the value and opens the result screen. isSent lets only one
 * detection through per resume, and onResume clears it. Billing history callbacks rebuild the
 * user's purchase flags, which decide whether the remove-ads button, AppLovin banner,
 * interstitials and offers appear.
 */
package com.renvavel.barcode.scanner.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinSdk;
import com.fb.up;
import com.gen.rxbilling.client.RxBillingImpl;
import com.gen.rxbilling.connection.BillingClientFactory;
import com.gen.rxbilling.connection.RepeatConnectionTransformer;
import com.gen.rxbilling.lifecycle.BillingConnectionManager;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.ApplovinInterstitial;
import com.renvavel.barcode.scanner.ad.InterLogic;
import com.renvavel.barcode.scanner.ad.MaxAppOpenManager;
import com.renvavel.barcode.scanner.ad.init.ApplovinBanner;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.billing.BillingHistory;
import com.renvavel.barcode.scanner.camera.CameraPreview;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.decode.DecodeImageCallback;
import com.renvavel.barcode.scanner.decode.DecodeImageThread;
import com.renvavel.barcode.scanner.dialog.RequestDialogCamera;
import com.renvavel.barcode.scanner.dialog.RequestDialogStorage;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.helper.MenuHelper;
import com.renvavel.barcode.scanner.helper.Utility;
import com.renvavel.barcode.scanner.ui.subs.SubLongNewActivity;
import com.renvavel.barcode.scanner.ui.subs.SubTrialLongActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.zxing.Result;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import u12b.ueduec.bi;

public class MainActivity extends BannerAppCompatActivity implements RequestDialogCamera.RequestDialogHelperCallback, RequestDialogStorage.RequestDialogHelperCallback,
    BillingHistory.BillingHistoryView {

    /**
     * Side length of the tap-to-focus square, in the camera's focus-area space that runs from
     * -1000 to 1000 on each axis.
     */
    private static final int FOCUS_AREA_SIZE = 300;
    /**
     * Request code for the camera permission, matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 3294;
    /**
     * Request code for a picked image, matched in onActivityResult; it is public so it can be
     * reused from other classes.
     */
    public static final int REQUEST_SYSTEM_PICTURE = 104;
    /**
     * Shared by both storage requests in onRequestStorageClick, whichever permission the API level
     * needs.
     */
    public static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 432;

    /**
     * ButterKnife fills these views in onCreate; they are null until bind runs.
     */
    @BindView(R.id.parent)
    protected ViewGroup parent;
    @BindView(R.id.camera_preview)
    protected CameraPreview cameraPreview;
    @BindView(R.id.img_flash)
    protected ImageView imgView;
    @BindView(R.id.llRemoveAds)
    protected LinearLayout llRemoveAds;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.llFlipCamera)
    protected ViewGroup llFlipCamera;
    @BindView(R.id.ivFlip)
    protected ImageView ivFlip;
    @BindView(R.id.img_off_ads)
    protected ImageView imgOffAds;
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;

    /**
     * Legacy camera handle taken from cameraSource after it starts, used for flash and
     * tap-to-focus; null until startCameraDetector succeeds.
     */
    private Camera cam;
    /**
     * Created on the first beep and reused, then released in onDestroy.
     */
    private ToneGenerator toneG;
    /**
     * Tracks the torch state that flash() toggles.
     */
    private boolean isFlashTurn = false;
    /**
     * Set by the first detection so later frames are ignored; onResume clears it, so each visit
     * opens at most one result.
     */
    private boolean isSent = false;
    /**
     * Facing passed to CameraSource.Builder; 0 is CameraSource's back-facing constant, and
     * onFlipCamera toggles it between back and front.
     */
    private int typeCamera = 0;
    /**
     * Runs DecodeImageThread jobs one at a time away from the UI thread; shut down in onDestroy.
     */
    private Executor mQrCodeExecutor;
    /**
     * Built on the first resume and rebuilt by onFlipCamera.
     */
    private CameraSource cameraSource;
    private ReviewManager reviewManager;
    /**
     * Filled by getReviewInfo's callback; startReviewFlow does nothing while it is null.
     */
    private ReviewInfo reviewInfo = null;
    /**
     * Created in onCreate; its results arrive through the BillingHistoryView callbacks further
     * down.
     */
    private BillingHistory billingHistory;

    /**
     * Toggles the torch through Utility on cam; on devices without a flash feature only a toast
     * appears and isFlashTurn stays unchanged.
     */
    @OnClick(R.id.img_flash)
    protected void flash() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            if (isFlashTurn) {
                Utility.flashLightOff(cam);
                isFlashTurn = false;
            } else {
                Utility.flashLightOn(cam);
                isFlashTurn = true;
            }
        } else {
            Toast.makeText(this, "Flashlight not implemented", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        up.process(this);
        bi.b(this);
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Binds after setContentView so the @BindView fields resolve from the inflated layout.
        ButterKnife.bind(this);

        MobileAds.initialize(this);
        // First visibility pass; onResume and the billing callbacks evaluate it again.
        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
        }

        // The flip button is hidden when no front camera is found, so onFlipCamera cannot be
        // reached.
        if (!hasFrontCamera()) {
            llFlipCamera.setVisibility(View.GONE);
        }

        // A single thread makes gallery decodes run in order and off the UI thread.
        mQrCodeExecutor = Executors.newSingleThreadExecutor();

        // RepeatConnectionTransformer retries the billing connection; the lifecycle observer ties
        // connect and disconnect to this activity.
        RxBillingImpl rxBilling = new RxBillingImpl(new BillingClientFactory(getApplicationContext(),
            new RepeatConnectionTransformer()));

        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));
        // BillingHistory must get onCreate before getBillingHistory queries it; the answers come
        // back later in onGetHistoryPurchase and onGetHistorySubscribe.
        billingHistory = new BillingHistory(this, rxBilling);
        billingHistory.onCreate();
        getBillingHistory();

        // Only non-subscribers get the AppLovin SDK; the interstitial loads inside the init
        // callback, once the SDK is ready.
        if (!BillingHelper.isSubscriber()) {
            AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
            AppLovinSdk.getInstance(MainActivity.this).initializeSdk(config -> {
                ApplovinInterstitial.load(this);
            });
        }

        initOfferShow();
    }

    /**
     * Fetches remote config with a one-hour minimum interval. On success it splits
     * "qr_code_top_devices" by commas and checks each entry, case-insensitively, for Build.MODEL
     * as a substring. Example: the entry "Pixel 7 Pro" matches the model "pixel 7", because the
     * entry contains the model, not the other way round. Any match sends the top-devices event
     * once.
     */
    private void handleRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build();
        // The settings are applied asynchronously, and fetchAndActivate starts right after without
        // waiting for them.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(MainActivity.this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        String topDevices = mFirebaseRemoteConfig.getString("qr_code_top_devices");

                        // An empty value means no list was set, so the model check is skipped.
                        if (!topDevices.isEmpty()) {
                            String[] elements = topDevices.split(",");
                            String currentModel = Build.MODEL;
                            boolean isFound = false;
                            // No early exit; once any entry matches, isFound stays true.
                            for (int i = 0; i < elements.length; i++) {
                                if (elements[i].toLowerCase().contains(currentModel.toLowerCase()))
                                    isFound = true;
                            }
                            if (isFound)
                                Analytics.sendFirebaseEvent(MainActivity.this, Constants.Events.QR_CODE_FIRST_OPEN_TOP_DEVICES);
                        }

                        // The success toast appears whether or not the model matched.
                        Toast.makeText(MainActivity.this, "Fetch and activate succeeded",
                            Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "Fetch failed",
                            Toast.LENGTH_SHORT).show();
                    }
                    Log.d("d", "d");
                }
            });
    }

    /**
     * Launches the in-app review when reviewInfo is present. Both the failure and the completion
     * listener mark the user as rated and save, so getReviewInfo will not start the flow again.
     */
    public void startReviewFlow() {
        if (reviewInfo != null) {
            com.google.android.play.core.tasks.Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
            flow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            });
            flow.addOnCompleteListener(new com.google.android.play.core.tasks.OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull com.google.android.play.core.tasks.Task<Void> task) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            });
        }
    }

    /**
     * Creates the review manager and requests a ReviewInfo. On success it stores the result and
     * starts the flow only for users who have not rated and who registered more than 24 hours ago;
     * a failed request leaves reviewInfo null.
     */
    private void getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(getApplicationContext());
        com.google.android.play.core.tasks.Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                if (!App.getCurrentUser().isRateUs()) {
                    if (App.getCurrentUser().registerMoreThen24HoursAgo()) {
                        startReviewFlow();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets a new detection through after returning, for example from ResultScanActivity.
        isSent = false;
        // Subscription status can change on the purchase screens, so the button is shown or hidden
        // again on every resume.
        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
        } else {
            llRemoveAds.setVisibility(View.VISIBLE);
        }

        // Banner state is refreshed on each resume after onPause hid it.
        checkBanner();

        // An unfinished tutorial takes priority; the offer, first-open and remote config steps
        // wait until it is done.
        if (!App.getCurrentUser().isTutorialFinished()) {
            startActivity(new Intent(this, TutorialActivity.class));
        } else {
            if (!App.getCurrentUser().isAfterShowed()) {
                // nextInt(2) + 1 gives 1 or 2 with equal chance, so each subscription screen opens
                // half the time. Nothing here sets the flag, so every resume launches one while it
                // stays false.
                int random = new Random().nextInt(2) + 1;
                if (random == 1) {
                    startActivity(new Intent(MainActivity.this, SubTrialLongActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, SubLongNewActivity.class));
                }
            }

            // The first-open events are sent once: the flag is set and saved here, and remote
            // config is fetched only on this pass.
            if (!App.getCurrentUser().isFirstOpen()) {
                // Greater than 32 means API 33 or newer.
                if (Build.VERSION.SDK_INT > 32) {
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_FIRST_OPEN_SDK_OVER_33);
                } else {
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_FIRST_OPEN_SDK_LESS_32);
                }
                Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_OPEN);
                App.getCurrentUser().setFirstOpen(true);
                App.getCurrentUser().save();
                handleRemoteConfig();
            }
        }

        // A camera source is built on the first resume. Later resumes reuse it, and the surface
        // callback starts it again.
        if (cameraSource == null) {
            createCameraSource();
        }

        // A zero delay still posts to the end of the UI queue, so the app-open flag turns on after
        // the current resume work finishes.
        App.getUIHandler().postDelayed(checkAoaRunnable, 0);
    }

    /**
     * Kept as a field so onDestroy can remove it if it is still pending.
     */
    Runnable checkAoaRunnable = new Runnable() {
        @Override
        public void run() {
            MaxAppOpenManager.canOpenAoA = true;
        }
    };

    /**
     * Shows the offer up to three times, staged by how long ago the user registered: count 0 needs
     * 24 hours, count 1 needs 48 and count 2 needs 168. Each show raises the saved count, so one
     * onCreate fires at most one stage, and a count of 3 or more never matches. Example: count 1
     * at 30 hours does nothing; at 50 hours the offer opens and the count becomes 2.
     */
    private void initOfferShow() {
        if (BillingHelper.isSubscriber()) {
            return;
        }

        if (
            (
                App.getCurrentUser().getOfferShowCount() == 0
                    &&
                    App.getCurrentUser().registerMoreThenHoursAgo(24)
            )
                ||
                (
                    App.getCurrentUser().getOfferShowCount() == 1
                        &&
                        App.getCurrentUser().registerMoreThenHoursAgo(48)
                )
                ||
                (
                    (App.getCurrentUser().getOfferShowCount() == 2)
                        &&
                        App.getCurrentUser().registerMoreThenHoursAgo(168)
                )
        ) {
            BillingHelper.makeOffer(this);
            App.getCurrentUser().setOfferShowCount(App.getCurrentUser().getOfferShowCount() + 1);
            App.getCurrentUser().save();
        }
    }

    /**
     * Subscribers see neither banner. Otherwise it returns early unless needRefreshBanner() is
     * true, then hides the pro banner and loads an AppLovin banner into flBanner once the SDK is
     * initialised.
     */
    private void checkBanner() {
        if (BillingHelper.isSubscriber()) {
            flBanner.setVisibility(View.GONE);
            ivProBanner.setVisibility(View.GONE);
            return;
        }

        if (!needRefreshBanner()) return;

        ivProBanner.setVisibility(View.GONE);

        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(config -> {
            ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                @Override
                public void onSuccess() {
                    // Subscription status is checked again in the callback because it may change
                    // while the ad loads.
                    if (!BillingHelper.isSubscriber()) {
                        flBanner.setVisibility(View.VISIBLE);
                        ivProBanner.setVisibility(View.GONE);
                    } else {
                        flBanner.setVisibility(View.GONE);
                        ivProBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if (!BillingHelper.isSubscriber()) {
                        // INVISIBLE keeps the banner's space in the layout while the pro banner is
                        // shown in its place.
                        flBanner.setVisibility(View.INVISIBLE);
                        ivProBanner.setVisibility(View.VISIBLE);
                    } else {
                        flBanner.setVisibility(View.GONE);
                        ivProBanner.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both banners are hidden on pause; checkBanner decides again on the next resume.
        flBanner.setVisibility(View.INVISIBLE);
        ivProBanner.setVisibility(View.GONE);
    }

    /**
     * Maps a touch from view pixels into focus-area space and builds a square from clamp's edge.
     * Example: width 1080, x 810 gives 810/1080*2000-1000 = 500, clamp returns 350, so the square
     * runs from 350 to 650. intValue truncates toward zero.
     */
    private Rect calculateFocusArea(float x, float y) {
        int left = clamp(Float.valueOf(x / cameraPreview.getWidth() * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);
        int top = clamp(Float.valueOf(y / cameraPreview.getHeight() * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);

        return new Rect(left, top, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE);
    }

    /**
     * Returns the left or top edge of a focus square centred on the coordinate. If half the square
     * would pass ±1000, the edge is pinned instead. With size 300, a touch at 950 gives 700 and
     * one at -950 gives -850; a touch at 400 gives 250.
     */
    private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int result;
        if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > 1000) {
            if (touchCoordinateInCameraReper > 0) {
                result = 1000 - focusAreaSize;
            } else {
                result = -1000 + focusAreaSize / 2;
            }
        } else {
            result = touchCoordinateInCameraReper - focusAreaSize / 2;
        }
        return result;
    }

    /**
     * Builds a detector and a camera source with autofocus, the current facing, 30 fps and a
     * requested 1024x768 preview. It registers a surface callback that starts and stops the
     * source, wires detections to showResult, and installs tap-to-focus. The source is not started
     * here.
     */
    private void createCameraSource() {
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
            .setAutoFocusEnabled(true)
            .setFacing(typeCamera)
            .setRequestedFps(30.0f)
            .setRequestedPreviewSize(1024, 768)
            .build();

        cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Permission is checked when the surface exists; if it is missing, the request's
                // result reaches onRequestPermissionsResult, which starts the detector.
                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
                } else {
                    startCameraDetector();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops the camera when the surface goes away, for example in the background;
                // surfaceCreated starts it again when the surface returns.
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Frames are dropped after a result has been sent or while an app-open ad is
                // showing.
                if (isSent || MaxAppOpenManager.isShowingAd) return;
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if (barcodes.size() > 0) {
                    // Set before the beep and showResult, so frames arriving meanwhile are
                    // ignored.
                    isSent = true;

                    if (App.getCurrentUser().isBeep()) {
                        if (toneG == null) {
                            // Volume 100 on the music stream; created once and reused for later
                            // beeps.
                            toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
                        }
                        toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                    }

                    // Only the first barcode in the frame is used.
                    showResult(barcodes.valueAt(0).rawValue, System.currentTimeMillis(), true);
                }
            }
        });

        // Tap-to-focus on the legacy camera. If focus areas are supported, it sets one area with
        // weight 800 (Camera.Area accepts 1 to 1000) in auto mode and then triggers autofocus;
        // otherwise it only triggers autofocus. Exceptions are swallowed, and the touch is always
        // consumed.
        cameraPreview.setOnTouchListener((v, event) -> {
            try {
                if (cam != null) {
                    Camera.Parameters parameters = cam.getParameters();
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        Rect rect = calculateFocusArea(event.getX(), event.getY());
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        List<Camera.Area> meteringAreas = new ArrayList<>();
                        meteringAreas.add(new Camera.Area(rect, 800));
                        parameters.setFocusAreas(meteringAreas);
                        cam.setParameters(parameters);
                        cam.autoFocus(null);
                    } else {
                        cam.autoFocus(null);
                    }
                }
            } catch (Exception e) {

            }
            return true;
        });


    }

    /**
     * Starts the source on the preview surface, then fetches the legacy camera from it for flash
     * and focus. On failure the stack trace is printed and cam is left as it was.
     */
    private void startCameraDetector() {
        try {
            cameraSource.start(cameraPreview.getHolder());
            cam = Utility.getCamera(cameraSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty grantResults array, as when a request is cancelled, counts as denied. A storage
     * grant does not open the album; the user taps again. A camera grant starts the detector.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case READ_STORAGE_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    RequestDialogStorage.show(MainActivity.this, this);
                }
                break;
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraDetector();
                } else {
                    RequestDialogCamera.show(MainActivity.this, this);
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other non-OK result are ignored.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_SYSTEM_PICTURE:
                Uri selectedImage = data.getData();
                // The path and bitmap are resolved on the UI thread; an empty or null path ends
                // here without decoding.
                String imgPath = Utility.getPathFromUri(selectedImage, this);
                Bitmap bitmap = getBitmapFromUri(selectedImage);
                if (imgPath == null || TextUtils.isEmpty(imgPath)) {
                    return;
                }
                if (mQrCodeExecutor != null) {
                    // Decoding runs on the single-thread executor and reports back through
                    // mDecodeImageCallback.
                    mQrCodeExecutor.execute(new DecodeImageThread(imgPath, bitmap, mDecodeImageCallback));
                }
                break;
            default:
        }
    }

    /**
     * Bridges gallery decoding to the UI: a decoded value goes through the same showResult as a
     * camera scan, and a failure shows a long snackbar.
     */
    private DecodeImageCallback mDecodeImageCallback = new DecodeImageCallback() {
        @Override
        public void decodeSucceed(Result result) {
            showResult(result.getText(), System.currentTimeMillis(), true);
        }

        @Override
        public void decodeFail(int type, String reason) {
            final Snackbar snackbar = Snackbar.make(parent, getString(R.string.error), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    };

    /**
     * OK on the camera rationale dialog either asks for the permission again or starts the camera
     * if it is already granted.
     */
    @Override
    public void onRequestDialogOkPressed() {
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA},
                MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            startCameraDetector();
        }
    }

    @Override
    public void onRequestStorageClick() {
        // API 33 and newer ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE. A missing permission means request and return, so the album
        // opens only when access is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    READ_STORAGE_PERMISSION_REQUEST_CODE);
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    READ_STORAGE_PERMISSION_REQUEST_CODE);
                return;
            }
        }
        MenuHelper.openAlbum(MainActivity.this);
    }

    /**
     * Ignores empty values. A 17-character value with a colon and no "tel", such as
     * "AA:BB:CC:DD:EE:FF", is broadcast and the activity finishes without saving it. Anything else
     * is stored with its timestamp and opens ResultScanActivity.
     */
    private void showResult(String result, long time, boolean isScan) {
        if (!result.isEmpty()) {
            final int LENGTW = 17;
            // A 17-character value with colons is handled as a Bluetooth device address
            if (result.length() == LENGTW && result.contains(":") && !result.contains("tel")) {
                Intent intent = new Intent();
                intent.setAction("ON_SCAN_BLUETOOTH");
                intent.putExtra("bl_address", result);
                // The opened-app extra is added only when App.openedApp is set and non-empty.
                if (App.openedApp != null && !App.openedApp.isEmpty())
                    intent.putExtra("bl_app", App.openedApp);
                // Lets receivers in apps that are in the stopped state get the broadcast.
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                sendBroadcast(intent);
                finish();
            } else {
                QrCodeEntity codeEntity = new QrCodeEntity(result, time);
                // The scan is saved to history before the result screen opens.
                App.getInstance().getDatabase().qrCodeDao().insert(codeEntity);
                Intent resultIntent = new Intent(MainActivity.this, ResultScanActivity.class);
                resultIntent.putExtra("RESULT_SCAN", result);
                resultIntent.putExtra("OPENED_ON_SCAN", true);
                MainActivity.this.startActivity(resultIntent);
            }
        }
    }

    /**
     * Checks every camera id with the legacy API and returns true if any is front-facing; an
     * exception during the scan yields false.
     */
    private boolean hasFrontCamera() {
        boolean result = false;
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    result = true;
                }
            }
        } catch (Exception e) {

        }

        return result;
    }

    @OnClick(R.id.ivHistory)
    public void onHistoryClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_HISTORY_CLICK);
        // An interstitial is shown first when InterLogic allows it, then the screen opens; the
        // other menu handlers follow the same order.
        if (InterLogic.canShow())
            ApplovinInterstitial.show();
        startActivity(new Intent(this, HistoryActivity.class));
    }

    @OnClick({R.id.ivSettings, R.id.ivSettingsLineId})
    public void onSettingsClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_SETTINGS_CLICK);
        if (InterLogic.canShow())
            ApplovinInterstitial.show();
        startActivity(new Intent(this, SettingsActivityNew.class));
    }

    @OnClick({R.id.llRemoveAds, R.id.tvRemoveAdsLineId})
    public void onOffAdsClicked() {
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.ivStorage)
    public void onStorageClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_GALLERY_CLICK);
        MenuHelper.openAlbum(this);
    }

    /**
     * Stops and releases the current source, toggles the facing, then rebuilds.
     * startCameraDetector is called directly because the preview surface already exists, so
     * surfaceCreated will not fire again. cam is replaced with the new camera's handle.
     */
    @OnClick(R.id.ivFlip)
    public void onFlipCamera() {
        cameraSource.stop();
        cameraSource.release();

        typeCamera = (typeCamera == CameraSource.CAMERA_FACING_FRONT) ? CameraSource.CAMERA_FACING_BACK
            : CameraSource.CAMERA_FACING_FRONT;

        createCameraSource();
        startCameraDetector();

        if (InterLogic.canShow())
            ApplovinInterstitial.show();
    }

    @OnClick({R.id.ivTips, R.id.ivTipsId})
    public void onTipsClicked() {
        if (InterLogic.canShow())
            ApplovinInterstitial.show();
        startActivity(new Intent(this, TipsActivity.class));
    }

    @OnClick(R.id.ivGenerate)
    public void onGenerateClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_GENERATE_CLICK);
        if (InterLogic.canShow())
            ApplovinInterstitial.show();
        startActivity(new Intent(this, GenerateActivityNew.class));
    }

    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

    /**
     * Queries one-time purchases and subscriptions; each answer comes back in its own callback.
     */
    private void getBillingHistory() {
        billingHistory.getHistoryPurchase();
        billingHistory.getHistorySubscribe();
    }

    /**
     * Billing errors and acknowledgement results are not acted on.
     */
    @Override
    public void onErrorBilling(Throwable error) {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable error) {

    }

    /**
     * Passes every returned token to acknowledge, then rebuilds the subscription flags from this
     * list and hides the ad UI if the user now counts as a subscriber.
     */
    @Override
    public void onGetHistorySubscribe(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (billingHistory != null) {
                billingHistory.acknowledge(purchase.getPurchaseToken());
                Log.d("d", "d");
            }
        }

        // Resetting first means a lapsed product clears its flag; each loop below then ORs onto
        // false, so a flag ends true if any id in its list is active. Example: if only the second
        // of two year ids is active, superBuy becomes true on the second pass.
        App.getCurrentUser().setSuperTrialBuy(false);
        App.getCurrentUser().setStartBuy(false);
        App.getCurrentUser().setBasicBuy(false);
        App.getCurrentUser().setSuperBuy(false);
        App.getCurrentUser().setOfferPurchaseBuy(false);
        App.getCurrentUser().setOfferPurchaseBuy(BillingHelper.isActive("subscribe_offer", purchases));

        for (String productId : BillingHelper.TRIAL_PRO_IDS) {
            App.getCurrentUser().setSuperTrialBuy(
                App.getCurrentUser().isSuperTrialBuy() || BillingHelper.isActive(productId, purchases));
        }
        for (String productId : BillingHelper.WEEK_PRO_IDS) {
            App.getCurrentUser().setStartBuy(
                App.getCurrentUser().isStartBuy() || BillingHelper.isActive(productId, purchases));
        }
        for (String productId : BillingHelper.MONTH_PRO_IDS) {
            App.getCurrentUser().setBasicBuy(
                App.getCurrentUser().isBasicBuy() || BillingHelper.isActive(productId, purchases));
        }
        for (String productId : BillingHelper.YEAR_PRO_IDS) {
            App.getCurrentUser().setSuperBuy(
                App.getCurrentUser().isSuperBuy() || BillingHelper.isActive(productId, purchases));
        }
        // These two flags are set directly from a single product id each.
        App.getCurrentUser().setMonthlyTrialBuy(BillingHelper.isActive("subscribe_month_trial", purchases));
        App.getCurrentUser().setNofreeTrialBuy(BillingHelper.isActive("subscribe_year_trial_nofree", purchases));

        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
            ivProBanner.setVisibility(View.GONE);
            flBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Passes every one-time purchase to acknowledge, sets the lifetime flag from "forewer_pro",
     * then hides the ad UI for subscribers.
     */
    @Override
    public void onGetHistoryPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (billingHistory != null) {
                billingHistory.acknowledge(purchase.getPurchaseToken());
                Log.d("d", "d");
            }
        }

        App.getCurrentUser().setForewerBuy(BillingHelper.isActive("forewer_pro", purchases));

        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
            ivProBanner.setVisibility(View.GONE);
            flBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Releases what this activity owns: the billing history, a pending app-open runnable, the
     * camera source and the tone generator.
     */
    @Override
    protected void onDestroy() {
        billingHistory.onDestroy();
        App.getUIHandler().removeCallbacks(checkAoaRunnable);
        if (cameraSource != null) {
            cameraSource.release();
        }
        if (toneG != null) {
            toneG.release();
        }
        // The field is typed as Executor, so the cast is checked first; shutdown lets queued
        // decodes finish but accepts no new ones.
        if (mQrCodeExecutor instanceof ExecutorService) {
            ((ExecutorService) mQrCodeExecutor).shutdown();
        }
        super.onDestroy();
    }

    /**
     * Opens the URI through the content resolver, decodes it and closes the stream. It returns
     * null when the stream is null, when opening or reading fails, or when the data is not a
     * decodable image.
     */
    public Bitmap getBitmapFromUri(Uri uri) {
        try {
            InputStream initialStream = getContentResolver().openInputStream(uri);
            if (initialStream != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(initialStream);
                initialStream.close();
                return bitmap;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
