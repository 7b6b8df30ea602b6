/*
 * Shows a subscription offer with a monthly trial plan and a yearly plan, and lets the user buy
 * one through Google Play Billing. onCreate builds the RxBilling client, binds its connection to
 * the activity lifecycle and asks BillingPresenter for both SKUs. The presenter answers through
 * the BillingView callbacks: onGetSubscribeSku fills the screen and wires the trial checkbox, and
 * onUpdate handles a finished purchase. MaxAppOpenManager.isSubScreen is set while the screen is
 * open and cleared again in navNext.
 */
package com.qr.code.reader.barcode.ui.subs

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
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.snackbar.Snackbar
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.ad.MaxAppOpenManager
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivityTrialLongBinding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility
import com.qr.code.reader.barcode.ui.subs.SubLongActivity.SkuUtils
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import io.reactivex.FlowableTransformer

class SubTrialLongActivity : AppCompatActivity(), BillingPresenter.BillingView {
    private lateinit var binding: ActivityTrialLongBinding
    private lateinit var billingPresenter: BillingPresenter
    private var currentSKU: SkuDetails? = null
    /**
     * Null until onGetSubscribeSku delivers the matching SKU; the checkbox handler checks for null
     * before using these.
     */
    private var trialSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null

    /**
     * When set by the launching intent, the close button opens SubTrialLongAfterAfterActivity
     * instead of only closing this screen.
     */
    private var showAfterAfter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTrialLongBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MaxAppOpenManager.isSubScreen = true

        showAfterAfter = intent.getBooleanExtra("show_after_after", false)

        Utility.updateWithEdgeToEdge(binding.root)

        initListeners()

        val context = applicationContext
        // The factory applies this transformer to the BillingClient flow it creates.
        val mutableTransformer: FlowableTransformer<BillingClient, BillingClient> = RepeatConnectionTransformer()
        val billingClientFactory = BillingClientFactory(context, mutableTransformer)
        val rxBilling = RxBillingImpl(billingClientFactory)

        // Registered as a lifecycle observer so the billing connection follows this activity's
        // lifecycle; it must be added before the presenter starts querying.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        billingPresenter = BillingPresenter(this, rxBilling)

        billingPresenter.onCreate()
        // These two ids must match the strings compared in onGetSubscribeSku and onUpdate, or the
        // screen never fills in and purchases go untracked.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_7", "sub_qr_after_year_7"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_7_open")


        // Moves the arrow from -20 to 20 px over 1000 ms, then back, with no end.
        val animation = ObjectAnimator.ofFloat(binding.ivArrow, "translationX", -20f, 20f)
        animation.repeatCount = ObjectAnimator.INFINITE
        animation.repeatMode = ObjectAnimator.REVERSE
        animation.duration = 1000
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after__7_close")

            // With the flag set, this path finishes without calling navNext, so isSubScreen is not
            // cleared here.
            if(showAfterAfter) {
                startActivity(Intent(this, SubTrialLongAfterAfterActivity::class.java))
                finish()
            } else {
                navNext()
            }
        }
    }

    /**
     * Single exit used by close, billing errors and successful purchases.
     */
    private fun navNext() {
        MaxAppOpenManager.isSubScreen = false
        finish()
    }

    /**
     * Turns each URL in text into an underlined link whose visible label comes from the processor
     * below, and opens it in a viewer when tapped.
     */
    private fun createLinkString(tv: AutoLinkTextView, text: String) {
        tv.addAutoLinkMode(MODE_URL)
        // Shows readable titles in place of the raw URLs
        tv.attachUrlProcessor {
            when {
                it.equals("https://vendor.example/qr/qr_privacy.html", ignoreCase = true) -> "Privacy Policy"
                it.equals("https://vendor.example/qr/qr_terms.html", ignoreCase = true) -> "Terms and Conditions"
                else -> "Cancel"
            }
        }
        tv.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        // Links take the normal text color, so only the underline marks them.
        tv.urlModeColor = tv.currentTextColor
        tv.text = text

        tv.onAutoLinkClick {
            // The third component of the clicked item is parsed as the URI to open.
            val link = it.component3()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    /**
     * Called by the presenter with the loaded SKUs; a null list leaves the progress bar showing
     * and no purchase wired.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach { details ->
            when (details.sku) {
                "sub_qr_after_month_trial_7" -> {
                    trialSku = details
                    currentSKU = details
                    binding.flProgressBar.visibility = View.GONE
                    // trialSku was assigned just above, so the !! cannot fail here.
                    createLinkString(
                        binding.tvDescr,
                        getString(R.string.descr_top_trial_3_days_month,
                            SkuUtils.convertPrice(trialSku!!), "https://support.google.com/googleplay/workflow/9827184?hl=en")
                    )
                    createLinkString(
                        binding.tvBottomHint,
                        getString(R.string.bottom_hint_trial_3_days_month,
                            if(trialSku != null) SkuUtils.convertPrice(trialSku!!) else null,
                            "https://vendor.example/qr/qr_privacy.html", "https://vendor.example/qr/qr_terms.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en")
                    )

                    binding.tvPriceTitle.text = getString(R.string.monthly_access)
                    binding.tvPrice.text = getString(R.string.per_period, SkuUtils.convertPrice(details), "month")

                    // The first continue handler buys the trial SKU; the checkbox handler replaces
                    // it when the plan is switched.
                    binding.clContinue.setOnClickListener {

                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_7_clk")
                        billingPresenter.buy(details, this)
                    }
                }
                "sub_qr_after_year_7" -> {
                    // Either SKU arriving hides the progress bar, so the year SKU alone reveals
                    // the screen without a continue action.
                    binding.flProgressBar.visibility = View.GONE
                    yearSku = details
                }
            }

            // Set again on every loop pass; the last one wins, and since it reads trialSku and
            // yearSku only when toggled, the SKU order in the list does not matter. Example: with
            // both SKUs loaded, it is set twice and unchecking selects the year SKU.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    // Checked means the trial plan; currentSKU follows the checkbox.
                    currentSKU = trialSku

                    binding.llInnerTrial.visibility = View.VISIBLE
                    binding.llInnerYear.visibility = View.GONE

                    binding.tvPriceTitle.text = getString(R.string.monthly_access)
                    binding.tvContinue.text = getString(R.string.continue_for_free)

                    // Guarded because the checkbox may be toggled before the trial SKU has loaded;
                    // then the text and continue handler stay as they were.
                    if(trialSku != null) {
                        createLinkString(
                            binding.tvDescr,
                            getString(R.string.descr_top_trial_3_days_month,
                                SkuUtils.convertPrice(trialSku!!), "https://support.google.com/googleplay/workflow/9827184?hl=en")
                        )
                        binding.tvPrice.text = getString(R.string.per_period, SkuUtils.convertPrice(trialSku!!), "month")

                        binding.clContinue.setOnClickListener {

                            Analytics.sendFirebaseEvent(this, "qr_code_after_month_7_clk")
                            billingPresenter.buy(trialSku, this)
                        }
                    }

                    createLinkString(
                        binding.tvBottomHint,
                        getString(R.string.bottom_hint_trial_3_days_month,
                            if(trialSku != null) SkuUtils.convertPrice(trialSku!!) else null,
                            "https://vendor.example/qr/qr_privacy.html", "https://vendor.example/qr/qr_terms.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en")
                    )
                    binding.tvEnableDisable.text = getString(R.string.free_trial_enabled)
                    binding.tvEnableDisable.alpha = 1f
                    binding.tvBottomTitle.text = getString(R.string.no_payment_now)
                    // Adds a check icon to the left of the title; the unchecked branch removes it.
                    binding.tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_24), null, null, null)
                } else {
                    // Unchecked switches to the yearly plan with no trial.
                    currentSKU = yearSku

                    binding.llInnerYear.visibility = View.VISIBLE
                    binding.llInnerTrial.visibility = View.GONE

                    binding.tvEnableDisable.text = getString(R.string.enable_free_trial)
                    binding.tvPriceTitle.text = getString(R.string.yearly_access)
                    binding.tvContinue.text = getString(R.string.continue_)

                    createLinkString(
                        binding.tvBottomHint,
                        getString(R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                            "https://vendor.example/qr/qr_privacy.html", "https://vendor.example/qr/qr_terms.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en")
                    )
                    if(yearSku != null) {
                        createLinkString(
                            binding.tvDescr,
                            getString(R.string.descr_top_no_trial, "https://support.google.com/googleplay/workflow/9827184?hl=en")
                        )
                        // Passes the year SKU and 12 to SkuUtils.calculatePeriodPrice and shows
                        // the result as a per-month price.
                        binding.btnYearPerMonth.text =
                            getString(R.string.per_period, SkuUtils.calculatePeriodPrice(yearSku!!, 12), "month")
                        binding.tvPrice.text = getString(R.string.per_year, SkuUtils.convertPrice(yearSku!!))

                        // Replaces the trial handler so continue now buys the yearly plan.
                        binding.clContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(this, "qr_code_after_7_year_clk")
                            billingPresenter.buy(yearSku, this)
                        }
                    }

                    binding.tvBottomTitle.text = getString(R.string.cancel_anytime)
                    // Clears the check icon set in the checked branch.
                    binding.tvBottomTitle.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>) {
    }

    override fun onAcknowledgeSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable) {
    }

    /**
     * Shows an indefinite snackbar whose action saves the current user and finishes, then calls
     * navNext at once, which also finishes the screen.
     */
    override fun onErrorBilling(throwable: Throwable) {
        Snackbar.make(binding.root, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE).setActionTextColor(
            resources.getColor(R.color.white)).setAction(R.string.back) {
            App.getCurrentUser().save()
            finish()
        }.show()

        navNext()
    }

    override fun onBuyErrorBilling(throwable: Throwable) {
    }

    override fun onUpdateError(throwable: Throwable) {
    }

    /**
     * Handles purchase results; any code other than OK is ignored here.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate) {
        if (purchaseUpdate.code == BillingClient.BillingResponseCode.OK) {
            purchaseUpdate.purchases.forEach { p ->
                billingPresenter.acknowledge(p.purchaseToken)
                // Reads only the first SKU of the purchase to pick the analytics event; a purchase
                // with an empty skus list would throw here.
                if ("sub_qr_after_month_trial_7" == p.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_7_success")
                } else if ("sub_qr_after_year_7" == p.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_year_7_success")
                }
                App.getCurrentUser().isSuperTrialBuy = true
                App.getCurrentUser().save()
                // Preferences file and key both include the package name; the stored flag is the
                // negation of BillingHelper.isSubscriber() at this moment.
                val sp = getSharedPreferences("tst" + packageName, MODE_PRIVATE)
                sp.edit().putBoolean(
                    "ads" + packageName, !BillingHelper.isSubscriber()
                ).apply()

                // Runs once per purchase in the update, so the screen finishes after the first
                // one.
                navNext()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter cleanup runs after the activity's own teardown.
        billingPresenter.onDestroy()
    }

    /**
     * Empty override without super, so the system back action does nothing; the close button is
     * the way out.
     */
    override fun onBackPressed() {
    }
}
