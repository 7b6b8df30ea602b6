/*
 * Shows the QR code for the text received under CODE_TO_QR and offers actions on it. onCreate
 * renders the code from a shared RenderOption, records a history row on first creation and logs an
 * analytics event. For non-subscribers it loads an interstitial ad, which several navigation
 * buttons show when allowed. It may also request and launch an in-app review, marking the user as
 * rated once that flow ends. Other buttons share the text or image, save a PNG snapshot of the
 * image view, or open styling, theme, history and settings screens, and onResume recolours all
 * bound views with the current theme.
 */
package com.qr.code.reader.barcode.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.prirodor.awesomeqr.AwesomeQrRenderer;
import com.github.prirodor.awesomeqr.option.RenderOption;
import com.github.prirodor.awesomeqr.option.color.Color;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

import io.github.muddz.quickshot.QuickShot;

public class GereratorQRActivity extends BaseThemeActivity {

    @BindView(R.id.ivQRcode)
    protected ImageView ivQRcode;
    @BindView(R.id.llFrame)
    protected LinearLayout llFrame;
    @BindView(R.id.titleText)
    protected TextView titleText;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.dec1)
    protected TextView dec1;
    @BindView(R.id.dec2)
    protected TextView dec2;
    @BindView(R.id.dec3)
    protected TextView dec3;
    @BindView(R.id.dec4)
    protected TextView dec4;
    @BindView(R.id.dec5)
    protected TextView dec5;
    @BindView(R.id.dec6)
    protected TextView dec6;
    @BindView(R.id.dec7)
    protected TextView dec7;
    @BindView(R.id.dec8)
    protected TextView dec8;
    @BindView(R.id.llActionBar)
    protected LinearLayout llActionBar;
    @BindView(R.id.customizeStyle)
    protected ImageView customizeStyle;
    @BindView(R.id.customizeShare)
    protected ImageView customizeShare;
    @BindView(R.id.customizeSendToSW)
    protected ImageView customizeSendToSW;
    @BindView(R.id.customizeHistory)
    protected ImageView customizeHistory;
    @BindView(R.id.customizeAdsOff)
    protected ImageView customizeAdsOff;
    @BindView(R.id.customizeChangeBackground)
    protected ImageView customizeChangeBackground;
    @BindView(R.id.customizeGenerate)
    protected ImageView customizeGenerate;
    @BindView(R.id.customizeSettings)
    protected ImageView customizeSettings;
    /**
     * Text encoded in the QR code. It is read from the intent once in onCreate and reused by
     * render setup, the Bluetooth send and the style screen.
     */
    private String textToCode;
    /**
     * Filled by initRenderOptions and read by makeQR, so initRenderOptions must run before any
     * render.
     */
    RenderOption renderOption = new RenderOption();
    private ReviewManager reviewManager;
    /**
     * Stays null until a review-flow request succeeds; startReviewFlow does nothing while it is
     * null.
     */
    private ReviewInfo reviewInfo = null;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generator_qr_activity);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);

        textToCode = getIntent().getExtras().getString("CODE_TO_QR");

        // Order matters: the options must hold content, size and colours before the render is
        // called.
        initRenderOptions();
        makeQR(textToCode);

        // Each opening of this screen adds a history row stamped in epoch milliseconds, repeat
        // openings of the same text too; a recreation, which has saved state, adds none.
        if (savedInstanceState == null) {
            App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(textToCode, System.currentTimeMillis()));
        }

        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_GENERATE_RESULT_OPEN);

        // Both callbacks are empty, so save results are ignored and the toast in onSaveClicked is
        // the only feedback. The listener is assigned here, before any save click can pass it to
        // QuickShot.
        listener = new QuickShot.QuickShotListener() {
            @Override
            public void onQuickShotSuccess(String path) {

            }

            @Override
            public void onQuickShotFailed(String path, String s) {

            }
        };
        updateTheme(fullBack);

        // Subscribers lose the ads-off button and the dec5 label.
        if (BillingHelper.isSubscriber()) {
            customizeAdsOff.setVisibility(View.GONE);
            dec5.setVisibility(View.GONE);
        }

        // Loaded early so that the ad may be ready when a navigation button later asks to show it.
        if (!BillingHelper.isSubscriber()) {
            ApplovinInterstitial.load(this);
        }
        // Ask for an in-app review if the user has not rated yet and registered over a day ago
        if (textToCode!=null && !textToCode.isEmpty() && !App.getCurrentUser().isRateUs()
                && App.getCurrentUser().registerMoreThen24HoursAgo()) {
            // The request runs asynchronously; the review UI is launched from its completion
            // callback, not from here.
            getReviewInfo();

        }
    }

    /**
     * The image is drawn from renderOption, whose content initRenderOptions set to textToCode.
     */
    private void makeQR(String textToCode) {
        try {
            // Any Throwable, including Errors, is caught. On failure ivQRcode keeps whatever
            // image it had and a toast says so.
            Bitmap returnedResult = AwesomeQrRenderer.render(renderOption).getBitmap();
            ivQRcode.setImageBitmap(returnedResult);
        } catch (Throwable e) {
            Toast.makeText(this, "Could not create QR code", Toast.LENGTH_SHORT).show();
        }
    }

    private void initRenderOptions() {
        renderOption.setContent(textToCode);
        // Light modules and the background are both white, dark modules use the black_costile
        // colour, and the render size is 400.
        renderOption.setSize(400);

        Color color = new Color();
        color.setLight(getResources().getColor(R.color.white));
        color.setDark(getResources().getColor(R.color.black_costile));
        color.setBackground(getResources().getColor(R.color.white));

        renderOption.setColor(color);

    }

    @OnClick(R.id.llCustomizeGenerate)
    public void onGenerateQRClicked() {
        // The ad shows only when InterLogic allows it, and the next screen starts either way; the
        // settings, history and background handlers follow the same pattern.
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        startActivity(new Intent(this, GenerateTextActivity.class));
    }

    @OnClick(R.id.llCustomizeSettings)
    public void onSettingsClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        startActivity(new Intent(this, SettingsActivityNew.class));
    }

    @OnClick(R.id.llCustomizeHistory)
    public void onHistoryClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        startActivity(new Intent(this, HistoryActivity.class));
    }

    @OnClick(R.id.llCustomizeSendToSW)
    public void onSendToSWClicked() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToCode);
            // Restricts the send to the Bluetooth share component. Any exception from building or
            // starting the chooser is swallowed, so the tap then has no effect.
            sendIntent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception e) {
            // Do nothing.
        }
    }

    @OnClick(R.id.llCustomizeShare)
    public void onShareClicked() {
        // Shares a bitmap redrawn from the image view at its on-screen size rather than the
        // rendered bitmap, with an empty caption.
        Utility.shareBtm(this, getBitmap(ivQRcode), "");
    }

    @OnClick(R.id.llCustomizeStyle)
    public void onStyleClicked() {
        Intent intent = new Intent(this, CustomizeActivity.class);
        // Uses the same extra key, so the style screen receives the text the same way this screen
        // did.
        intent.putExtra("CODE_TO_QR", textToCode);
        startActivity(intent);
    }

    @OnClick(R.id.llCustomizeChangeBackground)
    public void onChangeBackgroundClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        startActivity(new Intent(this, ThemesActivity.class));
    }

    @OnClick(R.id.llCustomizeAdsOff)
    public void onAdsOffClicked() {
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        // The back arrow behaves like the system back button.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recolours every bound view on each resume, so a theme changed on another screen shows on
        // return.
        updateTheme(fullBack);
        updateBack1Views(llFrame, customizeAdsOff, customizeChangeBackground, customizeGenerate,
                customizeHistory, customizeSendToSW, customizeSettings, customizeShare, customizeStyle, llActionBar);
        updateBack2Views(fullBack);
        updateText1Views(titleText);
        updateText2Views(dec1, dec2, dec3, dec4, dec5, dec6, dec7, dec8);
    }


    public void startReviewFlow() {

        // Does nothing until getReviewInfo has stored a ReviewInfo.
        if (reviewInfo != null) {
            reviewManager.launchReviewFlow(this, reviewInfo)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Failure and completion both mark the user as rated and save the
                            // flag, so the check in onCreate does not request a review again.
                            App.getCurrentUser().setRateUs(true);
                            App.getCurrentUser().save();
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            App.getCurrentUser().setRateUs(true);
                            App.getCurrentUser().save();
                        }
                    });
        }

    }


    private void getReviewInfo() {
        Context context = getApplicationContext();

        // The manager uses the application context, but the launch in startReviewFlow still passes
        // this activity.
        reviewManager = ReviewManagerFactory.create(context);

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            // A failed request is dropped silently: reviewInfo stays null and no review flow
            // starts.
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                startReviewFlow();
            }
        });
    }


    private QuickShot.QuickShotListener listener;

    @OnClick(R.id.llGenerate)
    public void onSaveClicked() {
        // Android 13 and later check READ_MEDIA_IMAGES, and older versions check
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int res = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            if (res != PackageManager.PERMISSION_GRANTED) {
                // After asking for permission, with request code 0, the method returns without
                // saving.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES},0);
                return;
            }
        } else {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
                return;
            }
        }
        // One snapshot is written, a PNG under the given relative path.
        QuickShot.of(ivQRcode)
                .setResultListener(listener)
                .setPath("com.qr.scanner.reader.custom/QRs")
                .toPNG()
                .save();
        // The toast shows as soon as the save is started and does not wait for the listener.
        Toast.makeText(this, "QR code saved to phone storage", Toast.LENGTH_SHORT).show();
    }

    private Bitmap getBitmap(View view) {
        // A TextureView's content is read with its own getBitmap, and the view is then drawn onto
        // that bitmap. Other views are drawn into a new ARGB_8888 bitmap of their current size,
        // which needs a laid-out view because createBitmap rejects a zero width or height.
        if (view instanceof TextureView) {

            Bitmap bitmap = ((TextureView) view).getBitmap();
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the bitmap from the canvas before handing it to the caller.
            canvas.setBitmap(null);
            return bitmap;

        } else {

            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            canvas.setBitmap(null);
            return bitmap;

        }
    }
}
