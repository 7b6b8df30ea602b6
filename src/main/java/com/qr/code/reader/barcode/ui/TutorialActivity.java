/*
 * Walks a new user through three tutorial pages in a ViewPager. At the same time it loads one
 * subscription SKU, so a trial bottom sheet can show that SKU's price and legal links. onCreate
 * binds the views and builds the page adapter. It then wires an RxBilling client tied to the
 * activity lifecycle and asks BillingPresenter for the SKU chosen by TrialABController; replies
 * come back through the BillingView callbacks. Stepping past the last page, closing the sheet, a
 * billing error or a completed purchase each mark the current user's tutorial finished, save it
 * and close the activity. currentPage is shared by the page listener and the Next/Back handlers.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.gen.rxbilling.client.PurchasesUpdate;
import com.gen.rxbilling.client.RxBillingImpl;
import com.gen.rxbilling.connection.BillingClientFactory;
import com.gen.rxbilling.connection.RepeatConnectionTransformer;
import com.gen.rxbilling.lifecycle.BillingConnectionManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.billing.BillingPresenter;
import com.qr.code.reader.barcode.billing.TrialABController;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.ui.fragment.FirstTutorialFragment;
import com.qr.code.reader.barcode.ui.fragment.SecondTutorialFragment;
import com.qr.code.reader.barcode.ui.fragment.ThirdTutorialFragment;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial10Activity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BillingView so that BillingPresenter can report SKU loads, purchase updates and
 * errors back to this screen.
 */
public class TutorialActivity extends AppCompatActivity implements BillingPresenter.BillingView {

    @BindView(R.id.tvBack)
    protected AppCompatTextView tvBack;

    @BindView(R.id.tvNext)
    protected AppCompatTextView tvNext;

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    @BindView(R.id.dots_indicator_tutorial)
    protected DotsIndicator dots;
    @BindView(R.id.flFader)
    protected FrameLayout flFader;
    @BindView(R.id.ibClose)
    protected ImageView ibClose;
    @BindView(R.id.tvPriceValue)
    protected AppCompatTextView tvPriceValue;
    @BindView(R.id.tvBottomText)
    protected AutoLinkTextView tvBottomText;
    @BindView(R.id.clTrial)
    protected ConstraintLayout clTrial;
    @BindView(R.id.btnBuy)
    protected AppCompatButton btnBuy;

    /**
     * Index of the shown page, from 0 to 2. Both onPageSelected and setCurrentPage write it, and
     * onNext/onPrev read it to compute the target page.
     */
    private int currentPage;

    private TutorialViewPagerAdapter tutorialViewPagerAdapter;
    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

    private BillingPresenter billingPresenter;
    /**
     * The SKU from the last onGetSubscribeSku entry. It stays null until a load succeeds, and
     * while null, onBuyClicked leaves the tutorial instead of buying.
     */
    private SkuDetails skuDetails;

    private TrialABController trialABController;
    private boolean trialReady;
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window setup comes before setContentView, because requestWindowFeature has to run before
        // any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.activity_tutorial);
        // Fills the @BindView fields and attaches the @OnClick handlers. Every later use of those
        // fields depends on this running first.
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(findViewById(R.id.containerRoot));

        initViewPager();
        viewPager.setCurrentItem(0);

        // The billing client is built from the application context rather than from this activity.
        BillingClientFactory billingClientFactory = new BillingClientFactory(getApplicationContext(), new RepeatConnectionTransformer());
        RxBillingImpl rxBilling = new RxBillingImpl(billingClientFactory);
        // The controller supplies the SKU that initSkuLoading requests and that onGetSubscribeSku
        // matches against.
        trialABController = TrialABController.newInstance(1, App.trialIndex);
        // Registers the billing connection with this activity's lifecycle, so connecting and
        // disconnecting follow it.
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));
        billingPresenter = new BillingPresenter(this, rxBilling);
        billingPresenter.onCreate();
        // SKU loading starts right away; the reply comes back through the BillingView callbacks
        // below.
        initSkuLoading();

        // The fader starts hidden; the sheet callback shows it only while the sheet is collapsed.
        flFader.setVisibility(View.GONE);

        this.bottomSheetBehavior = BottomSheetBehavior.from(clTrial);
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The fader follows the sheet: visible when collapsed, gone when hidden. Other
                // states, such as expanded or dragging, leave it as it is.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    flFader.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    flFader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // The trial sheet starts hidden; ibClose, flFader and btnBuy below are its controls.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseTrialClicked();
            }
        });

        // Tapping the dimmed fader behaves exactly like the close button.
        flFader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseTrialClicked();
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyClicked();
            }
        });
    }

    /**
     * Starts the AppLovin ads through App when consent is already stored. Otherwise it runs the
     * consent flow first.
     */
    private void initApplovin() {
        if (AppLovinPrivacySettings.hasUserConsent(this)) {
            ((App) getApplication()).initApplovinAd();
        } else {
            requestConsent();

        }
    }

    /**
     * Refreshes the UMP consent info with the under-age flag off, then lets UMP show a form only
     * if one is required. Dismissing the form without an error records consent and sends a success
     * event. A form error or a failed info update sends the fail event.
     */
    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        TutorialActivity.this,
                        new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                                if (loadAndShowError != null) {
                                    Analytics.sendFirebaseEvent(TutorialActivity.this, "QR_CONSENT_DIALOG_FAIL");
                                } else {
                                    Analytics.sendFirebaseEvent(TutorialActivity.this, "QR_CONSENT_DIALOG_SUCCESS");
                                    App application = (App) getApplication();
                                    // Once consent is stored here, a later initApplovin call takes
                                    // the branch that starts the ads.
                                    AppLovinPrivacySettings.setHasUserConsent(true, TutorialActivity.this);

                                }

                            }
                        }
                ),
                consentError -> {
                    Analytics.sendFirebaseEvent(TutorialActivity.this, "QR_CONSENT_DIALOG_FAIL");
                });
    }

    /**
     * Sends the presenter a single-element list holding the controller's SKU.
     */
    private void initSkuLoading() {
        List<String> skuList = new ArrayList<>();
        skuList.add(trialABController.getSku());
        this.billingPresenter.loadSubscribeSku(skuList);
    }

    private void initViewPager() {
        // Back is hidden up front for page 0; after that, onPageSelected keeps its visibility in
        // step with the page.
        tvBack.setVisibility(View.GONE);
        tutorialViewPagerAdapter = new TutorialViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tutorialViewPagerAdapter);
        // With three pages, a limit of 3 keeps every page's fragment attached, so swiping back and
        // forth does not recreate one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPage = position;
                // Positions 0 and 1 have their own events; any other position, which is only 2
                // with three pages, sends the screen-3 event.
                if (position == 0) {
                    Analytics.sendFirebaseEvent(TutorialActivity.this, Constants.Events.QR_CODE_TUT_SCREEN_1_OPEN);
                } else if (position == 1) {
                    Analytics.sendFirebaseEvent(TutorialActivity.this, Constants.Events.QR_CODE_TUT_SCREEN_2_OPEN);
                } else {
                    Analytics.sendFirebaseEvent(TutorialActivity.this, Constants.Events.QR_CODE_TUT_SCREEN_3_OPEN);
                }

                // Back is hidden on the first page. Next reads "start" on the last page, where
                // pressing it calls setCurrentPage(3) and ends the tutorial.
                tvBack.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
                tvNext.setText(getString(currentPage == 2 ? R.string.start : R.string.next));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        setCurrentPage(0);
        dots.setViewPager(viewPager);
    }

    /**
     * Page 3 is one past the last index (NUM_PAGES is 3), so it routes to finishTutorial instead
     * of the pager. For example, on page 2, onNext passes 3 and the tutorial ends. Any other value
     * is stored and handed to the pager.
     */
    public void setCurrentPage(int page) {
        if (page != 3) {
            currentPage = page;
            viewPager.setCurrentItem(page);
        } else {
            finishTutorial();
        }
    }

    /**
     * Non-subscribers get SubTrial10Activity started with the "show_after_after" extra set to
     * true. In every case the tutorial flag is then saved and this activity is finished, so the
     * new screen takes its place.
     */
    private void finishTutorial() {

        if (!BillingHelper.isSubscriber()) {
            Intent intent = new Intent(this, SubTrial10Activity.class);
            intent.putExtra("show_after_after", true);
            startActivity(intent);
        }

        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    /**
     * Not calling super swallows the system Back, so the tutorial can be left only through its own
     * exits.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> details) {
    }

    /**
     * skuDetails and trialReady are overwritten for every entry, so the last entry wins even if it
     * doesn't match. Price and legal text are filled only for the entry matching the controller's
     * SKU.
     */
    @Override
    public void onGetSubscribeSku(List<SkuDetails> details) {
        for (SkuDetails skuDetails : details) {
            Log.e("hyukota", skuDetails.getSku());
        }
        for (SkuDetails skuDetails : details) {
            this.skuDetails = skuDetails;
            this.trialReady = true;
            if (skuDetails.getSku().equalsIgnoreCase(trialABController.getSku())) {
                // Micros are millionths of the currency unit. For example, 4990000 divided by 10^6
                // gives 4.99, shown as "4.99 usd" after the code is lowercased. The format uses
                // the default locale, so the decimal separator can differ.
                float price = (float) (skuDetails.getPriceAmountMicros() * 1.0F / Math.pow(10, 6));
                tvPriceValue.setText(String.format("%.2f", Float.valueOf(price)) + " " + skuDetails.getPriceCurrencyCode().toLowerCase());
                try {
                    // The shown price and three link targets are inserted into the
                    // trial_bottom_text_new template. If building or linking the text throws, the
                    // bottom text keeps its previous content.
                    String text = getResources().getString(R.string.trial_bottom_text_new,
                            tvPriceValue.getText(),
                            "https://appmaker.example/qr/qr_privacy.html",
                            "https://appmaker.example/qr/qr_terms.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en");
                    createLinkString(tvBottomText, text);
                } catch (Throwable th) {
                    // Nothing to do here
                }
            }
        }
    }

    @Override
    public void onBuyLoadSuccess() {

    }

    /**
     * Turns the URLs in the string into underlined links drawn in the view's own text colour. The
     * processor changes only the label: the terms link reads "Terms and Conditions", the privacy
     * link reads "Privacy Policy", and any other URL reads "Cancel". A tap opens the link's
     * original text with ACTION_VIEW.
     */
    private void createLinkString(AutoLinkTextView textView, String string) {
        textView.addAutoLinkMode(MODE_URL.INSTANCE);
        textView.attachUrlProcessor(s -> {
            if (s.equalsIgnoreCase("https://appmaker.example/qr/qr_terms.html")) {
                return "Terms and Conditions";
            } else if (s.equalsIgnoreCase("https://appmaker.example/qr/qr_privacy.html")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });
        textView.addSpan(MODE_URL.INSTANCE, new StyleSpan(Typeface.NORMAL), new UnderlineSpan());
        int color = textView.getCurrentTextColor();

        textView.setUrlModeColor(color);
        textView.setText(string);
        textView.onAutoLinkClick(newAutoLinkItem -> {
            // The original text is used rather than the displayed label, so the intent receives
            // the address and not "Privacy Policy" or a similar label.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newAutoLinkItem.getOriginalText()));
            startActivity(intent);
            // The callback must return a value; null is returned because nothing reads it.
            return null;
        });
    }

    /**
     * A billing error ends the tutorial without offering the trial.
     */
    @Override
    public void onErrorBilling(Throwable e) {
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    /**
     * Only the OK response code acts. For each purchase it acknowledges the token, records the
     * super-trial purchase and the finished tutorial, and closes. Other codes leave the screen
     * open with the sheet already hidden by onBuyClicked.
     */
    @Override
    public void onUpdate(PurchasesUpdate result) {
        if (result.getCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : result.getPurchases()) {
                if (billingPresenter != null) {
                    billingPresenter.acknowledge(purchase.getPurchaseToken());
                }
                App.getCurrentUser().setSuperTrialBuy(true);
                App.getCurrentUser().save();
                App.getCurrentUser().setTutorialFinished(true);
                App.getCurrentUser().save();
                finish();
            }
        }
    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable e) {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    @Override
    public void onUpdateError(Throwable e) {
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    /**
     * Failing to launch a purchase also just ends the tutorial.
     */
    @Override
    public void onBuyErrorBilling(Throwable throwable) {
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    /**
     * Hides the sheet, then waits 300 ms on App's UI handler before saving and finishing, so the
     * hide runs before the activity closes.
     */
    protected void onCloseTrialClicked() {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        App.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                App.getCurrentUser().setTutorialFinished(true);
                App.getCurrentUser().save();
                finish();
            }
        }, 300);
    }

    /**
     * Without a loaded SKU this acts as a skip. With one, it hides the sheet and starts the
     * purchase flow from this activity, and the outcome arrives in onUpdate or onBuyErrorBilling.
     */
    protected void onBuyClicked() {
        if (skuDetails != null) {
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            billingPresenter.buy(skuDetails, this);
        } else {
            App.getCurrentUser().setTutorialFinished(true);
            App.getCurrentUser().save();
            finish();
        }
    }

    @OnClick(R.id.tvNext)
    protected void onNext() {
        setCurrentPage(currentPage + 1);
    }

    @OnClick(R.id.tvBack)
    protected void onPrev() {
        setCurrentPage(currentPage - 1);
    }


    /**
     * Inner pager adapter. getCount of 3 means the pager asks only for positions 0 to 2, so the
     * null return for other positions is never reached.
     */
    public class TutorialViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * The page count, which is why setCurrentPage treats page 3 as "past the end".
         */
        public static final int NUM_PAGES = 3;

        public TutorialViewPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0:
                    return new FirstTutorialFragment();
                case 1:
                    return new SecondTutorialFragment();
                case 2:
                    return new ThirdTutorialFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
