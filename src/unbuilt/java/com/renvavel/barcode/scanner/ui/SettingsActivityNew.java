/*
 * Shows the settings screen. It inflates its layout, binds the annotated views and handlers, and
 * fills the two check boxes from the current user's saved beep and ad-personalisation flags. On
 * each resume it decides whether the banner slot shows an AppLovin ad or a pro image, and hides
 * ad-related rows for subscribers. Click handlers open web pages, a mail chooser, a share chooser,
 * the themes screen or the purchase flow. Check-box changes are written to the current user and
 * saved at once.
 */
package com.renvavel.barcode.scanner.ui;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.init.ApplovinBanner;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.helper.Utility;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class SettingsActivityNew extends BaseThemeActivity {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate. They are null before that call.
     */
    @BindView(R.id.llDisableAds)
    protected LinearLayout llDisableAds;
    @BindView(R.id.flRoot)
    protected View flRoot;
    @BindView(R.id.sv)
    protected View sv;
    @BindView(R.id.cbBeep)
    protected CheckBox cbBeep;
    @BindView(R.id.cbPersonalize)
    protected CheckBox cbPersonalize;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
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
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.llPersonalAds)
    protected LinearLayout llPersonalAds;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_new);
        // Binding must follow setContentView, because the views are looked up under the window's
        // decor view.
        ButterKnife.bind(this);

        MobileAds.initialize(this);
        // bind has already attached the check listeners. A setChecked call that changes a box's
        // state fires onBeepSelected or onPersonalizeSelected, which writes the same value back
        // and saves it.
        cbBeep.setChecked(App.getCurrentUser().isBeep());
        cbPersonalize.setChecked(App.getCurrentUser().isPersonalizeAd());

        // For subscribers the disable-ads row is hidden once at creation. The personal-ads row is
        // hidden in onResume instead.
        if (BillingHelper.isSubscriber()) {
            llDisableAds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(viewBack);

        // Runs on every resume. checkBanner itself returns early unless needRefreshBanner() is
        // true.
        checkBanner();
        if (BillingHelper.isSubscriber()) {
            llPersonalAds.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses what fills the banner slot and, if the ad frame ends up visible, loads an AppLovin
     * banner into it.
     */
    private void checkBanner() {
        if (!needRefreshBanner()) return;
        // Subscribers skip the random choice. flBanner keeps whatever visibility it already has,
        // and the check below decides based on that.
        if (!BillingHelper.isSubscriber()) {

            // One time in three the pro banner is shown instead of an ad
            switch (new Random().nextInt(3)) {
                // nextInt(3) yields 0, 1 or 2. A 0 shows the pro image, while a 1 or 2 (for
                // example a roll of 2) shows the ad frame.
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

        // The ad SDK is only started when the frame is visible. A hidden frame leaves the pro
        // image in place with no ad request.
        if (flBanner.getVisibility() == View.VISIBLE) {
            // The mediation provider is set before initializeSdk, so the settings apply to this
            // initialisation.
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The banner is shown inside the initialisation callback, so it loads only once the
            // SDK is ready.
            AppLovinSdk.getInstance(this).initializeSdk(configuration -> ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                @Override
                public void onSuccess() {
                    flBanner.setVisibility(View.VISIBLE);
                    ivProBanner.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // If the ad fails, the pro image takes the slot instead of leaving it empty.
                    flBanner.setVisibility(View.GONE);
                    ivProBanner.setVisibility(View.VISIBLE);
                }
            }));
        }
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * Logs the analytics event first, then starts the purchase flow.
     */
    @OnClick(R.id.llDisableAds)
    protected void onDisabledAdsClicked() {
        Analytics.sendFirebaseEvent(SettingsActivityNew.this, Constants.Events.QR_CODE_SETTINGS_PREMIUM);
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.llThemes)
    protected void onThemesClicked() {
        startActivity(new Intent(this, ThemesActivity.class));
    }

    @OnClick(R.id.llSite)
    protected void onSiteClicked() {
        // Any throwable from startActivity is caught, for example ActivityNotFoundException when
        // no app can view the page. The click then does nothing.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/QR_scaner"));
            startActivity(browserIntent);
        } catch (final Throwable t) {

        }
    }

    @OnClick(R.id.llPrivacyPolicy)
    protected void onPrivacyPolicyClicked() {
        try {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/QR_scaner/PrivacyPolicy.php"));
            startActivity(browserIntent);
        } catch (final Throwable t) {

        }
    }

    @OnClick(R.id.llCancelPro)
    protected void onCancelProClicked() {
        try {
            // The event is logged inside the try block, before the help page is opened.
            Analytics.sendFirebaseEvent(SettingsActivityNew.this, Constants.Events.QR_CODE_SETTINGS_CANCEL_SUB_CLICK);

            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://support.google.com/googleplay/workflow/9827184?hl=en"));
            startActivity(intent);

        } catch (final Throwable t) {

        }
    }

    @OnClick(R.id.llTerms)
    protected void onTermsClicked() {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/QR_scaner/terms.php"));
            startActivity(browserIntent);
        } catch (final Throwable t) {

        }
    }

    @OnClick(R.id.llSupport)
    protected void onSupportClicked() {
        Utility.openSupport(this);
    }

    @OnClick(R.id.llDispute)
    protected void onDisputeClicked() {
        // Builds a mailto URI with a fixed subject. The chooser lets the user pick the mail app.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@vendor.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "QR issue");
        startActivity(Intent.createChooser(emailIntent, "QR issue"));
    }

    @OnClick(R.id.llShare)
    protected void onShare() {
        // The Play Store link is built from this app's package name. The shared text reads
        // "Welcome to" followed by the app name and that link.
        final String appLinkToShare = "https://play.google.com/store/apps/details?id=" + App.getContext().getPackageName();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Welcome to " + getString(R.string.app_name) + " " + appLinkToShare);
        startActivity(Intent.createChooser(intent, getString(R.string.chooser)));
    }

    /**
     * The pro image leads straight to purchase. Unlike the disable-ads row, it sends no analytics
     * event first.
     */
    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

    /**
     * Every toggle, including one triggered by setChecked in onCreate, is stored on the current
     * user and saved immediately.
     */
    @OnCheckedChanged(R.id.cbBeep)
    protected void onBeepSelected(CompoundButton buttonView, boolean isChecked) {
        App.getCurrentUser().setBeep(isChecked);
        App.getCurrentUser().save();
    }

    @OnCheckedChanged(R.id.cbPersonalize)
    protected void onPersonalizeSelected(CompoundButton buttonView, boolean isChecked) {
        App.getCurrentUser().setPersonalizeAd(isChecked);
        App.getCurrentUser().save();
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
