/*
 * Runs the settings screen. It loads the beep and ad-personalization flags into checkboxes and
 * saves them whenever they change. Taps on each row go to purchase, theme, web page, support, mail
 * and share actions. ButterKnife binds the views in onCreate before anything reads them, and
 * BillingHelper's subscriber status hides the ad-related rows. Each resume reapplies the theme and
 * runs checkBanner, which chooses between the ad banner and a pro banner that starts a purchase.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.ads.MobileAds;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.init.ApplovinBanner;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

import java.util.Random;

public class SettingsActivityNew extends BaseThemeActivity {

    @BindView(R.id.cbBeep)
    protected CheckBox cbBeep;
    @BindView(R.id.cbPersonalize)
    protected CheckBox cbPersonalize;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;
    @BindView(R.id.sv)
    protected View sv;
    @BindView(R.id.tvSettings1)
    protected TextView tvSettings1;
    @BindView(R.id.tvSettings2)
    protected TextView tvSettings2;
    @BindView(R.id.tvSettings3)
    protected TextView tvSettings3;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.viewBack)
    protected View viewBack;
    @BindView(R.id.flRoot)
    protected View flRoot;

    @BindView(R.id.llDisableAds)
    protected LinearLayout llDisableAds;
    @BindView(R.id.llPersonalAds)
    protected LinearLayout llPersonalAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);
        // Binding must come before any field use below. It also attaches the OnCheckedChanged
        // handlers, so the setChecked calls that follow fire them whenever the stored value
        // differs from the layout's state.
        ButterKnife.bind(this);

        MobileAds.initialize(this);

        Utility.updateWithEdgeToEdge(flRoot);

        cbBeep.setChecked(App.getCurrentUser().isBeep());
        cbPersonalize.setChecked(App.getCurrentUser().isPersonalizeAd());

        // This check runs only at creation, while llPersonalAds is checked again on every resume.
        if (BillingHelper.isSubscriber()) {
            llDisableAds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from ThemesActivity opened by onThemesClicked.
        updateTheme(viewBack);
        checkBanner();

        if (BillingHelper.isSubscriber()) {
            llPersonalAds.setVisibility(View.GONE);
        }
    }

    /**
     * For subscribers the random choice is skipped. In that case an ad request depends only on the
     * visibility flBanner already has.
     */
    private void checkBanner() {
        if (needRefreshBanner()) {
            if (!BillingHelper.isSubscriber()) {
                // Randomly show either the ad banner (2 of 3) or the pro banner (1 of 3)
                int rnd = new Random().nextInt(3);
                switch (rnd) {
                    case 0:
                        flBanner.setVisibility(View.GONE);
                        ivProBanner.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        flBanner.setVisibility(View.VISIBLE);
                        ivProBanner.setVisibility(View.GONE);
                        break;
                }
            }

            // When the roll picks the pro banner (rnd 0), flBanner is GONE and no ad is requested.
            if (flBanner.getVisibility() == View.VISIBLE) {
                ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                    @Override
                    public void onSuccess() {
                        // Subscription is checked again inside each callback. A subscriber sees
                        // neither view, whatever the load result.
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
                            // INVISIBLE keeps the banner's layout space while the pro banner is
                            // shown instead after a failed load.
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
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.llDisableAds)
    protected void onDisabledAdsClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_SETTINGS_PREMIUM);
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.llThemes)
    protected void onThemesClicked() {
        startActivity(new Intent(this, ThemesActivity.class));
    }

    @OnClick(R.id.llSite)
    protected void onSiteClicked() {
        // Catching around startActivity means that when no app can open the page, the exception is
        // swallowed and the tap does nothing.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://appmaker.example/qr/qr.html"));
            startActivity(i);
        } catch (Throwable ignore) {
        }
    }

    @OnClick(R.id.llPrivacyPolicy)
    protected void onPrivacyPolicyClicked() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://appmaker.example/qr/qr_privacy.html"));
            startActivity(i);
        } catch (Throwable ignore) {
        }
    }

    @OnClick(R.id.llCancelPro)
    protected void onCancelProClicked() {
        try {
            // The event is sent before the intent, so it is recorded even when no app opens the
            // page.
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_SETTINGS_CANCEL_SUB_CLICK);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://support.google.com/googleplay/workflow/9827184?hl=en"));
            startActivity(i);
        } catch (Throwable ignore) {
        }
    }

    @OnClick(R.id.llTerms)
    protected void onTermsClicked() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://appmaker.example/qr/qr_terms.html"));
            startActivity(i);
        } catch (Throwable ignore) {
        }
    }

    @OnClick(R.id.llSupport)
    protected void onSupportClicked() {
        Utility.openSupport(this);
    }

    @OnClick(R.id.llDispute)
    protected void onDisputeClicked() {
        String subject = "QR issue";
        Intent intent = new Intent(Intent.ACTION_SENDTO)
                .setData(Uri.fromParts("mailto", "support@appmaker.example", null))
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        // Unlike the web rows, this call has no try block around it.
        startActivity(Intent.createChooser(intent, subject));
    }

    @OnClick(R.id.llShare)
    protected void onShare() {
        // On every fourth tap the counter resets to 0. The tap then writes true to a preference
        // whose file and key are both "tst" plus the package name, and shows a toast. For example,
        // taps 4 and 8 each write the flag; every tap still shares.
        if (++counter == 4) {
            counter = 0;
            getSharedPreferences("tst" + getPackageName(), Context.MODE_PRIVATE)
                    .edit().putBoolean("tst" + getPackageName(), true).apply();
            Toast.makeText(this, "Congratulation!", Toast.LENGTH_SHORT).show();
        }

        final String appPackageName = App.getContext().getPackageName();
        // The store URL uses the application context's package name as its id parameter.
        String link = "https://play.google.com/store/apps/details?id=" + appPackageName;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Welcome to " + getString(R.string.app_name) + " " + link);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.chooser)));
    }

    /**
     * Starts the same purchase as the disable-ads row, but sends no analytics event.
     */
    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

    @OnCheckedChanged(R.id.cbBeep)
    protected void onBeepSelected(CompoundButton compoundButton, boolean isChecked) {
        // Each toggle writes to the current user and saves at once. This includes toggles fired by
        // setChecked in onCreate.
        App.getCurrentUser().setBeep(isChecked);
        App.getCurrentUser().save();
    }

    @OnCheckedChanged(R.id.cbPersonalize)
    protected void onPersonalizeSelected(CompoundButton compoundButton, boolean isChecked) {
        App.getCurrentUser().setPersonalizeAd(isChecked);
        App.getCurrentUser().save();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Counts share taps for this instance only. It starts at 0 whenever the activity is recreated.
     */
    private int counter = 0;
}
