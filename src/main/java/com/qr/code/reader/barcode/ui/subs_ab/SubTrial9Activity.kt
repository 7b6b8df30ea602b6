/*
 * Paywall screen offering a monthly trial subscription and a yearly subscription. onCreate
 * connects an RxBilling repository to BillingPresenter, which reports back through the BillingView
 * callbacks below. onGetSubscribeSku fills in prices and stores the SkuDetails; the card listeners
 * then set currentSKU, and swapCurrentOffer restyles the cards and rebinds the continue button and
 * legal hint. A successful purchase update acknowledges each purchase, marks the user as a buyer,
 * writes an ads flag and leaves through navNext. The user's isOfferIsOpened flag stays true from
 * onCreate until onDestroy.
 */
package com.qr.code.reader.barcode.ui.subs_ab

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBilling
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.snackbar.Snackbar
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivitySubTrial9Binding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility
import com.qr.code.reader.barcode.ui.subs.SubLongActivity.SkuUtils.convertPrice
import com.qr.code.reader.barcode.ui.subs.SubTrialLongAfterAfterActivity

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial9Activity : AppCompatActivity(), BillingPresenter.BillingView {

    private lateinit var billingPresenter: BillingPresenter
    private lateinit var binding: ActivitySubTrial9Binding
    /**
     * Selection the continue button buys; swapCurrentOffer matches it against trialSku and yearSku
     * by equality, trying trialSku first.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * Stays null until onGetSubscribeSku receives the matching product id, so tapping a card
     * before loading copies null into currentSKU.
     */
    private var trialSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null
    /**
     * Chooses what the close button does: false ends the screen through navNext, true opens
     * SubTrialLongAfterAfterActivity instead.
     */
    private var showAfterAfter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial9Binding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.updateWithEdgeToEdge(binding.root)
        // Set here and cleared in onDestroy, so it is true only while this screen exists.
        App.getCurrentUser().isOfferIsOpened = true
        showAfterAfter = false

        initListeners()

        //inApp
        val application = applicationContext
        // The factory builds the billing connection, and the manager is added as an observer of
        // this activity's lifecycle so the connection follows it.
        val billingClientFactory =
            BillingClientFactory(application, RepeatConnectionTransformer<Any>())
        val repository = RxBillingImpl(billingClientFactory)
        lifecycle.addObserver(BillingConnectionManager(repository))
        val billing: RxBilling = repository
        // The presenter gets this activity as its BillingView, so every billing result arrives in
        // the override methods further down.
        billingPresenter = BillingPresenter(this, billing)
        //inApp
        billingPresenter.onCreate()

       // Both ids are requested in one call, and results come back through onGetSubscribeSku.
       billingPresenter.loadSubscribeSku(
           mutableListOf(
               "sub_qr_after_month_trial_9",
               "sub_qr_after_year_9"
           )
       )

        Analytics.sendFirebaseEvent(this, "qr_code_after_9_open")

        // The arrow slides from -20 to 20 px along X in 1000 ms and then reverses, endlessly, so
        // one full swing takes 2000 ms.
        val recBip = ObjectAnimator.ofFloat(
            binding.ivArrow,
            View.TRANSLATION_X,
            -20f,
            20f
        )
        recBip.duration = 1000
        recBip.repeatCount = ValueAnimator.INFINITE
        recBip.repeatMode = ValueAnimator.REVERSE
        recBip.interpolator = LinearInterpolator()
        recBip.start()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_9_close")
            if (!showAfterAfter) {
                navNext()
            } else {
                val intent = Intent(this, SubTrialLongAfterAfterActivity::class.java)
                startActivity(intent)
                this.finish()
            }
        }

        // Each card copies its stored SkuDetails into currentSKU before restyling, so the continue
        // button follows the last card tapped.
        binding.llSubMonth.setOnClickListener {
            currentSKU = trialSku
            swapCurrentOffer()
        }

        binding.llSubYear.setOnClickListener {
            currentSKU = yearSku
            swapCurrentOffer()
        }
    }

    /**
     * Both cards are first reset to white with black text, so only the branch matched below leaves
     * one card highlighted in purple.
     */
    private fun swapCurrentOffer() {
        with(binding) {
            llSubMonth.setCardBackgroundColor(getColor(R.color.white))

            llSubYear.setCardBackgroundColor(getColor(R.color.white))

            tvPriceTitle.setTextColor(getColor(R.color.black))
            tvTrialEnabled.setTextColor(getColor(R.color.black))
            tvPrice.setTextColor(getColor(R.color.black))

            tvPriceYearTitle.setTextColor(getColor(R.color.black))
            tvPriceYear.setTextColor(getColor(R.color.black))

            when (currentSKU) {
                trialSku -> {
                    llSubMonth.setCardBackgroundColor(getColor(R.color._7B3BCD))
                    tvPriceTitle.setTextColor(getColor(R.color.white))
                    tvTrialEnabled.setTextColor(getColor(R.color.white))
                    tvPrice.setTextColor(getColor(R.color.white))
                    createLinkString(
                        binding.tvBottomHint,
                        getString(
                            R.string.bottom_hint_trial_3_days_month,
                            trialSku?.convertPrice(),
                            "https://app.example/qr/qr_privacy.html",
                            "https://app.example/qr/qr_terms.html",
                            ("https://support.google.com/googleplay/workflow/9827184?hl=en")
                        )

                    )

                    // This replaces any earlier listener and reads currentSKU at click time rather
                    // than capturing a product.
                    clContinue.setOnClickListener {
                        Analytics.sendFirebaseEvent(this@SubTrial9Activity, "qr_code_after_month_9_clk")
                        billingPresenter.buy(currentSKU, this@SubTrial9Activity)
                    }
                }
                yearSku -> {
                    llSubYear.setCardBackgroundColor(getColor(R.color._7B3BCD))
                    tvPriceYearTitle.setTextColor(getColor(R.color.white))
                    tvPriceYear.setTextColor(getColor(R.color.white))


                    // The yearly hint carries only the Play subscription-management link, with no
                    // price or policy links.
                    createLinkString(
                        binding.tvBottomHint, getString(
                            R.string.descr_top_no_trial,
                            ("https://support.google.com/googleplay/workflow/9827184?hl=en")
                        )
                    )

                    clContinue.setOnClickListener {
                        Analytics.sendFirebaseEvent(this@SubTrial9Activity, "qr_code_after_9_year_clk")
                        billingPresenter.buy(currentSKU, this@SubTrial9Activity)
                    }
                }
            }
        }
    }


    /**
     * isAfterShowed is saved before finish, so the flag persists once the screen closes.
     */
    private fun navNext() {
        App.getCurrentUser().isAfterShowed = true
        App.getCurrentUser().save()
        finish()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Renders text with clickable URLs. The processor only changes what is shown: the terms URL
     * appears as "Terms and Conditions", the privacy URL as "Privacy Policy", and any other URL,
     * such as the Play support link, as "Cancel". Links are underlined in normal weight and in the
     * view's current text colour. A click still opens the real URL through ACTION_VIEW.
     */
    private fun createLinkString(view: AutoLinkTextView, stringHtml: String) {
        view.addAutoLinkMode(MODE_URL)
        view.attachUrlProcessor {
            it.run {
                when {
                    equals("https://app.example/qr/qr_terms.html", ignoreCase = true) -> "Terms and Conditions"
                    equals("https://app.example/qr/qr_privacy.html", ignoreCase = true) -> "Privacy Policy"
                    else -> "Cancel"
                }
            }
        }
        view.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        view.setUrlModeColor(view.currentTextColor)
        view.text = stringHtml
        view.onAutoLinkClick { (_, _, url) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }



    /**
     * A null list is ignored, and unknown ids fall through both branches. Either known id hides
     * the progress overlay. If both arrive, trialSku and yearSku are filled and the monthly
     * product becomes currentSKU, but the month card is not restyled until a card is tapped.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.let {
            with(binding) {
                for (sku in it) {
                    when (sku.sku) {
                        "sub_qr_after_month_trial_9" -> {
                            flProgressBar.visibility = View.GONE
                            trialSku = sku
                            currentSKU = sku

                            tvPriceTitle.text = getString(R.string.monthly_access)

                            tvPrice.text = getString(
                                R.string.per_period,
                                sku.convertPrice(),
                                "month"
                            )
                            // This listener captures the loaded monthly SkuDetails directly, so it
                            // buys the month plan until swapCurrentOffer replaces it.
                            clContinue.setOnClickListener {
                                Analytics.sendFirebaseEvent(this@SubTrial9Activity, "qr_code_after_month_9_clk")
                                billingPresenter.buy(sku, this@SubTrial9Activity)
                            }

                            createLinkString(
                                binding.tvBottomHint,
                                getString(
                                    R.string.bottom_hint_trial_3_days_month,
                                    trialSku?.convertPrice(),
                                    "https://app.example/qr/qr_privacy.html",
                                    "https://app.example/qr/qr_terms.html",
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                        }

                        "sub_qr_after_year_9" -> {
                            flProgressBar.visibility = View.GONE
                            yearSku = sku
                            // The yearly card shows the bare converted price, with no per-period
                            // suffix.
                            tvPriceYear.text = sku.convertPrice()
                        }
                    }
                }
            }
        }
    }

    override fun onAcknowledgeSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable) {
    }

    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>?) {
    }

    /**
     * Shows an indefinite snackbar whose back action saves the user and finishes. navNext runs
     * straight after, marking the offer as shown and finishing regardless of the snackbar.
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

    override fun onBuyErrorBilling(throwable: Throwable) {
    }

    override fun onBuyLoadSuccess() {
    }


    /**
     * The !! throws if the update is null. Only an OK response code is handled. Each purchase is
     * acknowledged by its token, and its first sku id picks the success event. Ids other than the
     * two listed send no event but still update the user and preferences.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseUpdate.purchases) {

                billingPresenter.acknowledge(purchase.purchaseToken)

                when (purchase.skus[0]) {
                    "sub_qr_after_month_trial_9" -> {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_9_success")
                    }

                    "sub_qr_after_year_9" -> {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_year_9_success")
                    }
                }

                // Set for every purchase in the update, whichever product it was.
                App.getCurrentUser().isSuperTrialBuy = true
                App.getCurrentUser().save()

                // The preference file is "tst" plus the package name and the key is "ads" plus the
                // package name. The stored value is true only when BillingHelper.isSubscriber()
                // returns false at this moment.
                getSharedPreferences(
                    "tst" + packageName,
                    Context.MODE_PRIVATE
                ).edit()
                    .putBoolean(
                        "ads" + packageName,
                        !BillingHelper.isSubscriber()
                    ).apply()

                // Called inside the loop, so navNext runs once per purchase in the update.
                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable) {
    }

    /**
     * Clears the open flag set in onCreate and lets the presenter release its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.getCurrentUser().isOfferIsOpened = false
        billingPresenter.onDestroy()
    }

}
