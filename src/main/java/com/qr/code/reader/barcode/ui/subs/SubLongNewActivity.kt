/*
 * Shows a single-offer subscription screen that loads one monthly trial SKU, puts its price into
 * linked legal text and lets the user buy it or close the screen. onCreate builds a
 * BillingPresenter over an RxBilling client whose connection follows the activity lifecycle, then
 * requests the SKU. The presenter reports back through the BillingView callbacks below. The
 * continue button gets its click listener only in onGetSubscribeSku, so buying is impossible until
 * the SKU arrives. A purchased subscription, a billing error or a plain close all end in navNext,
 * except when the show_after_after extra sends the user to another screen instead.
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
import androidx.core.view.isVisible

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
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
import com.qr.code.reader.barcode.databinding.ActivitySubLongNewBinding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubLongNewActivity : AppCompatActivity(), BillingPresenter.BillingView {

    /**
     * Read from the show_after_after intent extra. When true, closing forwards to
     * SubTrialLongAfterAfterActivity instead of calling navNext.
     */
    private var showAfterAfter: Boolean = false
    /**
     * Set to the same SkuDetails as currentSKU in onGetSubscribeSku. trialSku is the one whose
     * price is formatted into the texts.
     */
    private var trialSku: SkuDetails? = null

    private var currentSKU: SkuDetails? = null

    private lateinit var binding: ActivitySubLongNewBinding
    private lateinit var billingPresenter: BillingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubLongNewBinding.inflate(layoutInflater)
        // Raised before the content is shown and cleared only in navNext.
        MaxAppOpenManager.isSubScreen = true
        setContentView(binding.root)
        Utility.updateWithEdgeToEdge(binding.root)
        showAfterAfter = intent.getBooleanExtra("show_after_after", false)
        initListeners()

        billingPresenter =
            BillingPresenter(
                this,
                RxBillingImpl(BillingClientFactory(applicationContext, RepeatConnectionTransformer()))
                    .also {
                        // BillingConnectionManager connects and disconnects the billing client
                        // along with the activity lifecycle.
                        lifecycle.addObserver(
                            BillingConnectionManager(it)
                        )
                    }
            )
        billingPresenter.onCreate()
        // The result arrives asynchronously in onGetSubscribeSku.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_6"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_open_6")

        // ivArrow
        ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f).apply {
            // The arrow slides between -20 and 20 pixels horizontally, taking one second each way
            // and reversing direction forever.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun initListeners() {
        with(binding) {
            ivClose.setOnClickListener {
                Analytics.sendFirebaseEvent(this@SubLongNewActivity, "qr_code_after_close_6")
                // With show_after_after set, the next screen is opened and this one finished
                // directly. In that case isSubScreen stays true and the after-shown flag is not
                // saved here.
                if (showAfterAfter) {
                    startActivity(Intent(this@SubLongNewActivity, SubTrialLongAfterAfterActivity::class.java))
                    finish()
                } else
                    navNext()
            }
        }
    }

    /**
     * Marks the after screen as shown on the current user, persists that and clears isSubScreen
     * before finishing. This is the common exit for a purchase, a billing error and a plain close.
     */
    private fun navNext() {
        MaxAppOpenManager.isSubScreen = false
        App.getCurrentUser().setAfterShowed(true)
        App.getCurrentUser().save()
        finish()
    }

    /**
     * Turns the URLs inside string into underlined links. The processor swaps each URL's visible
     * text for a label: the terms URL shows as Terms and Conditions, the privacy URL as Privacy
     * Policy, and any other URL as Cancel.
     */
    private fun createLinkString(tvBottomHint: AutoLinkTextView, string: String) {
        with(tvBottomHint) {
            tvBottomHint.addAutoLinkMode(MODE_URL)
            tvBottomHint.attachUrlProcessor { autoLinkItem ->
                if (autoLinkItem.equals("https://docs.example/qr/qr_terms.html", true)) {
                    return@attachUrlProcessor "Terms and Conditions"
                } else if (autoLinkItem.equals("https://docs.example/qr/qr_privacy.html", true)) {
                    return@attachUrlProcessor "Privacy Policy"
                } else
                    return@attachUrlProcessor "Cancel"
            }
            tvBottomHint.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
            // currentTextColor comes from the with receiver, so links keep the view's existing
            // text color.
            tvBottomHint.setUrlModeColor(currentTextColor)
            tvBottomHint.setText(string)
            // A click opens the original URL, not its replaced label, through an ACTION_VIEW
            // intent.
            tvBottomHint.onAutoLinkClick { (_, _, originalText) ->
                Intent(Intent.ACTION_VIEW, Uri.parse(originalText)).also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Only the trial SKU is handled. Any other SKU, or a null list, leaves the progress bar
     * visible and the continue button without a listener.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach { skuDetails: SkuDetails ->
            when (skuDetails.sku) {
                "sub_qr_after_month_trial_6" -> {
                    with(binding) {
                        trialSku = skuDetails
                        currentSKU = skuDetails
                        flProgressBar.isVisible = false
                        // trialSku was assigned just above, so the non-null assertion holds here.
                        createLinkString(
                            tvDescr,
                            getString(
                                R.string.descr_top_trial_3_days_month,
                                SubLongActivity.SkuUtils.convertPrice(trialSku!!),
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                        )
                        createLinkString(
                            tvBottomHint,
                            getString(
                                R.string.bottom_hint_trial_3_days_month,
                                trialSku?.let { SubLongActivity.SkuUtils.convertPrice(it) },
                                "https://docs.example/qr/qr_privacy.html",
                                "https://docs.example/qr/qr_terms.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                        )
                        // Bound here so that a tap buys exactly the SkuDetails just received.
                        clContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(
                                this@SubLongNewActivity,
                                "qr_code_after_month_trial_6"
                            )
                            billingPresenter.buy(skuDetails, this@SubLongNewActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>?) {
    }

    /**
     * Shows an indefinite snackbar whose back action saves the user and calls navNext, and then
     * also calls navNext immediately.
     */
    override fun onErrorBilling(throwable: Throwable) {
            Snackbar.make(
                binding.root,
                getString(R.string.error_internet),
                Snackbar.LENGTH_INDEFINITE
            )
                .setActionTextColor(resources.getColor(R.color.white))
                .setAction(R.string.back)
                {
                    App.getCurrentUser().save()
                    navNext()
                }
                .show()
            navNext()
    }

    override fun onBuyErrorBilling(throwable: Throwable) {
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        // A null update throws at the assertion, and any response code other than OK is ignored.
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            purchaseUpdate.purchases.forEach { purchase: Purchase ->
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    // Pending and other non-purchased entries are skipped without being
                    // acknowledged.
                    return@forEach
                }
                billingPresenter.acknowledge(purchase.purchaseToken)
                // Only the first SKU of each purchase is checked, and only for the analytics
                // event. The user flags below are set for any purchased item.
                when (purchase.skus[0]) {
                    "sub_qr_after_month_trial_6" -> {
                        Analytics.sendFirebaseEvent(this@SubLongNewActivity, "qr_code_after_month_trial_success_6")
                    }
                }
                App.getCurrentUser().setSuperTrialBuy(true)
                App.getCurrentUser().save()
                // Stores an ads flag as the inverse of BillingHelper.isSubscriber. It goes in a
                // private preferences file, and both the file name and the key are built from the
                // package name.
                val spPing = getSharedPreferences("tst" + packageName, MODE_PRIVATE)
                spPing.edit().putBoolean(
                    "ads" + packageName,
                    !BillingHelper.isSubscriber()
                ).apply()
                // Runs once for each purchased entry in the loop.
                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable) {
    }

    override fun onAcknowledgeSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the billingPresenter.onCreate call made in onCreate.
        billingPresenter.onDestroy()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
