/*
 * Runs the first-launch tutorial: a three-page pager that the user steps through with next and
 * back, plus a subscription offer sheet and an ad consent check started in onCreate. onCreate
 * binds views, builds the pager, connects billing through a presenter and asks it for the one
 * subscription SKU chosen by the trial controller. The presenter answers through the BillingView
 * callbacks below, which fill in the price and legal text. Every exit path marks the current
 * user's tutorial as finished, saves it and closes the activity: finishing the pages, closing the
 * sheet, a tap on buy with no loaded SKU, any billing error, or a completed purchase. Back press
 * is ignored.
 */
package com.renvavel.barcode.scanner.ui;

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
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.billing.BillingPresenter;
import com.renvavel.barcode.scanner.billing.TrialABController;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.ui.fragment.FirstTutorialFragment;
import com.renvavel.barcode.scanner.ui.fragment.SecondTutorialFragment;
import com.renvavel.barcode.scanner.ui.fragment.ThirdTutorialFragment;
import com.renvavel.barcode.scanner.ui.subs.SubLongNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.github.armcha.autolink.AutoLinkTextView;
import io.github.armcha.autolink.MODE_URL;

import java.util.ArrayList;
import java.util.List;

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


    private TutorialViewPagerAdapter tutorialViewPagerAdapter;
    /**
     * Index of the page shown. onNext and onPrev step from it, and index 3 (one past the last
     * page) ends the tutorial.
     */
    private int currentPage;

    private BillingPresenter billingPresenter;
    private TrialABController trialABController;

    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    /**
     * Last entry delivered by onGetSubscribeSku. onBuyClicked buys it when set and otherwise just
     * ends the tutorial.
     */
    private SkuDetails skuDetails;

    private boolean trialReady;

    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The status bar colour only takes effect with translucency cleared and system bar
        // background drawing enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
        setContentView(R.layout.activity_tutorial);
        // Fills the @BindView fields through TutorialActivity_ViewBinding, so every view access
        // below depends on this running first.
        ButterKnife.bind(this);
        initViewPager();
        viewPager.setCurrentItem(0);

        // The same rxBilling instance goes to both the lifecycle connection manager and the
        // presenter, so both work on one billing connection.
        RxBillingImpl rxBilling = new RxBillingImpl(new BillingClientFactory(this.getApplicationContext(),
                new RepeatConnectionTransformer()));

        // Must exist before initSkuLoading, which asks it for the SKU to load.
        trialABController = TrialABController.newInstance(1,App.trialIndex);
        // Ties the billing connection to this activity's lifecycle.
        getLifecycle().addObserver(new BillingConnectionManager<>(rxBilling));

        billingPresenter = new BillingPresenter(this,rxBilling);
        billingPresenter.onCreate();

        // Needs both billingPresenter and trialABController, so it must stay after both are
        // created.
        initSkuLoading();

        flFader.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(clTrial);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {


                // The fader appears only in the collapsed state and goes away when the sheet is
                // hidden. Other states, such as dragging or expanded, leave it as it was.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    flFader.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    flFader.setVisibility(View.GONE);
                }
            }
            @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
        });

        // The offer sheet starts hidden, matching the fader that was hidden above.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Tapping the close icon or the dimmed fader both dismiss the offer and end the tutorial.
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseTrialClicked();
            }
        });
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

        initApplovin();
    }

    /**
     * Starts ads at once when consent was already recorded. Otherwise it asks through the consent
     * platform, which records consent on success, so later launches take the first branch.
     */
    private void initApplovin(){
        if(AppLovinPrivacySettings.hasUserConsent(this)){
            ((App)TutorialActivity.this.getApplication()).initApplovinAd();
        }else{
            requestConsent();
        }
    }

    private void requestConsent(){
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // Runs after consent information is refreshed. The form is shown only if the
                    // platform reports one is required, and the listener runs when it is
                    // dismissed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            TutorialActivity.this,
                            new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                                    // A form error only logs a failure event. Ads stay
                                    // uninitialised and consent is not recorded, so the next
                                    // launch asks again.
                                    if(loadAndShowError!=null){
                                        Analytics.sendFirebaseEvent(TutorialActivity.this,"QR_CONSENT_DIALOG_FAIL");
                                    }else{
                                        Analytics.sendFirebaseEvent(TutorialActivity.this,"QR_CONSENT_DIALOG_SUCCESS");
                                        ((App)TutorialActivity.this.getApplication()).initApplovinAd();
                                        // Recording consent here makes initApplovin take its
                                        // direct branch next time.
                                        AppLovinPrivacySettings.setHasUserConsent(true,TutorialActivity.this);
                                    }
                                }
                            }
                    );
                }, requestConsentError ->
                {
                    // A failure to refresh consent info logs the same failure event as a form
                    // error and does nothing else.
                    Analytics.sendFirebaseEvent(TutorialActivity.this,"QR_CONSENT_DIALOG_FAIL");
                });
    }

    private void initSkuLoading(){
        // Single-element list, so only the controller's SKU is queried; results arrive in
        // onGetSubscribeSku.
        List<String> skuList = new ArrayList<>();
        skuList.add(trialABController.getSku());
        billingPresenter.loadSubscribeSku(skuList);
    }

    private void initViewPager() {
        // Back is hidden on the first page, and onPageSelected keeps this in step afterwards.
        tvBack.setVisibility(View.GONE);
        tutorialViewPagerAdapter = new TutorialViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tutorialViewPagerAdapter);
        // With three pages, a limit of 3 keeps every tutorial fragment alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPage in sync with swipes, not only with next and back taps.
                currentPage = i;
                // Only the first two pages log open events.
                if(i == 0){
                    Analytics.sendFirebaseEvent(TutorialActivity.this,Constants.Events.QR_CODE_TUT_SCREEN_1_OPEN);
                }else if(i == 1){
                    Analytics.sendFirebaseEvent(TutorialActivity.this,Constants.Events.QR_CODE_TUT_SCREEN_2_OPEN);
                }
                tvBack.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
                // On the last page (index 2) the button reads start, because the next tap passes
                // index 3 and ends the tutorial.
                tvNext.setText(getString(currentPage == 2 ? R.string.start : R.string.next));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Selects page 0, then attaches the dots indicator so it follows the pager's page changes.
        setCurrentPage(0);
        dots.setViewPager(viewPager);
    }

    /**
     * Example: on page 2, tapping next calls this with 3, which skips the pager and calls
     * finishTutorial. Indices 0 to 2 just move the pager.
     */
    public void setCurrentPage(int pageIndex) {
        if (pageIndex != 3) {
            currentPage = pageIndex;
            viewPager.setCurrentItem(pageIndex);
        } else {
            finishTutorial();
        }
    }

    private void finishTutorial() {
        // Both branches mark the tutorial finished, save and close; a subscriber first has
        // SubLongNewActivity started.
        if(!BillingHelper.isSubscriber()){
            App.getCurrentUser().setTutorialFinished(true);
            App.getCurrentUser().save();
            finish();
        }else{
            startActivity(new Intent(this,SubLongNewActivity.class));
            App.getCurrentUser().setTutorialFinished(true);
            App.getCurrentUser().save();
            finish();
        }
    }

    @Override
    public void onGetSubscribeSku(List<SkuDetails> skuDetails) {
        // Logs every returned SKU id at error level under the tag sku_debug.
        for(SkuDetails details : skuDetails){
            Log.e("sku_debug",details.getSku());
        }

        // skuDetails ends up holding the last entry of the list. Only the entry whose id matches
        // the controller's SKU, ignoring case, updates the price and legal text.
        for(SkuDetails details : skuDetails){
            this.skuDetails = details;
            trialReady = true;
            if(details.getSku().equalsIgnoreCase(trialABController.getSku())){
                // Converts micros to currency: 4990000 micros divided by 10^6 gives 4.99. That is
                // formatted with two decimals in the default locale, and the lowercase currency
                // code is appended, for example "4.99 usd".
                float priceCurrency = (float) (details.getPriceAmountMicros() * 1.0f / Math.pow(10, 6));
                tvPriceValue.setText(String.format("%.2f",priceCurrency) + " " + details.getPriceCurrencyCode().toLowerCase());
                try{
                    // Formats the legal string with the price text and three links as arguments.
                    // Any Throwable from this or from building the links is caught, and the bottom
                    // text keeps its previous content.
                    String linket = getResources()
                            .getString(
                                    R.string.trial_bottom_text_new
                                    , tvPriceValue.getText()
                                    ,"https://apps.example/QR_scaner/PrivacyPolicy.php"
                                    ,"https://apps.example/QR_scaner/terms.php"
                                    ,"https://support.google.com/googleplay/workflow/9827184?hl=en");
                    createLinkString(tvBottomText,linket);
                }catch (Throwable t) {

                }
            }
        }
    }

    private void createLinkString(AutoLinkTextView v, String stringLink) {
        // URL detection uses a display processor: the two known links show as fixed labels and any
        // other URL shows as Cancel, while clicks still use the original URL.
        v.addAutoLinkMode(MODE_URL.INSTANCE);
        v.attachUrlProcessor(text -> {
            if (text.equalsIgnoreCase("https://apps.example/QR_scaner/terms.php")) {
                return "Terms and Conditions";
            } else if (text.equalsIgnoreCase("https://apps.example/QR_scaner/PrivacyPolicy.php")) {
                return "Privacy Policy";
            } else {
                return "Cancel";
            }
        });
        v.addSpan(MODE_URL.INSTANCE,
                new StyleSpan(Typeface.NORMAL),
                new UnderlineSpan());
        // Links take the view's current text colour, so only the underline sets them apart.
        v.setUrlModeColor(v.getCurrentTextColor());
        v.setText(stringLink);
        v.onAutoLinkClick(item-> {
            // Opens the original URL, not its display label, with ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getOriginalText())));
            return null;
        });
    }

    @Override
    public void onGetPurchaseSku(List<SkuDetails> skuDetails) {

    }

    @Override
    public void onErrorBilling(Throwable e) {
        // Any billing error ends the tutorial as finished, rather than leaving the user on a
        // screen where back does nothing.
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    @Override
    public void onBuyLoadSuccess() {

    }

    @Override
    public void onAcknowledgeSuccess() {

    }

    @Override
    public void onBuyErrorBilling(Throwable e) {
        // A failed purchase launch ends the tutorial the same way.
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    @Override
    public void onAcknowledgeErrorBilling(Throwable e) {

    }

    @Override
    public void onUpdate(PurchasesUpdate updatePurchases) {
        // Non-OK codes, such as a cancelled purchase, leave the activity open so the user can
        // continue.
        if(updatePurchases.getCode() == BillingClient.BillingResponseCode.OK) {
            // Each purchase is acknowledged when the presenter exists. The user then gets the
            // trial-purchase flag and the finished flag, each followed by a save, and finish is
            // called once per purchase in the list.
            for (Purchase p : updatePurchases.getPurchases()) {
                if(billingPresenter != null){
                    billingPresenter.acknowledge(p.getPurchaseToken());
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
    public void onUpdateError(Throwable e) {
        // A failing purchase update stream also ends the tutorial as finished.
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        finish();
    }

    /**
     * Supplies the three tutorial fragments for positions 0 to 2.
     */
    public class TutorialViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must agree with the page indices used in setCurrentPage (3 ends the tutorial) and
         * onPageSelected (2 is the last page).
         */
        public static final int NUM_PAGES = 3;

        public TutorialViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FirstTutorialFragment();
                case 1:
                    return new SecondTutorialFragment();
                case 2:
                    return new ThirdTutorialFragment();
            }
            // Positions outside 0 to 2 fall through to here; getCount keeps the pager from asking
            // for them.
            return null;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

    }

    @OnClick(R.id.tvNext)
    protected void onNext() {
        // From page 2 this passes 3 and finishes the tutorial.
        setCurrentPage(currentPage + 1);
    }

    @OnClick(R.id.tvBack)
    protected void onPrev() {
        // Back is hidden on page 0, so a tap here comes from pages 1 or 2.
        setCurrentPage(currentPage - 1);
    }

    @Override
    public void onBackPressed() {
        // disable
    }

    protected void onCloseTrialClicked() {
        // Hides the sheet first, and the 300 ms delay lets it slide away before the tutorial is
        // marked finished and the activity closes.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        App.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                App.getCurrentUser().setTutorialFinished(true);
                App.getCurrentUser().save();
                finish();
            }
        }, 300);
    }

    protected void onBuyClicked() {
        // Without loaded SKU details, a buy tap simply ends the tutorial. With them, the sheet is
        // hidden and the purchase flow starts, and the outcome arrives in onUpdate or
        // onBuyErrorBilling.
        if(skuDetails != null){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            billingPresenter.buy(skuDetails,this);
        }else{
            App.getCurrentUser().setTutorialFinished(true);
            App.getCurrentUser().save();
            finish();
        }
    }

}
