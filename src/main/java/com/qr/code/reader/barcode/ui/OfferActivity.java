/*
 * Shows a single-subscription offer screen and lets the user buy it through Play Billing. On
 * creation it connects to billing and asks the presenter for the "subscribe_offer" product. When
 * the product details arrive, it fills in the yearly, weekly and crossed-out prices and a text
 * with links. The buy button starts a purchase only after those details are stored in skuDetails.
 * A successful purchase update acknowledges each purchase, marks the current user as having bought
 * the offer, passes back an optional result code and closes the screen. The user's offer-opened
 * flag is set in onCreate and cleared in onDestroy.
 */
package com.qr.code.reader.barcode.ui;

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
import com.google.android.material.snackbar.Snackbar;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingPresenter;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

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
    /**
     * Stays null until onGetSubscribeSku finds the offer product, and onBuyClicked does nothing
     * while it is null.
     */
    private SkuDetails skuDetails;
    /**
     * A value of -1 means the caller sent no PURCHASE_SUCCESS_CODE extra, and then onUpdate leaves
     * the activity result at its default.
     */
    private int resultCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        App.getCurrentUser().setOfferIsOpened(true);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout; until then flRoot and the other fields are null.
        ButterKnife.bind(this);

        Utility.updateWithEdgeToEdge(flRoot);

        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_OPEN);

        resultCode = getIntent().getIntExtra("PURCHASE_SUCCESS_CODE", -1);

        // The billing client is built from the application context, and its connection manager is
        // registered as an observer of this activity's lifecycle before the presenter is created.
        RxBillingImpl rxBilling = new RxBillingImpl(new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer()));
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));
        billingPresenter = new BillingPresenter(this, rxBilling);
        // The presenter is set up before init, so it can serve the product request that init
        // sends.
        billingPresenter.onCreate();

        init();
    }

    private void init() {
        List<String> list = new ArrayList<>();
        list.add("subscribe_offer");
        // The reply comes back through onGetSubscribeSku on success or onErrorBilling on failure.
        billingPresenter.loadSubscribeSku(list);
    }

    @OnClick(R.id.buttonBuy)
    protected void onBuyClicked() {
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
    public void onGetSubscribeSku(List<SkuDetails> skus) {
        // The progress overlay is hidden for any reply, even one without the offer product; in
        // that case the prices keep their layout text and the buy button stays inert.
        flProgressBar.setVisibility(View.GONE);
        try {
            for (SkuDetails sku : skus) {
                if (sku.getSku().equalsIgnoreCase("subscribe_offer")) {
                    skuDetails = sku;
                    // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
                    float price = (float) (sku.getPriceAmountMicros() * 1f / Math.pow(10, 6));
                    tvPrice.setText(
                            String.format("%.2f", price) + " " +
                            skuDetails.getPriceCurrencyCode().toLowerCase() + "/" +
                            App.getContext().getResources().getString(R.string.year));
                    // Dividing the yearly price by 52 gives 4.99 / 52 = 0.0959…, which %.2f rounds
                    // to 0.10. String.format uses the default locale, so the decimal separator may
                    // be a comma.
                    tvPricePerWeek.setText(
                            String.format("%.2f", price / 52.0f) + " " +
                                    skuDetails.getPriceCurrencyCode().toLowerCase() + "/" +
                                    App.getContext().getResources().getString(R.string.week));
                    // Crossed-out price, shown as twice the offer price
                    String strOldPrice = String.format("%.2f", price * 100.0f / 50.0f) + " " +
                                skuDetails.getPriceCurrencyCode().toLowerCase() + "/" +
                            App.getContext().getResources().getString(R.string.year);
                    tvOldPrice.setText(strOldPrice);
                    // The OR keeps the view's existing paint flags and adds strike-through.
                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The second argument is a help-page address; createLinkString shows it under
                    // the cancel label because it matches neither the terms nor the privacy
                    // address.
                    String text = getString(R.string.free_days_trial_then_year_automatically_cancel_anytime_year_offer,
                            String.format("%.2f", price) + " " + skuDetails.getPriceCurrencyCode().toLowerCase(),
                            "https://support.google.com/googleplay/workflow/9827184?hl=en");
                    createLinkString(tvBottomInfo, text);
                }
            }

        } catch (Throwable ignored) {

        }
    }

    /**
     * Turns every URL in the text into a tappable link with a short label. Each link is styled as
     * underlined normal-weight text and, when tapped, opens its full address.
     */
    private void createLinkString(AutoLinkTextView textView, String text) {
        textView.addAutoLinkMode(MODE_URL.INSTANCE);
        textView.attachUrlProcessor(
                s -> {
                    // The two known addresses get the terms and privacy labels, and any other URL
                    // is shown with the cancel label.
                    if (s.equalsIgnoreCase("https://qrapp.example/qr/qr_terms.html"))
                        return getString(R.string.terms_of_conditions);
                    else if (s.equalsIgnoreCase("https://qrapp.example/qr/qr_privacy.html"))
                        return getString(R.string.privacy_policy);
                    else
                        return getString(R.string.cancel);
                }
        );
        textView.addSpan(MODE_URL.INSTANCE,
                new StyleSpan(Typeface.NORMAL),
                new UnderlineSpan()
        );
        // Links keep the view's own text color, so only the underline sets them apart.
        textView.setUrlModeColor(textView.getCurrentTextColor());
        textView.setText(text);
        textView.onAutoLinkClick(autoLinkItem -> {
            // The tap opens the original URL rather than the label shown. Returning null satisfies
            // the listener's return type.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.getOriginalText())));
            return null;
        });
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> skus) {

    }

    @Override
    public void onBuyLoadSuccess() {

    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite snackbar stays until the user taps Back, which closes the screen.
        Snackbar.make(flRoot, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE).
                setActionTextColor(getResources().getColor(R.color.white)).
                setAction(R.string.back, view -> OfferActivity.super.onBackPressed()).
                show();
    }

    @Override
    public void onUpdate(PurchasesUpdate purchasesUpdate) {
        // Only an OK response is handled; any other code leaves the screen open with no change.
        if (purchasesUpdate.getCode() == BillingClient.BillingResponseCode.OK) {
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_OFFER_YEAR_TRIAL_SUCCESS);
            for (Purchase purchase : purchasesUpdate.getPurchases()) {
                // Acknowledgement results come back through onAcknowledgeSuccess and
                // onAcknowledgeErrorBilling, which take no action here.
                billingPresenter.acknowledge(purchase.getPurchaseToken());
                // This is a substring test against "subscribe_offer": an SKU of "subscribe_offer"
                // or "offer" sets the flag. Only the first SKU of each purchase is checked.
                if ("subscribe_offer".toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setOfferPurchaseBuy(true);
                    App.getCurrentUser().save();
                }
                App.getCurrentUser().save();
                // The result is set only when the caller supplied a code; otherwise the caller
                // gets the default result.
                if (resultCode != -1) {
                    setResult(resultCode);
                }
                finish();
            }
        }

    }

    @Override
    public void onUpdateError(Throwable throwable) {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable throwable) {

    }

    @Override
    public void onBuyErrorBilling(Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // The flag is cleared here, pairing with the set in onCreate, before the presenter is torn
        // down.
        App.getCurrentUser().setOfferIsOpened(false);
        billingPresenter.onDestroy();
        super.onDestroy();
    }

}
