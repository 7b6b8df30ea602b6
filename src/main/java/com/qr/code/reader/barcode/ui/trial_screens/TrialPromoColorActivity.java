/*
 * Runs a subscription offer screen that asks the billing presenter for three subscription
 * products, shows their prices, and starts a purchase when one of three buttons is tapped. Product
 * ids come from a TrialABController built from the AB_INDEX intent extra. Prices arrive
 * asynchronously in onGetSubscribeSku, which fills the three SkuDetails fields that the buy
 * handlers later pass to the presenter. Purchase results come back through onUpdate, which
 * acknowledges each purchase, records it on the current user and closes the screen. The user's
 * offer-open flag is set in onCreate and cleared in onDestroy, and system back is disabled so the
 * screen closes only through its own controls.
 */
package com.qr.code.reader.barcode.ui.trial_screens;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.gen.rxbilling.client.PurchasesUpdate;
import com.gen.rxbilling.client.RxBillingImpl;
import com.gen.rxbilling.connection.BillingClientFactory;
import com.gen.rxbilling.connection.RepeatConnectionTransformer;
import com.gen.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.material.snackbar.Snackbar;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingPresenter;
import com.qr.code.reader.barcode.billing.TrialABController;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Utility;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

public class TrialPromoColorActivity extends AppCompatActivity implements BillingPresenter.BillingView {

    @BindView(R.id.tvPrice)
    protected TextView tvPrice;
    @BindView(R.id.tvOldPrice)
    protected TextView tvOldPrice;
    @BindView(R.id.tvPricePerWeek)
    protected TextView tvPricePerWeek;
    @BindView(R.id.tvPriceSuper)
    protected TextView tvPriceSuper;
    @BindView(R.id.tvOldPriceSuper)
    protected TextView tvOldPriceSuper;
    @BindView(R.id.tvPricePerWeekSuper)
    protected TextView tvPricePerWeekSuper;
    @BindView(R.id.tvBottomInfo)
    protected AutoLinkTextView tvBottomInfo;

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.flGetPro)
    protected FrameLayout flGetPro;
    @BindView(R.id.flGetProSuper)
    protected FrameLayout flGetProSuper;
    @BindView(R.id.ibClose)
    protected ImageButton ibClose;
    @BindView(R.id.flProgressBar)
    protected FrameLayout flProgressBar;

    /**
     * Supplies the three SKU ids used to query prices, to match the returned details, and to match
     * completed purchases.
     */
    private TrialABController trialABController;
    private BillingPresenter billingPresenter;
    /**
     * The three details fields stay null until onGetSubscribeSku finds a matching entry for each.
     */
    private SkuDetails skuDetails;
    private SkuDetails skuDetailsSuper;
    private SkuDetails skuDetailsDynamic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_promo_color);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(flRoot);
        // Marks the offer as showing; onDestroy clears it again.
        App.getCurrentUser().setOfferIsOpened(true);
        // A missing extra gives index 0.
        int index = getIntent().getIntExtra("AB_INDEX", 0);
        trialABController = TrialABController.newInstance(0, index);
        trialABController.sendOpenEvent();
        RxBillingImpl rxBilling = new RxBillingImpl(
                new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        // The observer ties the billing connection to this activity's lifecycle, and the presenter
        // below uses the same client.
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));
        billingPresenter = new BillingPresenter(this, rxBilling);
        billingPresenter.onCreate();
        // init runs after the presenter exists because it calls loadSubscribeSku on it.
        init();
        Analytics.sendFirebaseEvent(this, "qr_code_before_open_30");

    }


    /**
     * Requests details for the trial, super and dynamic SKUs in one call; the answer comes back in
     * onGetSubscribeSku.
     */
    private void init() {
        List<String> skuList = new ArrayList<>();
        skuList.add(trialABController.getSku());
        skuList.add(trialABController.getSuperSku());
        skuList.add(trialABController.getDynamicSku());
        billingPresenter.loadSubscribeSku(skuList);
    }

    @OnClick({R.id.flGetPro})
    protected void onBuyClicked() {
        Analytics.sendFirebaseEvent(this, "qr_code_before_month_discount_30");
        // Tapping before the dynamic SKU's details have loaded does nothing.
        if (skuDetailsDynamic != null)
            billingPresenter.buy(skuDetailsDynamic, TrialPromoColorActivity.this);
    }

    @OnClick({R.id.buttonFreeTrial})
    protected void onFreeTrialClicked() {
        Analytics.sendFirebaseEvent(this, "qr_code_before_month_trial_30");
        // Passes the trial details as they stand, without a null check.
        billingPresenter.buy(skuDetails, TrialPromoColorActivity.this);
    }

    @OnClick({R.id.flGetProSuper})
    protected void onBuySuperClicked() {
        if (skuDetailsSuper != null)
            billingPresenter.buy(skuDetailsSuper, TrialPromoColorActivity.this);
        Analytics.sendFirebaseEvent(this, "qr_code_before_month_30");

    }

    @OnClick({R.id.ibClose, R.id.tvCloseText})
    protected void onCloseClicked() {
        Analytics.sendFirebaseEvent(this, "qr_code_before_close_30");
        // Calls the superclass directly because this class overrides onBackPressed with an empty
        // body.
        super.onBackPressed();
    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> skuDetailsList) {
        // The progress overlay is hidden as soon as any answer arrives, even an empty list.
        flProgressBar.setVisibility(View.GONE);
        try {
            // Each entry is compared case-insensitively with the three ids; an entry matching none
            // of them is ignored.
            for (SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.getSku().equalsIgnoreCase(trialABController.getSuperSku())) {
                    this.skuDetailsSuper = skuDetails;
                    // Despite the variable name this is the monthly price: 9990000 micros / 10^6
                    // gives 9.99, and the per-week line shows 9.99 / 4 = 2.4975, printed as
                    // "2.50".
                    float weekPriceSuper = (float) ((skuDetails.getPriceAmountMicros() * 1f) / Math.pow(10, 6));
                    tvPriceSuper.setText(String.format("%.2f", weekPriceSuper) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getResources().getString(R.string.month));
                    tvPricePerWeekSuper.setText(String.format("%.2f", weekPriceSuper / 4) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + " " + App.getContext().getResources().getString(R.string.week));
                    // The struck-through old price treats the real price as 80% of it: 9.99 * 100
                    // / 80 = 12.4875, shown as "12.49".
                    float predPrice = weekPriceSuper * 100 / 80;
                    String valueOld = String.format("%.2f", predPrice) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getResources().getString(R.string.month);
                    tvOldPriceSuper.setText(valueOld);
                    tvOldPriceSuper.setPaintFlags(tvOldPriceSuper.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (skuDetails.getSku().equalsIgnoreCase(trialABController.getDynamicSku())) {
                    this.skuDetailsDynamic = skuDetails;
                    // The main price line uses the introductory price, while the old-price line
                    // below shows the regular price charged after it.
                    float weekPrice = (float) ((skuDetails.getIntroductoryPriceAmountMicros() * 1f) / Math.pow(10, 6));
                    float weekPriceNew = (float) ((skuDetailsDynamic.getPriceAmountMicros() * 1f) / Math.pow(10, 6));
                    tvPrice.setText(String.format("%.2f", weekPrice) + " " + skuDetailsDynamic.getPriceCurrencyCode().toLowerCase() + "/" + getResources().getString(R.string.month));
                    tvPricePerWeek.setText(String.format("%.2f", weekPrice / 4) + " " + skuDetailsDynamic.getPriceCurrencyCode().toLowerCase() + " " + App.getContext().getResources().getString(R.string.week));

                    tvOldPrice.setText("for 2 first months, then " + String.format("%.2f", weekPriceNew) + " " + skuDetailsDynamic.getPriceCurrencyCode().toLowerCase() + "/" + getResources().getString(R.string.month));

                } else if (skuDetails.getSku().equalsIgnoreCase(trialABController.getSku())) {
                    this.skuDetails = skuDetails;
                }
            }
            // The loop variable is out of scope here, so this reads the trial field; its monthly
            // price fills the first placeholder of the bottom text.
            float weekPriceTrial = (float) ((skuDetails.getPriceAmountMicros() * 1f) / Math.pow(10, 6));
            String value = String.format("%.2f", weekPriceTrial) + " " + skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + getResources().getString(R.string.month);
            // The remaining three arguments are the URLs that createLinkString later turns into
            // labelled links.
            String fullTextBottom = getResources().getString(R.string.trial_bottom_text, value, "https://company.example/qr/qr_privacy.html", "https://company.example/qr/qr_terms.html", "https://support.google.com/googleplay/workflow/9827184?hl=en");
            createLinkString(tvBottomInfo, fullTextBottom);
        } catch (Throwable e) {

        }
    }

    /**
     * Shows fullText with its URLs underlined in black and replaced by readable labels, and opens
     * a tapped link's real URL.
     */
    private void createLinkString(AutoLinkTextView tvInfo, String fullText) {
        tvInfo.addAutoLinkMode(MODE_URL.INSTANCE);
        tvInfo.attachUrlProcessor(text -> {
            if (text.equalsIgnoreCase("https://company.example/qr/qr_terms.html"))
                return "Terms and Conditions";
            if (text.equalsIgnoreCase("https://company.example/qr/qr_privacy.html"))
                return "Privacy Policy";
            // Any URL other than the terms and privacy pages is displayed as "Cancel".
            return "Cancel";
        });
        tvInfo.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        tvInfo.setUrlModeColor(ContextCompat.getColor(this, R.color.black));
        tvInfo.setText(fullText);
        tvInfo.onAutoLinkClick(item -> {
            // Opens the original URL, not the label shown in its place.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getOriginalText())));
            return null;
        });
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> skuDetailsList) {

    }

    @Override
    public void onUpdate(PurchasesUpdate purchaseUpdate) {
        // Updates with any other response code are ignored.
        if (purchaseUpdate.getCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchaseUpdate.getPurchases()) {
                // Every purchase in the update is acknowledged before its SKU is checked.
                billingPresenter.acknowledge(purchase.getPurchaseToken());
                // The purchase's first SKU, lowercased, is tested as a substring of each
                // configured id in the order super, trial, dynamic, and the first match wins; all
                // three branches set the same user flag and save it, and differ only in the
                // analytics event.
                if (trialABController.getSuperSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    Analytics.sendFirebaseEvent(this, "qr_code_before_month_success_30");
                    App.getCurrentUser().setSuperTrialBuy(true);
                    App.getCurrentUser().save();
                } else if (trialABController.getSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    Analytics.sendFirebaseEvent(this, "qr_code_before_month_trial_success_30");
                    App.getCurrentUser().setSuperTrialBuy(true);
                    App.getCurrentUser().save();
                } else if (trialABController.getDynamicSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    Analytics.sendFirebaseEvent(this, "qr_code_before_month_discount_success_30");
                    App.getCurrentUser().setSuperTrialBuy(true);
                    App.getCurrentUser().save();
                }
                // finish runs once for every purchase in an OK update, whether or not its SKU
                // matched.
                finish();
            }
        }
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // Clears the flag set in onCreate before the presenter is shut down.
        App.getCurrentUser().setOfferIsOpened(false);
        billingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable throwable) {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    /**
     * The empty body disables system back; the screen closes only through the close controls or
     * the Snackbar's back action.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite Snackbar stays until its action is used, and that action is the only exit
        // it offers.
        Snackbar.make(flRoot, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back, v -> {
                    // Calls the superclass because this class's own onBackPressed does nothing.
                    super.onBackPressed();
                })
                .show();
    }

    @Override
    public void onBuyErrorBilling(Throwable throwable) {

    }

    @Override
    public void onBuyLoadSuccess() {

    }

}
