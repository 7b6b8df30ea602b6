/*
 * Shows a subscription offer for two products, a monthly plan with a trial and a yearly plan, and
 * lets the user switch between them with a checkbox before buying. onCreate builds a
 * BillingPresenter over an RxBilling connection tied to the activity lifecycle and asks it for
 * both SKUs. The presenter answers through the BillingView overrides. onGetSubscribeSku keeps the
 * returned details in fields, fills the price and legal texts, and sets the continue button to buy
 * the selected product. A successful purchase update acknowledges each purchase, flags the current
 * user and closes the screen through navNext, which also runs on close and on billing errors.
 */
package com.renvavel.barcode.scanner.ui.subs

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.renvavel.barcode.scanner.App
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.billing.BillingPresenter
import com.renvavel.barcode.scanner.databinding.ActivityTrialLongBinding
import com.renvavel.barcode.scanner.helper.Analytics
import com.renvavel.barcode.scanner.ui.subs.SubLongActivity.SkuUtils
import com.google.android.material.snackbar.Snackbar
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

/**
 * Acts as the view for BillingPresenter, so billing results reach this screen only through the
 * callback overrides below.
 */
class SubTrialLongActivity :  AppCompatActivity(),BillingPresenter.BillingView  {
    private lateinit var binding: ActivityTrialLongBinding
    private lateinit var billingPresenter: BillingPresenter

    /**
     * trialSku and yearSku are set in onGetSubscribeSku by matching the SKU id and stay null if
     * the store returns no match, which is why the checkbox branches check them before use.
     */
    private var trialSku : SkuDetails? = null
    private var yearSku : SkuDetails? = null
    private var currentSKU : SkuDetails? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrialLongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        // Must run before any presenter call because billingPresenter is lateinit.
        billingPresenter = provideCreator()
        billingPresenter.onCreate()
        // These id strings are matched again in onGetSubscribeSku and onUpdate, so renaming one
        // means changing every place.
        billingPresenter.loadSubscribeSku( mutableListOf("sub_qr_after_month_trial_7","sub_qr_after_year_7"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_7_open")

        // Moves the arrow along X from -20 to 20 pixels in 1000 ms, then REVERSE plays it back,
        // repeating forever, so it swings 40 px each second at constant speed.
        val animator = ObjectAnimator.ofFloat(binding.ivArrow,View.TRANSLATION_X,-20f,20f)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after__7_close")
            navNext()
        }
    }

    /**
     * Closing, buying and billing errors all end here, so the flag is saved before the activity
     * finishes.
     */
    private fun navNext() {
        App.getCurrentUser().isAfterShowed = true
        App.getCurrentUser().save()

        finish()
    }

    /**
     * Sets up URL detection, the label mapping, underline styling and click handling on the view,
     * then sets the text that holds the raw URLs.
     */
    private fun createLinkString(textView: AutoLinkTextView, text: String) {
        textView.addAutoLinkMode(MODE_URL)
        // Shows a readable label in place of each raw URL
        textView.attachUrlProcessor {
            // The two legal URLs get their own labels, and any other URL, such as the Google Play
            // support link passed by the callers, is shown as "Cancel".
            if (it.equals("https://app-legal.example/QR_scaner/terms.php", ignoreCase = true))
                return@attachUrlProcessor "Terms and Conditions"
            else if (it.equals("https://app-legal.example/QR_scaner/PrivacyPolicy.php", ignoreCase = true))
                return@attachUrlProcessor "Privacy Policy"
            else return@attachUrlProcessor "Cancel"
        }
        textView.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links use the body text color, so only the underline sets them apart.
        textView.setUrlModeColor(textView.currentTextColor)
        textView.setText(text)

        textView.onAutoLinkClick {
            // The code takes the third component of the clicked item as the address to parse, so
            // it must be the raw URL and not the shown label.
            val url = it.component3()
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * Creates the billing client factory on the application context, wraps it in RxBillingImpl,
     * and registers a BillingConnectionManager as a lifecycle observer so connection handling
     * follows this activity; the presenter gets this view and the same RxBilling instance.
     */
    private fun provideCreator(): BillingPresenter {
        val billingClientFactory =
            BillingClientFactory(applicationContext, RepeatConnectionTransformer())
        val rxBilling = RxBillingImpl(billingClientFactory)
        val billingConnectionManager = BillingConnectionManager(rxBilling)
        lifecycle.addObserver(billingConnectionManager)
        return BillingPresenter(this, rxBilling)
    }

    /**
     * A null list does nothing and the progress overlay stays visible; ids other than the two
     * requested are skipped by the when.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        if (skuDetails != null) {
            for(sku in skuDetails) {
                when(sku.sku) {
                    "sub_qr_after_month_trial_7" -> {
                        // The trial plan is the default choice, so its texts and buy action are
                        // filled as soon as it arrives, while the yearly details are only stored
                        // until the checkbox is unchecked.
                        trialSku = sku
                        currentSKU = trialSku

                        binding.flProgressBar.isVisible = false
                        binding.tvDescr.let {
                            // The format arguments are the trial price and the support URL;
                            // trialSku is non-null here because it was just assigned.
                            createLinkString(it, getString(
                                R.string.descr_top_trial_3_days_month,
                                SkuUtils.convertPrice(trialSku!!),
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            ))
                        }
                        binding.tvBottomHint.let {
                            createLinkString(
                                it,
                                getString(
                                    R.string.bottom_hint_trial_3_days_month,
                                    trialSku?.let { SkuUtils.convertPrice(it) },
                                    "https://app-legal.example/QR_scaner/PrivacyPolicy.php",
                                    "https://app-legal.example/QR_scaner/terms.php",
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                        }
                        binding.tvPriceTitle.text = getString(R.string.monthly_access)
                        binding.tvPrice.text = getString(
                            R.string.per_period,
                            SkuUtils.convertPrice(sku),
                            "month"
                        )

                        // Buys the monthly SKU straight away, with no need to touch the checkbox
                        // first.
                        binding.clContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(this, "qr_code_after_month_7_clk")
                            billingPresenter.buy(sku, this)
                        }
                    }
                    "sub_qr_after_year_7" -> {

                        // Hides the overlay even if only the yearly SKU arrives.
                        binding.flProgressBar.isVisible = false
                        yearSku = sku
                    }
                }
                // Setting the listener again replaces the earlier one. Because the lambda reads
                // the fields only when the box is toggled, it sees whichever SKUs have loaded by
                // then. Checked selects the monthly trial and unchecked selects the yearly plan.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->

                    if (isChecked) {
                        currentSKU = trialSku
                        binding.llInnerTrial.visibility = View.VISIBLE
                        binding.llInnerYear.visibility = View.GONE

                        binding.tvPriceTitle.text = getString(R.string.monthly_access)
                        binding.tvContinue.text = getString(R.string.continue_for_free)

                        // Trial price text and buy action are set only if the trial SKU was
                        // returned.
                        if (trialSku != null) {
                            binding.tvDescr.let {
                                createLinkString(it, getString(
                                    R.string.descr_top_trial_3_days_month,
                                    SkuUtils.convertPrice(trialSku!!),
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                ))
                            }
                            binding.tvPrice.text = getString(
                                R.string.per_period,
                                SkuUtils.convertPrice(trialSku!!),
                                "month"
                            )

                            binding.clContinue.setOnClickListener {
                                Analytics.sendFirebaseEvent(
                                    this,
                                    "qr_code_after_month_7_clk"
                                )
                                billingPresenter.buy(trialSku, this)
                            }
                        }

                        binding.tvBottomHint.let {
                            createLinkString(
                                it,
                                getString(
                                    R.string.bottom_hint_trial_3_days_month,
                                    trialSku?.let { SkuUtils.convertPrice(it) },
                                    "https://app-legal.example/QR_scaner/PrivacyPolicy.php",
                                    "https://app-legal.example/QR_scaner/terms.php",
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                        }

                        // Full alpha and a check icon show that the trial is on; the unchecked
                        // branch resets the title and clears the icon.
                        binding.tvEnableDisable.text = getString(R.string.free_trial_enabled)
                        binding.tvEnableDisable.alpha = 1f
                        binding.tvBottomTitle.text = getString(R.string.no_payment_now)
                        binding.tvBottomTitle.setCompoundDrawables(
                            ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_24), null, null, null)
                    } else {
                        // Switches the UI to yearly access, and the bottom hint gets the general
                        // payment text with the privacy, terms and support URLs.
                        currentSKU = yearSku
                        binding.llInnerYear.visibility = View.VISIBLE
                        binding.llInnerTrial.visibility = View.GONE
                        binding.tvEnableDisable.text = getString(R.string.enable_free_trial)
                        binding.tvPriceTitle.text = getString(R.string.yearly_access)
                        binding.tvContinue.text = getString(R.string.continue_)
                        binding.tvBottomHint.let {
                            createLinkString(it, getString(R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                                "https://app-legal.example/QR_scaner/PrivacyPolicy.php",
                                "https://app-legal.example/QR_scaner/terms.php",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en")
                            )
                        }
                        // Price, per-month label and buy action are set only if the yearly SKU was
                        // returned.
                        if(yearSku != null) {
                            binding.tvDescr.let {
                                createLinkString(it, getString(
                                    R.string.descr_top_no_trial,
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                ))
                            }
                            // Passes 12 to SkuUtils.calculatePeriodPrice together with the yearly
                            // SKU to fill the per-month label on the year button.
                            binding.btnYearPerMonth.text = getString(
                                R.string.per_period,
                                SkuUtils.calculatePeriodPrice(yearSku!!, 12),
                                "month"
                            )

                            binding.tvPrice.text = getString(
                                R.string.per_year,
                                SkuUtils.convertPrice(yearSku!!)
                            )

                            binding.clContinue.setOnClickListener {
                                Analytics.sendFirebaseEvent(
                                    this,
                                    "qr_code_after_7_year_clk"
                                )
                                billingPresenter.buy(yearSku, this)
                            }
                        }
                        binding.tvBottomTitle.text = getString(R.string.cancel_anytime)
                        // Clears the icon that the checked branch set.
                        binding.tvBottomTitle.setCompoundDrawables(null,null,null,null)
                    }
                }


            }
        }
    }

    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>?) {
        // no need
    }

    override fun onBuyLoadSuccess() {
        // no need
    }

    /**
     * Shows an indefinite snackbar whose Back action saves the user and finishes, then calls
     * navNext, which sets isAfterShowed, saves and finishes.
     */
    override fun onErrorBilling(throwable: Throwable?) {
        Snackbar.make(
            binding.root,
            getString(R.string.error_internet),
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(resources.getColor(R.color.white))
            .setAction(R.string.back) {
                App.getCurrentUser().save()
                finish()
            }.show()

        navNext()
    }

    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {

        // Only the OK response code is handled, and any other code leaves the screen as it is.
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            val purchases = purchaseUpdate.purchases
            for (purchase in purchases) {

                // Each purchase token is acknowledged, and the acknowledge callbacks are left
                // empty here.
                billingPresenter.acknowledge(purchase.purchaseToken)
                // The first product id of the purchase only picks the analytics event; a purchase
                // with any other id still sets the flag below.
                if ("sub_qr_after_month_trial_7" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_7_success")

                } else if ("sub_qr_after_year_7" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_year_7_success")
                }

                // Either plan sets isSuperTrialBuy, and the flag is saved before navNext closes
                // the screen.
                App.getCurrentUser().isSuperTrialBuy = true
                App.getCurrentUser().save()
                navNext()

            }

        }
    }

    override fun onUpdateError(throwable: Throwable?) {
        // no need
    }

    override fun onBuyErrorBilling(throwable: Throwable?) {

    }

    override fun onAcknowledgeSuccess() {
        // no need
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {
        // no need
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its resources once the activity is destroyed.
        billingPresenter.onDestroy()
    }
}
