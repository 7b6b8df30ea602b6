/*
 * Shows a QR code for the text received under the "CODE_TO_QR" extra and offers actions on it:
 * saving the image as a PNG, sharing it, sending the text, restyling it, and opening other
 * screens. onCreate reads the text, fills renderOption, renders it into ivQRcode and, on a fresh
 * start, stores the text as a history row. For non-subscribers it initialises AppLovin and starts
 * an interstitial load; several navigation handlers call show on it when InterLogic.canShow()
 * allows. Qualifying users get an in-app review request chained from getReviewInfo to
 * startReviewFlow, and onResume reapplies the theme colours to the views.
 */
package com.renvavel.barcode.scanner.ui;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.ApplovinInterstitial;
import com.renvavel.barcode.scanner.ad.InterLogic;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.helper.Utility;
import com.github.prirodor.awesomeqr.AwesomeQrRenderer;
import com.github.prirodor.awesomeqr.option.RenderOption;
import com.github.prirodor.awesomeqr.option.color.Color;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.muddzdev.quickshot.QuickShot;

public class GereratorQRActivity extends BaseThemeActivity {

    @BindView(R.id.ivQRcode)
    protected ImageView ivQRcode;
    @BindView(R.id.llFrame)
    protected LinearLayout llFrame;
    @BindView(R.id.titleText)
    protected TextView titleText;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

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

    /**
     * Created in getReviewInfo; startReviewFlow uses it only after reviewInfo is set, which
     * happens later in that same request chain, so it is never null there.
     */
    private ReviewManager reviewManager;
    private String textToCode;
    /**
     * Shared render settings: initRenderOptions fills them and makeQR renders from them, so they
     * must be set before the first render.
     */
    RenderOption renderOption = new RenderOption();
    private QuickShot.QuickShotListener listener;
    /**
     * Stays null until the review request succeeds; startReviewFlow does nothing while it is null.
     */
    private ReviewInfo reviewInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.generator_qr_activity);
        ButterKnife.bind(this);

        // getExtras() must be non-null, so this screen has to be started with extras; if the
        // "CODE_TO_QR" value is absent, textToCode is null.
        textToCode = getIntent().getExtras().getString("CODE_TO_QR");

        // Order matters: the renderer reads the content and colours from renderOption, so they are
        // filled in before makeQR runs.
        initRenderOptions();
        makeQR(textToCode);

        // Each opening of this screen inserts a new row stamped with the current time, so opening
        // the same text twice gives two history rows; a recreation, which has saved state, adds none.
        if (savedInstanceState == null) {
            App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(textToCode, System.currentTimeMillis()));
        }

        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_GENERATE_RESULT_OPEN);

        listener = new QuickShot.QuickShotListener() {
            @Override
            public void onQuickShotSuccess(String s) {

            }

            @Override
            public void onQuickShotFailed(String s) {

            }
        };

        updateTheme(fullBack);

        if (BillingHelper.isSubscriber()) {
            customizeAdsOff.setVisibility(View.GONE);
            dec5.setVisibility(View.GONE);
        }

        // For non-subscribers the interstitial load is started from the initialisation callback,
        // so it begins only after the SDK reports it is ready.
        if (!BillingHelper.isSubscriber()) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.getInstance(this).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    ApplovinInterstitial.load(GereratorQRActivity.this);
                }
            });
        }

        // The review prompt is requested only for non-empty text, when the stored user is not yet
        // marked as having rated, and when registerMoreThen24HoursAgo returns true; each check
        // gates the next.
        if (textToCode != null) {
            if (!textToCode.isEmpty()) {
                if (!App.getCurrentUser().isRateUs()) {
                    boolean isMore = App.getCurrentUser().registerMoreThen24HoursAgo();
                    if (isMore) {
                        getReviewInfo();
                    }
                }
            }
        }

    }

    /**
     * Renders from renderOption at its set size of 400 and shows the bitmap; any Throwable from
     * rendering, errors as well as exceptions, becomes a short toast, so the screen still opens
     * with an empty image view.
     */
    private void makeQR(String code) {
        try {
            Bitmap bitmap = AwesomeQrRenderer.render(renderOption).getBitmap();
            ivQRcode.setImageBitmap(bitmap);
        } catch (Throwable t) {
            Toast.makeText(GereratorQRActivity.this, "Could not create QR code", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Light modules and the background use the white colour resource and dark modules use
     * black_costile; getResources().getColor(int) resolves them without a theme.
     */
    private void initRenderOptions() {
        renderOption.setContent(textToCode);
        renderOption.setSize(400);

        Color c = new Color();
        c.setLight(getResources().getColor(R.color.white));
        c.setDark(getResources().getColor(R.color.black_costile));
        c.setBackground(getResources().getColor(R.color.white));
        renderOption.setColor(c);
    }

    /**
     * This and the other navigation handlers that check InterLogic.canShow() call show on the
     * interstitial first and then start their target screen either way.
     */
    @OnClick(R.id.llCustomizeGenerate)
    public void onGenerateQRClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        Intent intent = new Intent(GereratorQRActivity.this, GenerateTextActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llCustomizeSettings)
    public void onSettingsClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        Intent intent = new Intent(GereratorQRActivity.this, SettingsActivityNew.class);
        startActivity(intent);
    }

    @OnClick(R.id.llCustomizeHistory)
    public void onHistoryClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        Intent intent = new Intent(GereratorQRActivity.this, HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the raw text, not the image, as text/plain, restricted to the package
     * com.android.bluetooth and wrapped in a chooser; any exception from starting it is caught and
     * dropped, so the tap then has no visible effect.
     */
    @OnClick(R.id.llCustomizeSendToSW)
    public void onSendToSWClicked() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToCode);
            sendIntent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception e) {

        }
    }

    /**
     * Shares a capture of ivQRcode as currently drawn, so its pixel size follows the on-screen
     * view rather than the 400-pixel render.
     */
    @OnClick(R.id.llCustomizeShare)
    public void onShareClicked() {
        Bitmap bitmap = getBitmap(ivQRcode);
        Utility.shareBtm(this, bitmap, "");
    }

    /**
     * Passes the text on under the same "CODE_TO_QR" key this screen reads, and shows no
     * interstitial.
     */
    @OnClick(R.id.llCustomizeStyle)
    public void onStyleClicked() {
        Intent intent = new Intent(GereratorQRActivity.this, CustomizeActivity.class);
        intent.putExtra("CODE_TO_QR", textToCode);
        startActivity(intent);
    }

    @OnClick(R.id.llCustomizeChangeBackground)
    public void onChangeBackgroundClicked() {
        if (InterLogic.canShow()) {
            ApplovinInterstitial.show();
        }
        Intent intent = new Intent(GereratorQRActivity.this, ThemesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llCustomizeAdsOff)
    public void onAdsOffClicked() {
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        onBackPressed();
    }

    /**
     * Theme colours are reapplied on every resume, so a change made in ThemesActivity shows when
     * the user comes back here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(fullBack);
        updateBack1Views(llFrame, customizeAdsOff, customizeChangeBackground, customizeGenerate, customizeHistory,
                customizeSendToSW, customizeSettings, customizeShare, customizeStyle, llActionBar);
        updateBack2Views(fullBack);
        updateText1Views(titleText);
        updateText2Views(dec1, dec2, dec3, dec4, dec5, dec6, dec7, dec8);
    }


    /**
     * Both the failure and the completion listener mark the user as having rated and save, so the
     * check in onCreate stops further requests whether or not the flow ran; completion also fires
     * after a failure, so the flag may be saved twice.
     */
    public void startReviewFlow() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(GereratorQRActivity.this, reviewInfo);
            flow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    App.getCurrentUser().setRateUs(true);
                    App.getCurrentUser().save();
                }
            });
        }
    }

    /**
     * Asks Play for review info and, only on success, stores it and launches the flow straight
     * away; on failure nothing is stored and the user flag is left unchanged, so the next
     * qualifying opening asks again.
     */
    private void getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(getApplicationContext());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                startReviewFlow();
            }
        });
    }

    /**
     * On API 33 and up READ_MEDIA_IMAGES is checked, below that WRITE_EXTERNAL_STORAGE; if it is
     * not held, the permission is requested with code 0 and this call returns without saving.
     */
    @OnClick(R.id.llGenerate)
    public void onSaveClicked() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(GereratorQRActivity.this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(GereratorQRActivity.this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 0);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(GereratorQRActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(GereratorQRActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            }
        }

        // QuickShot writes ivQRcode as a PNG under the given relative path and reports through the
        // listener set in onCreate.
        QuickShot.of(ivQRcode)
                .setResultListener(listener)
                .setPath("com.qr.scanner.reader.custom/QRs")
                .toPNG()
                .save();

        Toast.makeText(GereratorQRActivity.this, "QR code saved to phone storage", Toast.LENGTH_SHORT).show();
    }

    /**
     * A TextureView supplies a bitmap of its current content, which is then drawn over once more;
     * any other view is drawn into a new ARGB_8888 bitmap of its width and height, at 4 bytes per
     * pixel, so a 600 by 600 view takes 1,440,000 bytes. The view must be laid out, since a zero
     * width or height makes createBitmap throw.
     */
    private Bitmap getBitmap(View view) {
        if (view instanceof TextureView) {
            TextureView textureView = (TextureView) view;
            Bitmap bmp = textureView.getBitmap();
            Canvas c = new Canvas(bmp);
            view.draw(c);
            c.setBitmap(null);
            return bmp;
        }
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        c.setBitmap(null);
        return bmp;
    }

}
