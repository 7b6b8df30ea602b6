/*
 * Shows a subscription offer with three plans, loads their store prices, starts purchases and
 * closes once a purchase is confirmed. The controller built from the intent's AB_INDEX extra
 * supplies the layout, the three product ids and its own tracking events, so it must exist before
 * anything else in onCreate. Billing goes through a presenter that calls back into the BillingView
 * methods here: onGetSubscribeSku fills the price views and stores the product details the buy
 * handlers need, and onUpdate acknowledges and records completed purchases. The current user's
 * offer-opened flag is set on create and cleared on destroy.
 */
package com.qr.code.reader.barcode.ui.purchases_screens;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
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
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.billing.BillingPresenter;
import com.qr.code.reader.barcode.billing.SubscribeABController;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

public class PromoActivityDark extends AppCompatActivity implements BillingPresenter.BillingView {

    @BindView(R.id.tvBottomText)
    protected AutoLinkTextView tvBottomText;

    @BindView(R.id.tvGetPro)
    protected TextView tvGetPro;

    @BindView(R.id.tvPriceStart)
    protected TextView tvPriceStart;

    @BindView(R.id.tvPriceStartOld)
    protected TextView tvPriceStartOld;

    @BindView(R.id.tvPriceStartPerWeek)
    protected TextView tvPriceStartPerWeek;

    @BindView(R.id.tvPriceBasic)
    protected TextView tvPriceBasic;

    @BindView(R.id.tvPriceBasicOld)
    protected TextView tvPriceBasicOld;

    @BindView(R.id.tvPriceBasicWeek)
    protected TextView tvPriceBasicWeek;

    @BindView(R.id.tvPriceSuper)
    protected TextView tvPriceSuper;

    @BindView(R.id.tvPriceSuperOld)
    protected TextView tvPriceSuperOld;

    @BindView(R.id.tvPriceSuperWeek)
    protected TextView tvPriceSuperWeek;

    @BindView(R.id.tvDiscountPro)
    protected TextView tvDiscountPro;

    @BindView(R.id.flProgressBar)
    protected FrameLayout flProgressBar;

    @BindView(R.id.flBasic)
    protected FrameLayout cvBasic;

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;

    private BillingPresenter billingPresenter;
    /**
     * Set only by onGetSubscribeSku; while one of these is null, its buy click logs analytics but
     * starts no purchase.
     */
    private SkuDetails skuDetailsStart;
    private SkuDetails skuDetailsBasic;
    private SkuDetails skuDetailsSuper;
    /**
     * Passed to setResult before finishing only when it differs from -1.
     */
    private int resultCode = -1;
    /**
     * Created first in onCreate; supplies the layout, the three product ids and the tracking
     * events used by every later step.
     */
    private SubscribeABController testController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testController = SubscribeABController.newInstance(getIntent().getIntExtra("AB_INDEX", 0));
        // The layout comes from the controller, so this must follow the controller's creation and
        // precede ButterKnife.bind, which looks up views in it.
        setContentView(testController.getXML());
        // Paired with the reset and save in onDestroy.
        App.getCurrentUser().setOfferIsOpened(true);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(flRoot);
        testController.sendOpenEvent();
        // The billing client is built with a repeat connection transformer, and the manager is
        // registered as a lifecycle observer so the connection follows this activity's lifecycle.
        RxBillingImpl billing = new RxBillingImpl(new BillingClientFactory(getApplicationContext(),
                new RepeatConnectionTransformer()));
        getLifecycle().addObserver(new BillingConnectionManager<>(billing));
        billingPresenter = new BillingPresenter(this, billing);
        // The discount view is looked up as optional, so layouts without it leave this null.
        if (tvDiscountPro != null) {
            String priceString = tvDiscountPro.getText().toString();
            // Searches for the lower-case forms; an occurrence in other letter case is not found
            // and gives -1.
            int start = priceString.indexOf("PRO".toLowerCase());
            int end = priceString.indexOf("DISCOUNT -25%".toLowerCase());
            // The text is rebuilt only when either match starts after index 0; each span is then
            // added on its own whenever its index is non-negative.
            if (start > 0 || end > 0) {
                Spannable spannableString = new SpannableString(priceString);
                if (start >= 0) {
                    // 3 is the length of "pro"; in "get pro" it starts at index 4, so the span
                    // covers 4 to 7.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pro_start_week)), start, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (end >= 0) {
                    // 13 is the length of "discount -25%", so the span colours exactly that
                    // phrase.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pro_start_week)), end, end + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvDiscountPro.setText(spannableString);
            }
        }
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_OPEN);
        // Runs before init, which immediately asks the presenter for product details.
        billingPresenter.onCreate();
        init();
    }

    /**
     * Requests details for the controller's three product ids; the list comes back through
     * onGetSubscribeSku.
     */
    private void init() {
        List<String> sku = new ArrayList<>();
        sku.add(testController.getStartSku());
        sku.add(testController.getBasicSku());
        sku.add(testController.getSuperSku());
        billingPresenter.loadSubscribeSku(sku);
    }

    /**
     * Each buy handler logs the tap first, so taps before prices load are still counted even
     * though no purchase starts.
     */
    @OnClick(R.id.flSuper)
    protected void onSuperBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_YEAR);
        if (skuDetailsSuper != null) {
            // The activity is passed so the purchase flow can be launched from it.
            billingPresenter.buy(skuDetailsSuper, this);
            testController.sendClickYearEvent();
        }
    }

    @OnClick(R.id.flBasic)
    protected void onBasicBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_MONTH);
        if (skuDetailsBasic != null) {
            billingPresenter.buy(skuDetailsBasic, this);
            testController.sendClickMonthEvent();
        }

    }

    @OnClick(R.id.flStart)
    protected void onStartBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_WEEK);
        if (skuDetailsStart != null) {
            billingPresenter.buy(skuDetailsStart, this);
            testController.sendClickWeekEvent();
        }
    }

    @OnClick(R.id.ibClose)
    protected void onCloseClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_CLOSE);
        // Goes through onBackPressed so the close button and the system back key share one exit
        // path.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        App.getCurrentUser().isOfferShow();
        BillingHelper.isSubscriber();
        super.onBackPressed();
    }


    @Override
    public void onGetSubscribeSku(List<SkuDetails> sku) {
        try {
            for (SkuDetails skuDetails : sku) {
                if (skuDetails.getSku().equalsIgnoreCase(testController.getStartSku())) {
                    skuDetailsStart = skuDetails;
                    // Store prices are in micros: 4990000 becomes 4.99. The struck-through old
                    // price divides by 0.75, so 4.99 shows as 6.65. %.2f uses the default locale,
                    // so the decimal mark may be a comma.
                    float price = (float) (skuDetailsStart.getPriceAmountMicros() * 1.0f / Math.pow(10, 6));
                    tvPriceStartPerWeek.setText((String.format("%.2f", price)) + " " + skuDetailsStart.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.week));
                    tvPriceStartOld.setText(String.format("%.2f", (price * 100 / 75)) + " " + skuDetailsStart.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.week));
                    tvPriceStartOld.setPaintFlags(tvPriceStartOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (skuDetails.getSku().equalsIgnoreCase(testController.getBasicSku())) {
                    skuDetailsBasic = skuDetails;
                    float price = (float) (skuDetailsBasic.getPriceAmountMicros() * 1.0f / Math.pow(10, 6));
                    tvPriceBasic.setText(String.format("%.2f", price) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.month));
                    tvPriceBasicOld.setText(String.format("%.2f", price * 100.0f / 75.0f) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.month));
                    tvPriceBasicOld.setPaintFlags(tvPriceBasicOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The monthly price per week divides by 4: 9.99 gives 2.4975, shown as 2.50.
                    tvPriceBasicWeek.setText((String.format("%.2f", price / 4)) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/ "
                            + App.getContext().getResources().getString(R.string.week));
                } else if (skuDetails.getSku().equalsIgnoreCase(testController.getSuperSku())) {
                    skuDetailsSuper = skuDetails;
                    float price = (float) (skuDetailsSuper.getPriceAmountMicros() * 1.0f / Math.pow(10, 6));
                    tvPriceSuper.setText(String.format("%.2f", price) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.year));
                    tvPriceSuperOld.setText(String.format("%.2f", price * 100.0f / 75.0f) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.year));
                    tvPriceSuperOld.setPaintFlags(tvPriceSuperOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The yearly price per week divides by 52: 29.99 gives about 0.577, shown as
                    // 0.58.
                    tvPriceSuperWeek.setText((String.format("%.2f", price / 52)) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/ "
                            + App.getContext().getResources().getString(R.string.week));
                }
                // The policy text is rebuilt once per returned item, so an empty list leaves the
                // bottom text untouched.
                String securePolicy = getString(R.string.bottom_text_subscribe, "https://support.google.com/googleplay/workflow/9827184?hl=en");
                createLinkString(tvBottomText, securePolicy);
            }
        } catch (Throwable ignored) {
        }
        // Any failure inside the loop is swallowed, and the spinner is hidden whether the loop
        // finished or threw.
        flProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorBilling(Throwable throwable) {
        // The indefinite snackbar stays until acted on; its back action calls the superclass back
        // handling directly, skipping this class's override.
        Snackbar
                .make(flRoot, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back, view -> super.onBackPressed())
                .show();
    }

    @Override
    public void onUpdate(PurchasesUpdate purchaseUpdate) {
        // Only updates with an OK response code are handled; every other code is ignored.
        if (purchaseUpdate.getCode() == BillingClient.BillingResponseCode.OK) {
            List<Purchase> purchases = purchaseUpdate.getPurchases();
            for (Purchase purchase : purchases) {
                // Entries not yet in the purchased state are skipped without being acknowledged or
                // recorded.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                billingPresenter.acknowledge(purchase.getPurchaseToken());
                // Uses only the first product id of the purchase and checks whether the
                // controller's id contains it, ignoring case; the start, basic and super branches
                // are tried in that order.
                if (testController.getStartSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setStartBuy(true);
                    testController.sendSuccessBuyWeekEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_WEEK_SUCCESS);
                } else if (testController.getBasicSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setBasicBuy(true);
                    testController.sendSuccessBuyMonthEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_MONTH_SUCCESS);
                } else if (testController.getSuperSku().toLowerCase().contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setSuperBuy(true);
                    testController.sendSuccessBuyYearEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_YEAR_SUCCESS);
                }
                // Saved after each purchased entry, whichever branch matched.
                App.getCurrentUser().save();
                if (resultCode != -1) {
                    setResult(resultCode);
                }
                // finish only schedules closing, so later entries in the same update are still
                // acknowledged and recorded.
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the flag set in onCreate and persists the user state.
        App.getCurrentUser().setOfferIsOpened(false);
        billingPresenter.onDestroy();
        App.getCurrentUser().save();
        super.onDestroy();
    }

    /**
     * These remaining presenter callbacks have empty bodies, so buy, acknowledge and update errors
     * cause no visible reaction on this screen.
     */
    @Override
    public void onUpdateError(Throwable throwable) {
    }

    @Override
    public void onBuyErrorBilling(Throwable throwable) {
    }

    @Override
    public void onAcknowledgeSuccess() {
    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable throwable) {
    }

    @Override
    public void onBuyLoadSuccess() {
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> sku) {
    }

    /**
     * Turns URLs in the given text into underlined white links whose shown text is replaced by a
     * label, and opens the real URL on click.
     */
    private void createLinkString(AutoLinkTextView tvBottomText, String securePolicy) {
        tvBottomText.addAutoLinkMode(MODE_URL.INSTANCE);
        // Maps each found URL to its displayed label; any URL other than the two compared here
        // shows as "Cancel".
        tvBottomText.attachUrlProcessor(originalUrl -> {
            //Change url text by original url
            if (originalUrl.equalsIgnoreCase("https://app-legal.example/qr/qr_terms.html")) {
                return "Terms and Conditions";
            } else if (originalUrl.equalsIgnoreCase("https://app-legal.example/qr/qr_privacy.html")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });
        tvBottomText.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        tvBottomText.setUrlModeColor(Color.parseColor("#ffffff"));
        tvBottomText.setText(securePolicy);
        tvBottomText.onAutoLinkClick(autoLinkItem -> {
            // getOriginalText gives the real URL rather than the replaced label, so the view
            // intent receives a usable address.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.getOriginalText()));
            startActivity(browserIntent);
            // Returning null satisfies the function type the library expects for this callback.
            return null;
        });
    }
}
