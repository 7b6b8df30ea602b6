/*
 * Main scanning screen. On the first resume it builds a Google Play services CameraSource with a
 * BarcodeDetector, and starts it once the preview surface exists and camera permission is held.
 * The first detected value, or a value decoded from a gallery image on a single-thread executor,
 * goes to showResult. showResult either broadcasts a 17-character colon value and finishes, or
 * stores the value and opens ResultScanActivity. onResume also drives onboarding and permissions
 * in order (tutorial, subscription screen, notification permission, full-screen intent prompt),
 * with session flags that stop requests from stacking. Billing history callbacks rewrite the
 * user's purchase flags and hide the ad views for subscribers.
 */
package com.qr.code.reader.barcode.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.gen.rxbilling.client.RxBillingImpl;
import com.gen.rxbilling.connection.BillingClientFactory;
import com.gen.rxbilling.connection.RepeatConnectionTransformer;
import com.gen.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.zxing.Result;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.ad.MaxAppOpenManager;
import com.qr.code.reader.barcode.ad.init.ApplovinBanner;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.billing.BillingHistory;
import com.qr.code.reader.barcode.camera.CameraPreview;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.decode.DecodeImageCallback;
import com.qr.code.reader.barcode.decode.DecodeImageThread;
import com.qr.code.reader.barcode.dialog.RequestDialogCamera;
import com.qr.code.reader.barcode.dialog.RequestDialogStorage;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.MenuHelper;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.ui.dialog.FullScreenNotificationDialog;
import com.qr.code.reader.barcode.ui.dialog.PostNotificationDialog;
import com.qr.code.reader.barcode.ui.newtutorial.NewTutorialActivity;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial10Activity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u12b.ueduec.bi;

/**
 * Acts as the callback target for the camera and storage permission dialogs, so both can re-drive
 * permission requests here, and as the view for BillingHistory, which delivers purchase and
 * subscription lists back through the onGetHistory methods.
 */
public class MainActivity extends BannerAppCompatActivity
        implements RequestDialogCamera.RequestDialogHelperCallback,
        RequestDialogStorage.RequestDialogHelperCallback,
        BillingHistory.BillingHistoryView {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null until then, so no
     * method that touches them may run before binding.
     */
    @BindView(R.id.camera_preview)
    protected CameraPreview cameraPreview;
    @BindView(R.id.img_flash)
    protected ImageView imgView;
    @BindView(R.id.ivFlip)
    protected ImageView ivFlip;
    @BindView(R.id.llRemoveAds)
    protected LinearLayout llRemoveAds;
    @BindView(R.id.containerRoot)
    protected ViewGroup parent;
    @BindView(R.id.llFlipCamera)
    protected ViewGroup llFlipCamera;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;
    @BindView(R.id.img_off_ads)
    protected ImageView imgOffAds;

    /**
     * Side length of the tap-to-focus square in the camera driver's coordinate space, which runs
     * from -1000 to 1000 on each axis, so 300 covers 300/2000 = 15% of the width and height.
     */
    private static final int FOCUS_AREA_SIZE = 300;

    /**
     * Created lazily by createCameraSource on the first onResume and replaced by onFlipCamera;
     * surfaceDestroyed only stops it, and onDestroy releases it.
     */
    private CameraSource cameraSource;
    /**
     * Torch state as flash() last set it; it is not read back from the camera, so it starts false
     * and flips on each tap.
     */
    private boolean isFlashTurn = false;
    /**
     * Legacy Camera taken out of cameraSource after a successful start; the touch handler skips
     * focusing while it is null.
     */
    private Camera cam;
    /**
     * Built on the first beep and reused for later scans; released in onDestroy.
     */
    private ToneGenerator toneGen;
    /**
     * Set when the system notification prompt is requested; nothing here clears it, so on this
     * activity instance later attempts take the custom dialog path instead.
     */
    private boolean notifAskedThisSession = false;
    /**
     * Marks that a system notification prompt has been requested; onResume and
     * requestNotificationPermission both refuse to start another while it is set.
     */
    private boolean notifRequestInFlight = false;
    /**
     * True while PostNotificationDialog is up; its settings action clears it, and while it is set
     * no further notification request starts.
     */
    private boolean notifCustomUiShowing = false;
    /**
     * One-shot latch: the first frame with a barcode sets it and later frames are ignored until
     * onResume clears it on return from the result screen.
     */
    private boolean isSent = false;
    /**
     * Single worker for DecodeImageThread jobs, so gallery decodes run one at a time off the main
     * thread; shut down in onDestroy.
     */
    private Executor mQrCodeExecutor;
    /**
     * Set just before opening the app's notification settings so the next onResume re-checks the
     * permission and continues to the full-screen check.
     */
    private boolean awaitingReturnFromNotifSettings = false;
    /**
     * Set just before opening full-screen intent settings so the next onResume runs
     * checkFullScreenNotificationEnabled again and re-prompts if still not allowed.
     */
    private boolean awaitingReturnFromFsSettings = false;

    /**
     * Passed straight to CameraSource.setFacing; onFlipCamera toggles it between back and front.
     */
    private int typeCamera = CameraSource.CAMERA_FACING_BACK;
    /**
     * Created in getReviewInfo; reviewInfo stays null until requestReviewFlow succeeds, and
     * startReviewFlow does nothing while it is null.
     */
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo = null;

    /**
     * Toggles the torch through Utility on devices reporting a flash feature, flipping isFlashTurn
     * each time; devices without one only get a toast.
     */
    @OnClick(R.id.img_flash)
    protected void flash() {
        PackageManager pm = this.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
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

    /**
     * Order matters here: the window feature must be requested before setContentView, and
     * ButterKnife must bind before any view field is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        bi.b(this);

        super.onCreate(savedInstanceState);
        // The framework only accepts requestWindowFeature before content is added, so this call
        // has to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // Fills every @BindView field and wires the @OnClick handlers; parent and llRemoveAds are
        // used right after this.
        ButterKnife.bind(this);

        MobileAds.initialize(this);

        Utility.updateWithEdgeToEdge(parent);

        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
        }

        // hasFrontCamera scans the legacy camera list; without a front camera there is nothing to
        // flip to, so the control is hidden.
        if(!hasFrontCamera()) {
            llFlipCamera.setVisibility(View.GONE);
        }

        mQrCodeExecutor = Executors.newSingleThreadExecutor();

        // The billing client reconnects through RepeatConnectionTransformer, and
        // BillingConnectionManager ties its connection to this activity's lifecycle.
        RxBillingImpl billing = new RxBillingImpl(
                new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer())
        );

        getLifecycle().addObserver(new BillingConnectionManager(billing));

        // BillingHistory reports back through this activity's BillingHistoryView methods;
        // getBillingHistory then asks for both the purchase and the subscription lists.
        billingHistory = new BillingHistory(this, billing);

        billingHistory.onCreate();

        getBillingHistory();

        // Interstitials are preloaded only for non-subscribers; the click handlers show one later
        // when InterLogic.canShow allows it.
        if (!BillingHelper.isSubscriber()) {
            ApplovinInterstitial.load(this);
        }

        initOfferShow();
    }

    /**
     * Reached only from onResume's first-open branch. It fetches remote config, at most once per
     * hour, and logs a top-device event when this model appears in the comma-separated
     * "qr_code_top_devices" value.
     */
    private void handleRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // 1 hour
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String topDevice = mFirebaseRemoteConfig.getString("qr_code_top_devices");
                            // An empty value skips the match but still shows the success toast.
                            if (!topDevice.isEmpty()) {
                                String[] array = topDevice.split(",");
                                boolean isExist = false;

                                for (int i = 0; i < array.length; i++) {
                                    // Entries are not trimmed, and each entry is tested for
                                    // containing the lowercased model: with Build.MODEL "Pixel 7",
                                    // an entry " pixel 7 pro" matches. The loop keeps going after
                                    // a match, which only re-sets isExist.
                                    if (array[i].toLowerCase().contains(Build.MODEL.toLowerCase())) {
                                        isExist = true;
                                    }
                                }

                                if (isExist) {
                                    Analytics.sendFirebaseEvent(MainActivity.this, Constants.Events.QR_CODE_FIRST_OPEN_TOP_DEVICES);
                                }
                            }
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
     * Both the failure and completion listeners mark the user as rated and save, so
     * getReviewInfo's isRateUs check stops the flow from being offered again either way.
     */
    public void startReviewFlow() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            });
        }
    }

    /**
     * Asks Play for a ReviewInfo. On success it stores the result and launches the review only
     * when the user is not yet rated and registerMoreThen24HoursAgo returns true. A failed request
     * leaves reviewInfo null.
     */
    private void getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(getApplicationContext());

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();

                if (App.getCurrentUser().isRateUs() || !App.getCurrentUser().registerMoreThen24HoursAgo()) {
                    return;
                }

                startReviewFlow();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms detection for frames after returning from the result screen or any other
        // activity.
        isSent = false;
        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);
        } else {
            llRemoveAds.setVisibility(View.VISIBLE);
        }

        // Subscription status may have changed while away (for example after a purchase screen),
        // so the remove-ads row and banner are recomputed on every resume.
        checkBanner();

        // Coming back from notification settings: on API 33 and up, a now-granted permission moves
        // the chain on to the full-screen intent check; a denial ends it for this resume.
        if (awaitingReturnFromNotifSettings) {
            awaitingReturnFromNotifSettings = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int status = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                );

                if (status == PackageManager.PERMISSION_GRANTED) {
                    checkFullScreenNotificationEnabled();
                }
            }
        }

        // Coming back from full-screen intent settings: the check prompts again if the app still
        // cannot use full-screen intents.
        if (awaitingReturnFromFsSettings) {
            awaitingReturnFromFsSettings = false;

            checkFullScreenNotificationEnabled();
        }

        // Until the tutorial is finished every resume opens NewTutorialActivity; both branches of
        // the A/B value start the same activity.
        if (!App.getCurrentUser().isTutorialFinished()) {
            if (NewTutorialABTestKey.INSTANCE.getTutorialType() == 0) {
                int randomSeq = (new Random()).nextInt(2);

                Intent intent = new Intent(MainActivity.this, NewTutorialActivity.class);

                startActivity(intent);
            } else {
                Intent intent = new Intent(MainActivity.this, NewTutorialActivity.class);
                startActivity(intent);
            }
        }  else {
            // After the tutorial, SubTrial10Activity opens on resume until isAfterShowed is true.
            // Only after that does the notification chain start, and only if none of the three
            // notification flags is set.
            if (!App.getCurrentUser().isAfterShowed()) {
                Intent intent = new Intent(MainActivity.this, SubTrial10Activity.class);
                intent.putExtra("show_after_after", true);
                startActivity(intent);
            } else {
                if (!notifAskedThisSession && !notifRequestInFlight && !notifCustomUiShowing) {
                    requestNotificationPermission();
                }
            }

            // Runs once per install: it logs the SDK-level and main-open events, saves firstOpen
            // as true so this block is skipped afterwards, then starts the remote config fetch.
            if (!App.getCurrentUser().isFirstOpen()) {

                // API 33 (TIRAMISU) and up, the levels where notifications need a runtime
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
        // A CameraSource is built on the first resume, using the current typeCamera. Later resumes
        // reuse it, and the surface callback starts it again.
        if (cameraSource == null) {
            createCameraSource();
        }

        // Posted with zero delay, so MaxAppOpenManager.canOpenAoA is set on a later pass of the
        // main loop rather than during this resume; onDestroy removes any pending post.
        App.getUIHandler().postDelayed(checkAoaRunnable, 0);
    }

    /**
     * Matched in onRequestPermissionsResult to route the notification prompt's answer.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 121;

    /**
     * Below API 33 no runtime permission exists, and when it is already granted there is nothing
     * to ask, so both cases go straight to the full-screen intent check. Otherwise the first call
     * asks through the system prompt, and later calls fall back to the custom dialog.
     */
    private void requestNotificationPermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            checkFullScreenNotificationEnabled();
            return;
        }

        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);

        if (status == PackageManager.PERMISSION_GRANTED) {
            checkFullScreenNotificationEnabled();
            return;
        }

        if (notifRequestInFlight || notifCustomUiShowing) {
            return;
        }

        if (!notifAskedThisSession) {
            notifAskedThisSession = true;
            notifRequestInFlight = true;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_REQUEST_CODE
            );
        } else {
            // After a denial, a false rationale means the system will not show its prompt again,
            // so only then is the custom dialog that leads to settings shown.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                requestNotificationPermissionDialog();
            }
        }
    }

    /**
     * Shows PostNotificationDialog with a settings action. That action sets
     * awaitingReturnFromNotifSettings before launching so onResume can pick up the outcome, then
     * clears notifCustomUiShowing.
     */
    private void requestNotificationPermissionDialog() {
        notifCustomUiShowing = true;

        Function0<Unit> openSettings = () -> {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }

            awaitingReturnFromNotifSettings = true;
            startActivity(intent);

            notifCustomUiShowing = false;
            // A Java lambda for Kotlin's Function0<Unit> must return a value, and null is returned
            // here.
            return null;
        };

        PostNotificationDialog dialog = new PostNotificationDialog(this, openSettings);

        dialog.show();
    }

    /**
     * Opens this package's full-screen intent settings; if no activity handles that action, it
     * falls back to the app notification settings. The return flag is set before either launch so
     * onResume re-checks.
     */
    private void openFullScreenIntentSettings() {
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                Uri.parse("package:" + getPackageName())
        );
        try {
            awaitingReturnFromFsSettings = true;
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent intent1 = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent1.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());

            awaitingReturnFromFsSettings = true;
            startActivity(intent1);
        }
    }

    /**
     * Shows FullScreenNotificationDialog through the fragment manager under tag "fsi_dialog"; its
     * action opens the settings screen.
     */
    private void maybePromptFullScreenIntent() {
        FullScreenNotificationDialog dialog = new FullScreenNotificationDialog(() -> {
            openFullScreenIntentSettings();
            return null;
        });

        dialog.show(getSupportFragmentManager(), "fsi_dialog");
    }

    /**
     * Prompts only when notification permission is granted, the device runs API 34 or later, and
     * NotificationManager reports that full-screen intents are not allowed.
     */
    private void checkFullScreenNotificationEnabled() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // canUseFullScreenIntent exists only from API 34 (UPSIDE_DOWN_CAKE), so this check must
        // come before the call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        }

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (nm.canUseFullScreenIntent()) return;

        maybePromptFullScreenIntent();
    }

    /**
     * Staged offer for non-subscribers: the first offer comes 24 hours after registration, the
     * second after 48, and the third after 168. Each offer shown increments and saves the count,
     * so from a count of 3 none fires. Because && binds tighter than ||, each count goes with its
     * own hour limit: with count 1 and registration 30 hours ago, nothing is shown.
     */
    private void initOfferShow() {
        if (!BillingHelper.isSubscriber()){
            if (App.getCurrentUser().getOfferShowCount() == 0 && App.getCurrentUser().registerMoreThenHoursAgo(24) ||
                    App.getCurrentUser().getOfferShowCount() == 1 && App.getCurrentUser().registerMoreThenHoursAgo(48) ||
                    App.getCurrentUser().getOfferShowCount() == 2 && App.getCurrentUser().registerMoreThenHoursAgo(168)){
                BillingHelper.makeOffer(this);
                App.getCurrentUser().setOfferShowCount(App.getCurrentUser().getOfferShowCount() + 1);
                App.getCurrentUser().save();
            }
        }
    }

    /**
     * Subscribers get both views hidden. Otherwise, when the base class's needRefreshBanner allows
     * it, the pro image shows while the ad loads, and the listener swaps in the banner on success
     * or keeps the image on error.
     */
    private void checkBanner() {
        if (BillingHelper.isSubscriber()) {
            flBanner.setVisibility(View.GONE);
            ivProBanner.setVisibility(View.GONE);
            return;
        } else {
            if (!needRefreshBanner()) {
                return;
            }

            ivProBanner.setVisibility(View.VISIBLE);

            ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                @Override
                public void onSuccess() {
                    // Subscription status is checked again inside the callbacks because it can
                    // change between the request and the ad result.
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
                        // INVISIBLE keeps the banner's layout space while the pro image is shown
                        // instead.
                        flBanner.setVisibility(View.INVISIBLE);
                        ivProBanner.setVisibility(View.VISIBLE);
                    } else {
                        flBanner.setVisibility(View.GONE);
                        ivProBanner.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The banner area is hidden while paused; checkBanner in onResume brings it back.
        flBanner.setVisibility(View.INVISIBLE);
        ivProBanner.setVisibility(View.GONE);
    }

    /**
     * Maps a touch in view pixels to the camera's -1000..1000 space, then clamps it to a square's
     * top-left corner. Example with a view width of 1080 and x of 810: 0.75 * 2000 - 1000 = 500,
     * clamp gives 350, so the rect spans 350 to 650.
     */
    private Rect calculateFocusArea(float x, float y) {
        int left = clamp((int) ((x / cameraPreview.getWidth()) * 2000 - 1000), FOCUS_AREA_SIZE);
        int top = clamp((int) ((y / cameraPreview.getHeight()) * 2000 - 1000), FOCUS_AREA_SIZE);

        return new Rect(left, top, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE);
    }


    /**
     * Returns the left or top edge of a focusAreaSize square centred on the coordinate, pulled in
     * when its half-size would pass ±1000. With size 300: 0 gives -150, 900 gives 700, -900 gives
     * -850.
     */
    private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int max = 1000;
        int result;
        if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > max) {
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
     * Builds a detector and a camera source (autofocus, facing typeCamera, 30 fps requested,
     * 1024x768 preview requested). It then wires a surface callback, a detection processor and a
     * tap-to-focus listener. Nothing starts here; starting waits for surfaceCreated or an explicit
     * startCameraDetector call.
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
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera starts only with permission; otherwise the request's answer continues
                // in onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_CAMERA.
                int status = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
                if (status != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                } else {
                    startCameraDetector();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping rather than releasing keeps the source reusable, so surfaceCreated can
                // start the same instance on the next resume.
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            // Called for each processed frame. Frames are dropped while a result is already being
            // handled or an app-open ad is on screen.
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (isSent) {
                    return;
                }

                if (MaxAppOpenManager.isShowingAd) return;

                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();

                if (qrcodes.size() > 0) {
                    // The latch is set before the beep and showResult so frames arriving meanwhile
                    // are ignored.
                    isSent = true;

                    if (App.getCurrentUser().isBeep()) {
                        // Full volume; the tone plays for 150 ms.
                        if (toneGen == null) {
                            toneGen = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                        }
                        toneGen.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                    }

                    // With several codes in one frame, only the first entry in the array is used.
                    showResult(qrcodes.valueAt(0).rawValue, System.currentTimeMillis(), true);
                }
            }
        });

        // Any touch event on the preview requests autofocus. Where the driver supports focus areas
        // it first sets one area of weight 800 (the allowed range is 1 to 1000) around the touch.
        // Exceptions from the camera are swallowed, and returning true consumes the event.
        cameraPreview.setOnTouchListener((v, event) -> {
            try {
                if (cam != null) {
                    Camera.Parameters parameters = cam.getParameters();

                    if (parameters.getMaxNumFocusAreas() > 0) {
                        Rect focusArea = calculateFocusArea(event.getX(), event.getY());

                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                        List<Camera.Area> meteringAreas = new ArrayList<>();
                        meteringAreas.add(new Camera.Area(focusArea, 800));
                        parameters.setFocusAreas(meteringAreas);

                        cam.setParameters(parameters);
                        cam.autoFocus(null);
                    } else {
                        cam.autoFocus(null);
                    }
                }
            } catch (Exception ignored) {
            }

            return true;
        });
    }

    /**
     * Starts the source on the preview surface, then takes the underlying Camera for flash and
     * focus. A failed start is only printed, leaving cam as it was.
     */
    @SuppressLint("MissingPermission")
    private void startCameraDetector() {
        try {
            cameraSource.start(cameraPreview.getHolder());
            cam = Utility.getCamera(cameraSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 3294;
    public static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 432;

    /**
     * Empty grantResults, as from a cancelled request, count as a denial. A denied notification
     * request shows the custom dialog, and a denied camera request shows RequestDialogCamera. A
     * granted storage request does nothing more, so the user must tap the gallery again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case NOTIFICATION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkFullScreenNotificationEnabled();
                } else {
                    requestNotificationPermissionDialog();
                }
                break;

            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraDetector();
                } else {
                    RequestDialogCamera.show(this, this);
                }
                break;

            case READ_STORAGE_PERMISSION_REQUEST_CODE:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    RequestDialogStorage.show(this, this);
                }
                break;
            default:
                break;
        }
    }

    public static final int REQUEST_SYSTEM_PICTURE = 104;
    /**
     * Decoded gallery results go through the same showResult path as camera scans, stamped with
     * the current time; a failure shows an error snackbar on the root view.
     */
    private DecodeImageCallback mDecodeImageCallback = new DecodeImageCallback() {
        @Override
        public void decodeSucceed(Result result) {

            showResult(result.getText(), System.currentTimeMillis(), true);
        }

        @Override
        public void decodeFail(int type, String reason) {
            Snackbar.make(parent, getString(R.string.error), Snackbar.LENGTH_LONG).show();
        }
    };

    /**
     * Only a successful gallery pick is handled. The bitmap is decoded on the main thread before
     * the path check, and an empty or null path abandons the decode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && REQUEST_SYSTEM_PICTURE == requestCode) {
            Uri imageUri = data.getData();

            String picturePath = Utility.getPathFromUri(imageUri, this);
            Bitmap bitmap = getBitmapFromUri(imageUri);

            if (picturePath == null || TextUtils.isEmpty(picturePath)) {
                return;
            }

            if (mQrCodeExecutor != null) {
                DecodeImageThread thread = new DecodeImageThread(picturePath, bitmap,
                        mDecodeImageCallback);
                mQrCodeExecutor.execute(thread);
            }

        }
    }

    /**
     * Decodes the full image without sampling; it returns null when the stream cannot be opened,
     * or when BitmapFactory cannot decode the data.
     */
    public Bitmap getBitmapFromUri(Uri uri) {
        try {
            ContentResolver contentResolver = getContentResolver();
            InputStream imageStream = contentResolver.openInputStream(uri);
            if (imageStream != null) {
                Bitmap image = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                return image;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * OK on the camera dialog: without permission it opens this app's system details page in a new
     * task, where the user can grant it; with permission it starts the detector directly.
     */
    @Override
    public void onRequestDialogOkPressed() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            startCameraDetector();
        }
    }

    @Override

    public void onRequestStorageClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, READ_STORAGE_PERMISSION_REQUEST_CODE);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, READ_STORAGE_PERMISSION_REQUEST_CODE);
                return;
            }
        }
        MenuHelper.openAlbum(this);
    }

    /**
     * Empty values are ignored. A 17-character value with a colon and no "tel", such as
     * AA:BB:CC:DD:EE:FF (6 pairs plus 5 colons), is broadcast as ON_SCAN_BLUETOOTH and this
     * activity finishes. Every other value is stored through the DAO and shown in
     * ResultScanActivity.
     */
    private void showResult(String qrcode, long datetime, boolean mustToast) {
        if (!qrcode.isEmpty()) {
            if (qrcode.length() == 17 && qrcode.contains(":") && !qrcode.contains("tel")) {

                Intent intent = new Intent();
                intent.setAction("ON_SCAN_BLUETOOTH");
                intent.putExtra("bl_address", qrcode);
                if (App.openedApp != null && !App.openedApp.isEmpty()) intent.putExtra("bl_app", App.openedApp);

                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps that
                // are in the stopped state.
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

                sendBroadcast(intent);

                finish();
            } else {
                App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(qrcode, datetime));

                Intent intent = new Intent(this, ResultScanActivity.class);
                intent.putExtra("RESULT_SCAN", qrcode);
                intent.putExtra("OPENED_ON_SCAN", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Walks the legacy camera ids looking for a front-facing one; any exception from the camera
     * service counts as no front camera.
     */
    private boolean hasFrontCamera() {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int cameraId = 0; cameraId < cameraCount; cameraId++) {
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each navigation handler logs its event, shows an interstitial when InterLogic.canShow allows
     * it, then starts the target activity.
     */
    @OnClick(R.id.img_history)
    public void onHistoryClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_HISTORY_CLICK);

        if (InterLogic.canShow()) ApplovinInterstitial.show();

        Intent intent = new Intent(this, HistoryActivity.class);

        startActivity(intent);
    }

    @OnClick({R.id.img_settings, R.id.tvSettings})
    public void onSettingsClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_SETTINGS_CLICK);

        if (InterLogic.canShow()) ApplovinInterstitial.show();

        Intent intent = new Intent(this, SettingsActivityNew.class);

        startActivity(intent);
    }

    @OnClick({R.id.img_off_ads, R.id.tvGetPro})
    public void onOffAdsClicked() {
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.img_storage)
    public void onStorageClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_GALLERY_CLICK);

        MenuHelper.openAlbum(this);
    }

    /**
     * Releases the current source, flips the facing, then rebuilds. The preview surface already
     * exists, so surfaceCreated will not fire again and the detector is started here directly.
     */
    @OnClick(R.id.ivFlip)
    public void onFlipCamera() {
        cameraSource.stop();
        cameraSource.release();

        typeCamera = (typeCamera == CameraSource.CAMERA_FACING_FRONT) ? CameraSource.CAMERA_FACING_BACK : CameraSource.CAMERA_FACING_FRONT;

        createCameraSource();

        startCameraDetector();

        if (InterLogic.canShow()) ApplovinInterstitial.show();
    }

    @OnClick({R.id.llTips, R.id.tvTips})
    public void onTipsClicked() {
        if (InterLogic.canShow()) ApplovinInterstitial.show();

        Intent intent = new Intent(this, TipsActivity.class);

        startActivity(intent);
    }

    @OnClick(R.id.img_generate)
    public void onGenerateClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_MAIN_ACTIVITY_GENERATE_CLICK);

        if (InterLogic.canShow()) ApplovinInterstitial.show();

        Intent intent = new Intent(this, GenerateActivityNew.class);

        startActivity(intent);
    }

    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

    /**
     * Created in onCreate before any billing call; onDestroy forwards to its onDestroy.
     */
    private BillingHistory billingHistory;

    /**
     * Both requests report back through onGetHistoryPurchase and onGetHistorySubscribe.
     */
    private void getBillingHistory() {
        billingHistory.getHistoryPurchase();
        billingHistory.getHistorySubscribe();
    }

    @Override
    public void onErrorBilling(Throwable e) {

    }

    /**
     * Acknowledges every returned purchase token, then clears all subscription flags and ORs
     * across each product-id group. Any active id sets its group's flag: if the second of two
     * WEEK_PRO_IDS is active, isStartBuy ends true. The other billing callbacks here have empty
     * bodies.
     */
    @Override
    public void onGetHistorySubscribe(List<Purchase> list) {
        for (Purchase purchase : list) {
            if (billingHistory != null) {
                billingHistory.acknowledge(purchase.getPurchaseToken());
                Log.d("d", "d");
            }
        }

        App.getCurrentUser().setSuperTrialBuy(false);
        App.getCurrentUser().setStartBuy(false);
        App.getCurrentUser().setBasicBuy(false);
        App.getCurrentUser().setSuperBuy(false);
        App.getCurrentUser().setOfferPurchaseBuy(false);

        App.getCurrentUser().setOfferPurchaseBuy(BillingHelper.isActive("subscribe_offer", list));

        for (String skuId : BillingHelper.TRIAL_PRO_IDS) {
            App.getCurrentUser().setSuperTrialBuy(App.getCurrentUser().isSuperTrialBuy() || BillingHelper.isActive(skuId, list));
        }

        for (String skuId : BillingHelper.WEEK_PRO_IDS) {
            App.getCurrentUser().setStartBuy(App.getCurrentUser().isStartBuy() || BillingHelper.isActive(skuId, list));
        }

        for (String skuId : BillingHelper.MONTH_PRO_IDS) {
            App.getCurrentUser().setBasicBuy(App.getCurrentUser().isBasicBuy() || BillingHelper.isActive(skuId, list));
        }

        for (String skuId : BillingHelper.YEAR_PRO_IDS) {
            App.getCurrentUser().setSuperBuy(App.getCurrentUser().isSuperBuy() || BillingHelper.isActive(skuId, list));
        }

        App.getCurrentUser().setMonthlyTrialBuy(BillingHelper.isActive("subscribe_month_trial", list));

        App.getCurrentUser().setNofreeTrialBuy(BillingHelper.isActive("subscribe_year_trial_nofree", list));

        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);

            ivProBanner.setVisibility(View.GONE);
            flBanner.setVisibility(View.GONE);
        } else {
            // For non-subscribers the four theme values are reset to 1 and the user is saved.
            App.getCurrentUser().setText1Theme(1);
            App.getCurrentUser().setText2Theme(1);
            App.getCurrentUser().setBack1Theme(1);
            App.getCurrentUser().setBack2Theme(1);
            App.getCurrentUser().save();
        }

        // Stores whether ads should show, the inverse of subscriber status, under "ads" plus the
        // package name in a private prefs file named "tst" plus the package name.
        SharedPreferences prefs = getSharedPreferences("tst" + getPackageName(), MODE_PRIVATE);
        prefs.edit().putBoolean("ads" + getPackageName(), !BillingHelper.isSubscriber()).apply();
    }

    /**
     * One-time purchases: each token is acknowledged and isForewerBuy follows whether
     * "forewer_pro" is active. The ad views are hidden if that makes the user a subscriber.
     */
    @Override
    public void onGetHistoryPurchase(List<Purchase> list) {
        for (Purchase purchase : list) {
            if (billingHistory != null) {
                billingHistory.acknowledge(purchase.getPurchaseToken());
                Log.d("d", "d");
            }
        }

        App.getCurrentUser().setForewerBuy(BillingHelper.isActive("forewer_pro", list));

        if (BillingHelper.isSubscriber()) {
            llRemoveAds.setVisibility(View.GONE);

            ivProBanner.setVisibility(View.GONE);
            flBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable e) {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    /**
     * Tears down billing, the pending app-open post, the camera source, the tone generator and the
     * decode worker. The instanceof check is needed because the field is typed as a plain
     * Executor.
     */
    @Override
    protected void onDestroy() {
        billingHistory.onDestroy();

        App.getUIHandler().removeCallbacks(checkAoaRunnable);

        if (cameraSource != null) {
            cameraSource.release();
        }
        if (toneGen != null) {
            toneGen.release();
        }
        if (mQrCodeExecutor instanceof ExecutorService) {
            ((ExecutorService) mQrCodeExecutor).shutdown();
        }

        super.onDestroy();
    }

    /**
     * Sets the static flag that MaxAppOpenManager reads to decide whether an app-open ad may show;
     * onResume posts it and onDestroy removes it.
     */
    Runnable checkAoaRunnable = new Runnable() {
        @Override
        public void run() {
            MaxAppOpenManager.canOpenAoA = true;
        }
    };
}
