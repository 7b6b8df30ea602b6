/*
 * A subscription offer screen with a trial product, like the after-after offer, that also links
 * privacy and terms pages in its bottom hint. onCreate binds an rxbilling client to the lifecycle,
 * creates BillingPresenter and requests one product; the presenter replies through
 * onGetSubscribeSku, onUpdate and onErrorBilling. When the product arrives its price fills
 * tvBottomHint and clContinue starts the purchase. The close button either opens
 * SubTrialLongAfterAfterActivity or ends through navNext depending on showAfterAfter, while errors
 * and purchases use navNext, which saves the after-showed flag and finishes.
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
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.snackbar.Snackbar
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivitySubTrial10Binding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility
import com.qr.code.reader.barcode.ui.subs.SubLongActivity
import com.qr.code.reader.barcode.ui.subs.SubTrialLongAfterAfterActivity
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial10Activity : AppCompatActivity(), BillingPresenter.BillingView {

    private lateinit var binding: ActivitySubTrial10Binding
    private lateinit var billingPresenter: BillingPresenter
    /**
     * Set together with trialSku to the same matching product.
     */
    private var currentSKU: SkuDetails? = null
    /**
     * Holds the trial product whose price is formatted into the bottom hint.
     */
    private var trialSku: SkuDetails? = null
    /**
     * Selects the close route; onCreate resets it to false before the listeners are attached.
     */
    private var showAfterAfter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial10Binding.inflate(layoutInflater)
        // Marks the offer as open for the user object shared through App.
        App.getCurrentUser().setOfferIsOpened(true)

        setContentView(binding.root)
        Utility.updateWithEdgeToEdge(binding.root)

        showAfterAfter = false
        initListeners()

        val rxBilling = RxBillingImpl(
            BillingClientFactory(
                applicationContext,
                RepeatConnectionTransformer()
            )
        )
        // Registered as a lifecycle observer so the billing connection follows this activity's
        // lifecycle.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        billingPresenter = BillingPresenter(this, rxBilling)
        billingPresenter.onCreate()
        // Only this product id is requested, and onGetSubscribeSku reacts to no other id.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_11"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_11_open")

        // Same arrow motion as the other offer: 1000 ms per leg between -20 and +20 pixels,
        // reversing with no end count.
        val anim = ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f)
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.REVERSE

        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.start()
    }

    private fun initListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                Analytics.sendFirebaseEvent(this@SubTrial10Activity, "qr_code_after_11_close")

                // When true, the next offer is opened and this one finished without setting the
                // after-showed flag; otherwise navNext records it.
                if (showAfterAfter) {
                    startActivity(
                        Intent(
                            this@SubTrial10Activity,
                            SubTrialLongAfterAfterActivity::class.java
                        )
                    )
                    finish()
                } else {
                    navNext()
                }
            }
        }
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {
        //Not implement
    }

    override fun onAcknowledgeSuccess() {
        //Not implement
    }

    /**
     * Empty body, so system back keeps the user on the offer.
     */
    override fun onBackPressed() {
        //Not implement
    }

    override fun onBuyErrorBilling(throwable: Throwable?) {
        //Not implement
    }

    override fun onBuyLoadSuccess() {
        //Not implement
    }

    override fun onGetPurchaseSku(details: MutableList<SkuDetails>?) {
        //Not implement
    }

    /**
     * Saving before finish keeps the after-showed flag after the activity is gone.
     */
    private fun navNext() {
        App.getCurrentUser().setAfterShowed(true)
        App.getCurrentUser().save()
        finish()
    }

    /**
     * Here the hint contains three URLs: the terms URL displays as "Terms and Conditions", the
     * privacy URL as "Privacy Policy" (matched ignoring case), and the Play support URL falls
     * through to "Cancel".
     */
    private fun createLinkString(tvNotNow: AutoLinkTextView, text: String) {
        tvNotNow.addAutoLinkMode(
            MODE_URL
        )
        tvNotNow.apply {
            // Show readable titles instead of the raw URLs
            attachUrlProcessor {
                when {
                    it.equals("https://qrapp.example/qr/qr_terms.html", true) -> "Terms and Conditions"
                    it.equals("https://qrapp.example/qr/qr_privacy.html", true) -> "Privacy Policy"
                    else -> "Cancel"
                }
            }
            addSpan(
                MODE_URL,
                *arrayOf<Any>(
                    StyleSpan(Typeface.NORMAL),
                    UnderlineSpan()
                )
            )
            // Links reuse the view's text colour and stand out only by the underline span.
            setUrlModeColor(currentTextColor)
            setText(text)

            // Opens the clicked link's URL in any app that handles ACTION_VIEW.
            onAutoLinkClick { (_, _, url) ->
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }
    }

    /**
     * A null list does nothing and the progress overlay stays; the purchase listener on clContinue
     * exists only once this product is received.
     */
    override fun onGetSubscribeSku(details: MutableList<SkuDetails>?) {
        details?.forEach { skuDetails ->
            when (skuDetails.sku) {
                "sub_qr_after_month_trial_11" -> {
                    binding.apply {
                        trialSku = skuDetails
                        currentSKU = skuDetails

                        flProgressBar.visibility = View.GONE
                        // The hint resource takes the formatted price followed by the privacy,
                        // terms and support URLs, in that order.
                        createLinkString(
                            tvBottomHint,
                            getString(
                                R.string.bottom_hint_trial_3_days_month, trialSku?.let {
                                    SubLongActivity.SkuUtils.convertPrice(it)
                                },
                                "https://qrapp.example/qr/qr_privacy.html",
                                "https://qrapp.example/qr/qr_terms.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                        )

                        clContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(this@SubTrial10Activity, "qr_code_after_month_11_clk")
                            billingPresenter.buy(skuDetails, this@SubTrial10Activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * navNext runs right after the snackbar is shown, so the activity finishes without waiting for
     * the Back action.
     */
    override fun onErrorBilling(throwable: Throwable?) {
        binding.apply {
            Snackbar.make(
                binding.root,
                getString(R.string.error_internet),
                Snackbar.LENGTH_INDEFINITE
            ).setActionTextColor(resources.getColor(R.color.white))
                .setAction(R.string.back) {
                    App.getCurrentUser().save()
                    // The action path also calls navNext, so the after-showed flag is set here as
                    // well.
                    navNext()
                }.show()
        }

        navNext()
    }

    override fun onUpdate(result: PurchasesUpdate?) {
        // Only an OK response is handled; other codes change nothing.
        if (result!!.code == BillingClient.BillingResponseCode.OK) {
            // Each purchase is acknowledged and ends in navNext, so several purchases in one
            // update each call finish.
            result.purchases.forEach {
                billingPresenter.acknowledge(it.purchaseToken)
                // Only the first product id of the purchase is checked for the success event.
                if ("sub_qr_after_month_trial_11" == it.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_11_success")
                }

                App.getCurrentUser().setSuperTrialBuy(true)
                App.getCurrentUser().save()
                // Ads stay enabled only for non-subscribers
                getSharedPreferences("tst" + packageName, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("ads" + packageName, !BillingHelper.isSubscriber())
                    .apply()

                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {
        //Not implement
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release what it holds once the activity is destroyed.
        billingPresenter.onDestroy()
    }

}
