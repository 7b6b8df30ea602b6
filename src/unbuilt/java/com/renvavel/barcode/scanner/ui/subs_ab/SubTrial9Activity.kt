/*
 * A subscription offer screen that lets the user pick a monthly trial or a yearly product and then
 * buy it through BillingPresenter. onCreate sets a user flag, wires the click listeners, ties a
 * billing connection to the activity lifecycle and asks the presenter for the two products. The
 * presenter answers in onGetSubscribeSku, which fills in the prices and makes the monthly trial
 * the default choice. Tapping a card stores that product in currentSKU, and swapCurrentOffer
 * recolors the cards and rebinds the continue button. Purchase results arrive in onUpdate, which
 * acknowledges each purchased item, records it on the current user and closes the screen through
 * navNext.
 */
package com.renvavel.barcode.scanner.ui.subs_ab

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.renvavel.barcode.scanner.App
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.billing.BillingHelper
import com.renvavel.barcode.scanner.billing.BillingPresenter
import com.renvavel.barcode.scanner.databinding.ActivitySubTrial9Binding
import com.renvavel.barcode.scanner.helper.Analytics
import com.renvavel.barcode.scanner.ui.subs.SubLongActivity.SkuUtils
import com.renvavel.barcode.scanner.ui.subs.SubTrialLongAfterAfterActivity
import com.google.android.material.snackbar.Snackbar

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial9Activity : AppCompatActivity(), BillingPresenter.BillingView {

    private lateinit var binding: ActivitySubTrial9Binding
    /**
     * The product whose card is highlighted. swapCurrentOffer compares it by reference against
     * trialSku and yearSku, so it must hold one of those same objects. It stays null until
     * onGetSubscribeSku runs.
     */
    private var currentSKU: SkuDetails? = null
    private var trialSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null

    private lateinit var billingPresenter: BillingPresenter

    /**
     * When true, the close button opens SubTrialLongAfterAfterActivity instead of calling navNext.
     */
    private var showAfterAfter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial9Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set here and cleared in onDestroy, so the flag is true only while this screen exists.
        App.getCurrentUser().offerIsOpened = true

        showAfterAfter = false

        initListeners()

        val rxBilling = RxBillingImpl(BillingClientFactory(applicationContext, RepeatConnectionTransformer()))
        // The BillingConnectionManager observer ties the billing connection to this activity's
        // lifecycle.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        billingPresenter = BillingPresenter(this, rxBilling)
        // The presenter's onCreate runs before the product request. The request is answered
        // through onGetSubscribeSku, or through onErrorBilling on failure.
        billingPresenter.onCreate()
        // These product ids must match the strings checked in onGetSubscribeSku and onUpdate, or
        // their details and purchases are ignored.
        billingPresenter.loadSubscribeSku(mutableListOf(
            "sub_qr_after_month_trial_9",
            "sub_qr_after_year_9"
        ))

        Analytics.sendFirebaseEvent(this, "qr_code_after_9_open")


        // The arrow moves between -20 and 20 pixels sideways, taking one second in each direction.
        val shakeAnimator =
            ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f).apply {
                repeatCount = ObjectAnimator.INFINITE // Repeat indefinitely
                repeatMode = ObjectAnimator.REVERSE   // Reverse animation on each iteration
                duration = 1000L                     // Animation duration
                interpolator = LinearInterpolator()   // Use a linear interpolator
            }
        shakeAnimator.start()
    }

    private fun initListeners(){
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_9_close")
            if (showAfterAfter) {
                startActivity(Intent(this, SubTrialLongAfterAfterActivity::class.java))
                finish()
            } else navNext()
        }

        binding.llSubMonth.setOnClickListener {
            // Before the product details load, trialSku and yearSku are both null, so null equals
            // null and swapCurrentOffer takes its monthly branch.
            currentSKU = trialSku
            swapCurrentOffer()
        }

        binding.llSubYear.setOnClickListener {
            currentSKU = yearSku
            swapCurrentOffer()
        }
    }

    /**
     * Both cards and all price texts are first reset to white and black, then only the chosen card
     * is highlighted. If currentSKU matches neither product, both stay plain and the continue
     * listener is left as it was.
     */
    private fun swapCurrentOffer() {
        binding.llSubMonth.setCardBackgroundColor(getColor(R.color.white))
        binding.llSubYear.setCardBackgroundColor(getColor(R.color.white))

        binding.tvPriceTitle.setTextColor(getColor(R.color.black))
        binding.tvTrialEnabled.setTextColor(getColor(R.color.black))
        binding.tvPrice.setTextColor(getColor(R.color.black))
        binding.tvPriceYearTitle.setTextColor(getColor(R.color.black))
        binding.tvPriceYear.setTextColor(getColor(R.color.black))

        if (currentSKU == trialSku) {
            binding.llSubMonth.setCardBackgroundColor(getColor(R.color._7B3BCD))
            binding.tvPriceTitle.setTextColor(getColor(R.color.white))
            binding.tvTrialEnabled.setTextColor(getColor(R.color.white))
            binding.tvPrice.setTextColor(getColor(R.color.white))

            // The monthly hint needs the trial price and all three links. createLinkString turns
            // them into titled, clickable text.
            binding.tvBottomHint.createLinkString(getString(
                R.string.bottom_hint_trial_3_days_month,
                trialSku?.let { SkuUtils.convertPrice(it) },
                LINK_1,
                LINK_2,
                LINK_3
            ))

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_month_9_clk")
                // The listener reads currentSKU when it is clicked, not when it is set.
                billingPresenter.buy(currentSKU, this)
            }
        }

        else if (currentSKU == yearSku) {
            binding.llSubYear.setCardBackgroundColor(getColor(R.color._7B3BCD))
            binding.tvPriceYearTitle.setTextColor(getColor(R.color.white))
            binding.tvPriceYear.setTextColor(getColor(R.color.white))

            // The yearly hint carries only the Play cancellation link.
            binding.tvBottomHint.createLinkString(getString(R.string.descr_top_no_trial, LINK_3))

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_9_year_clk")
                billingPresenter.buy(currentSKU, this)
            }
        }
    }

    private fun navNext() {
        // Saving afterShowed before finishing records that this offer has been shown.
        App.getCurrentUser().afterShowed = true
        App.getCurrentUser().save()
        finish()
    }

    /**
     * Sets up URL detection, readable link titles, underlining, link color and click handling
     * before the text is set. Each click opens the URL with ACTION_VIEW.
     */
    private fun AutoLinkTextView.createLinkString(text: String) {
        this.addAutoLinkMode(MODE_URL)
        // Shows readable titles instead of the raw link addresses
        this.attachUrlProcessor {
            // Matching ignores case. Any URL other than LINK_1 or LINK_2, such as LINK_3, is shown
            // as "Cancel".
            if (it.equals(LINK_2, true)) "Terms and Conditions"
            else if (it.equals(LINK_1, true)) "Privacy Policy"
            else "Cancel"
        }
        this.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links use the view's own text color instead of a separate link color.
        this.setUrlModeColor(this.currentTextColor)
        setText(text)
        onAutoLinkClick { (_, _, url) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    companion object {

        private const val LINK_1 = "https://app-vendor.example/QR_scaner/PrivacyPolicy.php"
        private const val LINK_2 = "https://app-vendor.example/QR_scaner/terms.php"
        private const val LINK_3 = "https://support.google.com/googleplay/workflow/9827184?hl=en"
    }

    /**
     * Each detail is matched by product id, and unknown ids are skipped. A null list changes
     * nothing, so the progress overlay stays visible. The monthly branch makes the trial the
     * default but does not call swapCurrentOffer, so no card is highlighted yet.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach {
            when(it.sku) {
                "sub_qr_after_month_trial_9" -> {
                    trialSku = it
                    currentSKU = trialSku

                    binding.flProgressBar.visibility = View.GONE

                    binding.tvPriceTitle.text = getString(R.string.monthly_access)
                    binding.tvPrice.text =
                        getString(R.string.per_period, SkuUtils.convertPrice(it), "month")

                    // This first listener buys the monthly detail captured here, not currentSKU.
                    // It is replaced when the user taps a card.
                    binding.clContinue.setOnClickListener { _ ->
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_9_clk")
                        billingPresenter.buy(it, this)
                    }

                    binding.tvBottomHint.createLinkString(getString(
                        R.string.bottom_hint_trial_3_days_month,
                        trialSku?.let { SkuUtils.convertPrice(it) },
                        LINK_1,
                        LINK_2,
                        LINK_3
                    ))
                }
                "sub_qr_after_year_9" -> {
                    // Whichever product arrives first hides the progress overlay.
                    binding.flProgressBar.visibility = View.GONE
                    yearSku = it
                    binding.tvPriceYear.text = SkuUtils.convertPrice(it)
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar whose action saves the user and finishes. navNext is then
     * called at once, which also marks the offer as shown and finishes.
     */
    override fun onErrorBilling(throwable: Throwable) {
        Snackbar.make(
            binding.root,
            getString(R.string.error_internet),
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(resources.getColor(R.color.white))
            .setAction(R.string.back) {
                App.getCurrentUser().save()
                finish()
            }
            .show()
        navNext()
    }

    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>) {
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onBuyErrorBilling(throwable: Throwable) {
    }

    override fun onAcknowledgeSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable) {
    }

    override fun onUpdate(purchaseUpdate: PurchasesUpdate) {
        val billingCode: Int = purchaseUpdate.code
        // A code of 0 is the Play Billing OK response. Any other code is ignored here.
        if (billingCode == 0) {
            val purchases: List<Purchase> = purchaseUpdate.purchases
            for (purchase: Purchase in purchases) {
                // Pending or unspecified purchases are skipped. Only completed ones are
                // acknowledged and recorded.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                billingPresenter.acknowledge(purchase.purchaseToken)

                // Only the first product id of each purchase is compared, to choose which
                // analytics event is sent.
                if ("sub_qr_after_month_trial_9" == purchase.skus[0]){
                    Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_9_success")
                }
                else if ("sub_qr_after_year_9" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_year_9_success")
                }

                App.getCurrentUser().superTrialBuy = true
                App.getCurrentUser().save()
                // The preference file and key are both built from the package name. The stored
                // boolean is the inverse of BillingHelper.isSubscriber after this purchase.
                getSharedPreferences("tst$packageName", Context.MODE_PRIVATE).edit().putBoolean(
                    "ads$packageName",
                    !BillingHelper.isSubscriber()
                ).apply()


                // Runs once for each purchased item, so each one marks the offer as shown and
                // calls finish.
                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable) {
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getCurrentUser().offerIsOpened = false
        // Clears the open flag and lets the presenter release what it holds.
        billingPresenter.onDestroy()
    }

    /**
     * The empty override leaves back presses with no effect, so the close button or a purchase is
     * the way out.
     */
    override fun onBackPressed() {
    }
}
