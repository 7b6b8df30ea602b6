/*
 * Shows a subscription offer with three plans, priced per week, month and year. An A/B controller,
 * chosen from the "AB_INDEX" intent extra, supplies the layout, the three SKU ids and the
 * analytics events. onCreate builds a billing client tied to the activity lifecycle and a
 * presenter, then init requests the three SKUs. The presenter calls back onGetSubscribeSku, which
 * fills in the prices and stores each SkuDetails; the plan click handlers need those details
 * before they can start a purchase. onUpdate then acknowledges each completed purchase, marks the
 * plan on the current user, saves the user and closes the screen.
 */
package com.renvavel.barcode.scanner.ui.purchases_screens;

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
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.billing.BillingPresenter;
import com.renvavel.barcode.scanner.billing.SubscribeABController;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.google.android.material.snackbar.Snackbar;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's billing results through the BillingView callbacks. Only subscription
 * loading, purchase updates and billing errors have bodies here.
 */
public class PromoActivityDark extends AppCompatActivity implements BillingPresenter.BillingView {

    @BindView(R.id.flRoot) protected FrameLayout flRoot;
    @BindView(R.id.tvGetPro) protected TextView tvGetPro;
    @BindView(R.id.tvPriceStart) protected TextView tvPriceStart;
    @BindView(R.id.tvPriceStartOld) protected TextView tvPriceStartOld;
    @BindView(R.id.tvPriceStartPerWeek) protected TextView tvPriceStartPerWeek;
    @BindView(R.id.tvPriceBasic) protected TextView tvPriceBasic;
    @BindView(R.id.tvPriceBasicOld) protected TextView tvPriceBasicOld;
    @BindView(R.id.tvPriceBasicWeek) protected TextView tvPriceBasicWeek;
    @BindView(R.id.tvPriceSuper) protected TextView tvPriceSuper;
    @BindView(R.id.tvPriceSuperOld) protected TextView tvPriceSuperOld;
    @BindView(R.id.tvPriceSuperWeek) protected TextView tvPriceSuperWeek;
    @BindView(R.id.tvBottomText) protected AutoLinkTextView tvBottomText;
    @BindView(R.id.flProgressBar) protected FrameLayout flProgressBar;
    /**
     * This is the flBasic view, which also carries the month-plan click handler.
     */
    @BindView(R.id.flBasic) protected FrameLayout cvBasic;
    /**
     * Bound as optional, so it is null in layouts without this view; onCreate checks for that
     * before styling it.
     */
    @BindView(R.id.tvDiscountPro) protected TextView tvDiscountPro;

    /**
     * Set once in onCreate. Every SKU id, the layout and every A/B event come from it, so it must
     * exist before init or any billing callback runs.
     */
    private SubscribeABController testController;

    /**
     * Each stays null until onGetSubscribeSku matches its SKU. The click handlers treat null as
     * "this plan can't be bought yet".
     */
    private SkuDetails skuDetailsStart;
    private SkuDetails skuDetailsBasic;
    private SkuDetails skuDetailsSuper;

    private BillingPresenter billingPresenter;
    private int resultCode = RESULT_OK;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to index 0.
        testController = SubscribeABController.newInstance(getIntent().getIntExtra("AB_INDEX", 0));
        // The layout comes from the controller, so which optional views exist depends on the
        // chosen variant.
        setContentView(testController.getXML());
        // Must come after setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
        testController.sendOpenEvent();

        RxBillingImpl billingClient = new RxBillingImpl(new BillingClientFactory(
                getApplicationContext(),
                new RepeatConnectionTransformer()));
        // Registered as a lifecycle observer, so the billing connection is driven by the
        // activity's lifecycle events rather than by explicit calls here.
        getLifecycle().addObserver(new BillingConnectionManager<>(billingClient));
        billingPresenter = new BillingPresenter(this, billingClient);
        if (tvDiscountPro != null){
            String discountString = tvDiscountPro.getText().toString();
            // The searches use the lowercase forms "pro" (3 characters) and "discount -25%" (13
            // characters), which match the span lengths below. The search is case-sensitive, so
            // uppercase text in the view is not found.
            int pro = discountString.indexOf("PRO".toLowerCase());
            int discount = discountString.indexOf("DISCOUNT -25%".toLowerCase());
            // A match at index 0 is treated like no match (-1), so text that starts with either
            // phrase stays uncolored. For example, "get pro now" gives pro = 4 and colors
            // characters 4 to 7.
            if (pro > 0
                    || discount > 0) {
                Spannable spanRange = new SpannableString(discountString);
                if (pro > 0) {
                    spanRange.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.pro_start_week)),
                            pro,
                            pro + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (discount > 0) {
                    spanRange.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.pro_start_week)),
                            discount,
                            discount + 13,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvDiscountPro.setText(spanRange);
            }
        }
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_OPEN);
        billingPresenter.onCreate();
        init();
    }

    private void init() {
        // The list is ordered start, basic, super, but the response is matched by id, not by
        // position.
        List<String> subscribeList  = new ArrayList<>();
        subscribeList.add(testController.getStartSku());
        subscribeList.add(testController.getBasicSku());
        subscribeList.add(testController.getSuperSku());
        billingPresenter.loadSubscribeSku(subscribeList);
    }

    /**
     * Each returned SKU is matched to a plan ignoring case; ids that match no plan are skipped.
     */
    @Override public void onGetSubscribeSku(List<SkuDetails> skuDetailsList) {
        try {
            for (SkuDetails skuDetails : skuDetailsList) {
                // The crossed-out "old" price is the current one shown as if 25% off
                if (skuDetails.getSku().equalsIgnoreCase(testController.getStartSku())) {
                    skuDetailsStart = skuDetails;
                    // Converts micros to units: 4990000 becomes 4.99, and the old price is 4.99 *
                    // 100 / 75 = 6.653, shown as "6.65". "%.2f" uses the default locale, so the
                    // separator may be a comma.
                    float priceStart = (float) (1.0f * skuDetails.getPriceAmountMicros() / Math.pow(10, 6));
                    tvPriceStartPerWeek.setText(String.format("%.2f",priceStart) + " " + skuDetailsStart.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.week));
                    tvPriceStartOld.setText(String.format("%.2f",priceStart * 100 / 75) + " " + skuDetailsStart.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.week));
                    tvPriceStartOld.setPaintFlags(tvPriceStartOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else if (skuDetails.getSku().equalsIgnoreCase(testController.getBasicSku())) {
                    skuDetailsBasic = skuDetails;
                    float priceStart = (float) (1.0f * skuDetails.getPriceAmountMicros() / Math.pow(10, 6));
                    tvPriceBasic.setText(String.format("%.2f",priceStart) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.month));
                    tvPriceBasicOld.setText(String.format("%.2f",priceStart * 100 / 75) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.month));
                    tvPriceBasicOld.setPaintFlags(tvPriceBasicOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Spreads the monthly price over 4 weeks: 9.99 / 4 = 2.4975, shown as "2.50".
                    tvPriceBasicWeek.setText(String.format("%.2f",priceStart / 4) + " " + skuDetailsBasic.getPriceCurrencyCode().toLowerCase() + "/ " + App.getContext().getResources().getString(R.string.week));

                }
                else if (skuDetails.getSku().equalsIgnoreCase(testController.getSuperSku())) {
                    skuDetailsSuper = skuDetails;
                    float priceStart = (float) (1.0f * skuDetails.getPriceAmountMicros() / Math.pow(10, 6));
                    tvPriceSuper.setText(String.format("%.2f",priceStart) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.year));
                    tvPriceSuperOld.setText(String.format("%.2f",priceStart * 100 / 75) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/" + getString(R.string.year));
                    tvPriceSuperOld.setPaintFlags(tvPriceSuperOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Spreads the yearly price over 52 weeks: 29.99 / 52 ≈ 0.577, shown as "0.58".
                    tvPriceSuperWeek.setText(String.format("%.2f",priceStart / 52) + " " + skuDetailsSuper.getPriceCurrencyCode().toLowerCase() + "/ " + App.getContext().getResources().getString(R.string.week));
                }

                String privacyLink = "https://support.google.com/googleplay/workflow/9827184?hl=en";

                // This sits inside the loop, so the footer is rebuilt once for every returned SKU
                // and is never set if the list is empty.
                String subscribeBottomString = getString(R.string.bottom_text_subscribe, privacyLink);
                createLinkString(tvBottomText, subscribeBottomString);
            }

        } catch (Throwable ignored) {}
        // The empty catch swallows any failure, so later SKUs may be left unfilled, but the
        // progress overlay is hidden in every case.
        flProgressBar.setVisibility(View.GONE);
    }

    @Override public void onGetPurchaseSku(List<SkuDetails> skuDetailsList) { }

    /**
     * Only OK updates are handled; any other code leaves the screen open with no message.
     */
    @Override public void onUpdate(PurchasesUpdate purchaseUpdate) {
        if (purchaseUpdate.getCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchaseUpdate.getPurchases()) {
                // Every purchase in the update is acknowledged, even one that matches no plan.
                billingPresenter.acknowledge(purchase.getPurchaseToken());
                // Matches when the plan id contains the purchase's first SKU id, ignoring case.
                // Branches are tried in the order start, basic, super, so the first plan id that
                // contains it wins.
                if (testController.getStartSku().toLowerCase().
                        contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setStartBuy(true);
                    testController.sendSuccessBuyWeekEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_WEEK_SUCCESS);
                }
                else if (testController.getBasicSku().toLowerCase().
                        contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setBasicBuy(true);
                    testController.sendSuccessBuyMonthEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_MONTH_SUCCESS);
                }
                else if (testController.getSuperSku().toLowerCase().
                        contains(purchase.getSkus().get(0).toLowerCase())) {
                    App.getCurrentUser().setSuperBuy(true);
                    testController.sendSuccessBuyYearEvent();
                    Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_YEAR_SUCCESS);
                }
                // Saved for every purchase, whether or not a plan flag was set.
                App.getCurrentUser().save();
                if (resultCode != RESULT_OK) {
                    setResult(resultCode);
                }
                // finish does not end the loop, so any remaining purchases in the same update are
                // still acknowledged and recorded.
                finish();
            }
        }
    }

    /**
     * Configures URL detection, display text and tap handling on the footer, and only then sets
     * its text.
     */
    private void createLinkString(AutoLinkTextView textView, String string) {
        textView.addAutoLinkMode(MODE_URL.INSTANCE);
        // Replaces the visible text of each detected URL: the terms URL shows "Terms and
        // Conditions", the privacy URL shows "Privacy Policy", and any other URL, including the
        // support link built in onGetSubscribeSku, shows "Cancel".
        textView.attachUrlProcessor(url -> {
            if (url.equalsIgnoreCase("https://app.example/terms.php")) {
                return "Terms and Conditions";
            }else if (url.equalsIgnoreCase("https://app.example/privacy.php")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });
        textView.addSpan(MODE_URL.INSTANCE,  new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        textView.setUrlModeColor(Color.parseColor("#ffffff"));
        textView.setText(string);
        textView.onAutoLinkClick(item -> {
            // Opens the original URL, not the replacement label, in whatever app handles
            // ACTION_VIEW.
            Uri uri = Uri.parse(item.getOriginalText());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            // The listener is a Kotlin function returning Unit, so the Java lambda returns null.
            return null;
        });
    }

    @Override public void onErrorBilling(Throwable throwable) {
        // An indefinite snackbar stays on screen until its action is used.
        Snackbar.make(flRoot, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction(R.string.back,
                        view -> {
                            // Calling super skips this class's onBackPressed override, so its user
                            // and subscriber calls do not run on this path.
                            super.onBackPressed();
                        })
                .show();
    }

    @Override public void onBuyLoadSuccess() { }

    @Override public void onBuyErrorBilling(Throwable throwable) { }

    @Override public void onAcknowledgeSuccess() { }

    @Override public void onAcknowledgeErrorBilling(Throwable throwable) { }

    @Override protected void onDestroy() {
        // The presenter is released first, then the user is saved once more on the way out.
        billingPresenter.onDestroy();
        App.getCurrentUser().save();
        super.onDestroy();
    }

    @OnClick(R.id.flSuper) protected void onSuperBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_YEAR);
        // The analytics event above fires on every tap; the purchase and the A/B click event
        // happen only after this plan's details have loaded.
        if (skuDetailsSuper != null) {
            billingPresenter.buy(skuDetailsSuper,  this);
            testController.sendClickYearEvent();
        }
    }

    @OnClick(R.id.flBasic) protected void onBasicBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_MONTH);
        // Same rule as the year plan: a tap before the details load only sends the analytics
        // event.
        if (skuDetailsBasic != null) {
            billingPresenter.buy(skuDetailsBasic,  this);
            testController.sendClickMonthEvent();
        }
    }

    @OnClick(R.id.flStart) protected void onStartBuyClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_WEEK);
        // Same rule as the other plans: a tap before the details load only sends the analytics
        // event.
        if (skuDetailsStart != null) {
            billingPresenter.buy(skuDetailsStart,  this);
            testController.sendClickWeekEvent();
        }
    }

    @Override public void onUpdateError(Throwable throwable) {}

    @OnClick(R.id.ibClose) protected void onCloseClicked() {
        Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_INSIDE_CLOSE);
        // Goes through this class's onBackPressed override, unlike the snackbar's back action.
        onBackPressed();
    }

    @Override public void onBackPressed() {
        App.getCurrentUser().isOfferShow();
        BillingHelper.isSubscriber();
        super.onBackPressed();
    }

}
