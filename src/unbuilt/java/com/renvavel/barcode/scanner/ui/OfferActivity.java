/*
 * Shows the one-off yearly subscription offer, loads its Play billing details, and handles the
 * purchase. onCreate builds an RxBilling client whose connection follows the activity lifecycle,
 * hands it to a BillingPresenter and asks for the "subscribe_offer" SKU. The presenter calls back
 * into the BillingView methods: onGetSubscribeSku fills in the price texts and keeps the
 * SkuDetails that the buy button needs, and onUpdate acknowledges a successful purchase, flags the
 * current user and closes the screen. skuDetails and resultCode are shared between these
 * callbacks.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.billing.BillingPresenter;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.google.android.material.snackbar.Snackbar;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

public class OfferActivity extends AppCompatActivity implements BillingPresenter.BillingView {

    @BindView(R.id.buttonBuy)
    protected Button buttonBuy;

    @BindView(R.id.tvPrice)
    protected TextView tvPrice;

    @BindView(R.id.tvOldPrice)
    protected TextView tvOldPrice;

    @BindView(R.id.tvPricePerWeek)
    protected TextView tvPricePerWeek;

    @BindView(R.id.tvBottomInfo)
    protected AutoLinkTextView tvBottomInfo;

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;

    @BindView(R.id.flProgressBar)
    protected FrameLayout flProgressBar;

    private BillingPresenter billingPresenter;
    private SkuDetails skuDetails;
    /**
     * Result code to hand back to the caller after a purchase; it stays -1 when the launching
     * intent has no "PURCHASE_SUCCESS_CODE" extra, and then no result is set.
     */
    private int resultCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ButterKnife.bind(this);

        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_OPEN);
        resultCode = getIntent().getIntExtra("PURCHASE_SUCCESS_CODE", -1);

        RxBillingImpl rxBilling = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        // The connection manager observes the lifecycle so the billing client connects and
        // disconnects with the activity; the presenter below gets the same client.
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));

        billingPresenter = new BillingPresenter(this, rxBilling);
        // The presenter has to be created and started before init, because init sends it the first
        // SKU request.
        billingPresenter.onCreate();

        init();
    }

    private void init() {
        List<String> list = new ArrayList<>();
        list.add("subscribe_offer");
        // The result does not come back here; it arrives later through onGetSubscribeSku or
        // onErrorBilling.
        billingPresenter.loadSubscribeSku(list);
    }

    @OnClick(R.id.buttonBuy)
    protected void onBuyClicked() {
        // skuDetails is null until onGetSubscribeSku has found the offer SKU, so taps made before
        // then, or after a failed load, do nothing.
        if (skuDetails != null) {
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_YEAR_TRIAL);
            billingPresenter.buy(skuDetails, this);
        }
    }

    @OnClick(R.id.ibClose)
    protected void onCloseClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_CLOSE);
        onBackPressed();
    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> subscribeSkuDetails) {
        // The progress overlay is hidden even when the list has no matching SKU, so the screen
        // then shows no prices and the buy button stays inactive.
        flProgressBar.setVisibility(View.GONE);
        try {
            for (SkuDetails skuDetails : subscribeSkuDetails) {
                if (skuDetails.getSku().equalsIgnoreCase("subscribe_offer")) {
                    this.skuDetails = skuDetails;
                    // Converts micro-units to the major unit, for example 4,990,000 micros gives
                    // 4.99.
                    float yearPriceNumber = (float) (skuDetails.getPriceAmountMicros() * 1.0F / Math.pow(10, 6));
                    String priceFormatted = String.format("%.2f", yearPriceNumber) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + App.getContext().getResources().getString(R.string.year);
                    tvPrice.setText(priceFormatted);

                    // The weekly figure assumes 52 weeks per year: 4.99 / 52 is about 0.096, which
                    // is formatted as "0.10".
                    float weekPriceNumber = yearPriceNumber / 52.0F;
                    String priceFormattedWeek = String.format("%.2f", weekPriceNumber) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + App.getContext().getResources().getString(R.string.week);
                    tvPricePerWeek.setText(priceFormattedWeek);

                    // Crossed-out price shown as if the offer price were a 50% discount
                    float oldPriceNumericPercent = yearPriceNumber * 100.0F/ 50.0F;
                    String oldPriceFormatted = String.format("%.2f", oldPriceNumericPercent) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase() + "/" + App.getContext().getResources().getString(R.string.year);

                    tvOldPrice.setText(oldPriceFormatted);
                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The string resource gets the formatted yearly price with its lowercase
                    // currency code, plus a Play subscription help address that createLinkString
                    // turns into a tappable link.
                    String text = getString(R.string.free_days_trial_then_year_automatically_cancel_anytime_year_offer, String.format("%.2f", yearPriceNumber) + " " + this.skuDetails.getPriceCurrencyCode().toLowerCase(), "https://support.google.com/googleplay/workflow/9827184?hl=en");
                    createLinkString(tvBottomInfo, text);
                }
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Sets up URL detection on the given view before its text is set. Known terms and privacy URLs
     * are shown as their localized labels, and any other URL is shown as the "cancel" label. The
     * spans underline links without bolding them, and using the view's own colour makes links look
     * like the surrounding text.
     */
    private void createLinkString(AutoLinkTextView tvPolicy, String priceText) {
        tvPolicy.addAutoLinkMode(MODE_URL.INSTANCE);
        tvPolicy.attachUrlProcessor(s -> {
            if (s.equalsIgnoreCase("https://developer.example/QR_scaner/terms.php")) {
                return getString(R.string.terms_of_conditions);
            } else if (s.equalsIgnoreCase("https://developer.example/QR_scaner/PrivacyPolicy.php")) {
                return getString(R.string.privacy_policy);
            } else {
                return getString(R.string.cancel);
            }
        });

        tvPolicy.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        tvPolicy.setUrlModeColor(tvPolicy.getCurrentTextColor());
        tvPolicy.setText(priceText);
        tvPolicy.onAutoLinkClick(autoLinkItem -> {
            // The click opens the URL as it appears in the text, not the label that replaces it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.getOriginalText()));
            startActivity(intent);
            return null;
        });
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> purchaseSkuDetails) {

    }

    @Override
    public void onBuyLoadSuccess() {
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite snackbar stays up until its Back action is used; that action calls the
        // superclass onBackPressed to leave the screen.
        Snackbar.make(flRoot, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back, view -> super.onBackPressed()).show();
    }

    @Override
    public void onBuyErrorBilling(Throwable throwable) {

    }

    @Override
    public void onUpdate(PurchasesUpdate purchasesUpdate) {
        // Only an OK response is handled; any other code leaves the screen open and changes no
        // state.
        if (purchasesUpdate.getCode() == BillingClient.BillingResponseCode.OK) {
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_YEAR_TRIAL_SUCCESS);
            for (Purchase purchase : purchasesUpdate.getPurchases()) {
                // Each purchase token is passed to the presenter for acknowledgement, and the
                // outcome comes back through onAcknowledgeSuccess or onAcknowledgeErrorBilling.
                billingPresenter.acknowledge(purchase.getPurchaseToken());
                // The check is true when the purchase's first SKU, in lowercase, appears inside
                // "subscribe_offer".
                if ("subscribe_offer".toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setOfferPurchaseBuy(true);
                    App.getCurrentUser().save();
                }
                App.getCurrentUser().save();
                if (resultCode != -1) {
                    setResult(resultCode);
                }
                // finish sits inside the loop, so the screen closes while the first purchase in
                // the update is handled.
                finish();
            }
        }
    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the superclass teardown.
        billingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable throwable) {

    }
}
