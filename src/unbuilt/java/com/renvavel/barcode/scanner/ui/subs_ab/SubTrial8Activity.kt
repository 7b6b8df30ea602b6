/*
 * Shows a one-subscription trial offer screen and runs its purchase through Google Play Billing
 * behind an Rx wrapper. onCreate builds the billing client, hands it to BillingPresenter and asks
 * for one subscription SKU. The presenter answers through the BillingView callbacks here. When the
 * SKU arrives, onGetSubscribeSku fills the price texts with tappable links and connects the
 * Continue button to the purchase. A successful purchase update acknowledges the purchase, records
 * it on the current user, stores the ads flag and leaves through navNext, which marks the offer as
 * shown before finishing.
 */
package com.renvavel.barcode.scanner.ui.subs_ab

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
import com.renvavel.barcode.scanner.databinding.ActivitySubTrial8Binding
import com.renvavel.barcode.scanner.helper.Analytics
import com.renvavel.barcode.scanner.ui.subs.SubLongActivity
import com.renvavel.barcode.scanner.ui.subs.SubTrialLongAfterAfterActivity
import com.google.android.material.snackbar.Snackbar

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial8Activity : AppCompatActivity(), BillingPresenter.BillingView {
    /**
     * Assigned in onCreate before initListeners runs, because the listeners and every later
     * callback read views through it.
     */
    private lateinit var binding: ActivitySubTrial8Binding

    private lateinit var billingPresenter: BillingPresenter

    /**
     * Set to the same SkuDetails as trialSku once the SKU list arrives; both stay null until then.
     */
    private var currentSKU: SkuDetails? = null
    private var trialSku: SkuDetails? = null

    /**
     * Decides where the close button leads: true opens SubTrialLongAfterAfterActivity, false goes
     * through navNext.
     */
    private var showAfterAfter = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial8Binding.inflate(layoutInflater)
        // The offer is flagged as opened on the current user as soon as the screen is created,
        // before any billing result arrives.
        App.getCurrentUser().setOfferIsOpened(true)
        setContentView(binding.root)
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
        // The presenter is set up before the SKU request, and the answer comes back asynchronously
        // in onGetSubscribeSku.
        billingPresenter.onCreate()
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_8"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_open_8")

        // The arrow moves from -20 to 20 pixels along X over 1000 ms, then reverses, so one full
        // back-and-forth swing takes 2 seconds and repeats until the activity is gone.
        val animator = ObjectAnimator.ofFloat(binding.ivArrow,
            View.TRANSLATION_X,
            -20f, 20f
        )
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 1000

        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private fun initListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                Analytics.sendFirebaseEvent(this@SubTrial8Activity, "qr_code_after_close_8")
                if (showAfterAfter) {
                    startActivity(Intent(this@SubTrial8Activity, SubTrialLongAfterAfterActivity::class.java))
                    finish()
                } else {
                    navNext()
                }
            }
        }
    }

    /**
     * Saves the after-offer flag before finish so the user record keeps it once the screen closes.
     */
    private fun navNext() {
        App.getCurrentUser().apply {
            setAfterShowed(true)
            save()
        }
        finish()
    }

    /**
     * Modes, the URL processor, spans and colour are all set before setText, so the text is laid
     * out with them already in place.
     */
    private fun createLinkString(textView: AutoLinkTextView, text: String) {
        textView.apply {
            addAutoLinkMode(
                MODE_URL
            )
            // Show readable labels in place of the raw URLs
            attachUrlProcessor { url ->
                when {
                    url.equals("https://app-legal.example/terms.php", ignoreCase = true) -> {
                        "Terms and Conditions"
                    }
                    url.equals("https://app-legal.example/privacy.php", ignoreCase = true) -> {
                        "Privacy Policy"
                    }
                    else -> "Cancel"
                }
            }
            addSpan(
                MODE_URL,
                StyleSpan(Typeface.NORMAL),
                UnderlineSpan()
            )
            // Links keep the view's normal text colour, so only the underline marks them.
            setUrlModeColor(currentTextColor)
            setText(text)

            // The third component of the tapped item is parsed as a Uri and opened with an
            // ACTION_VIEW intent.
            onAutoLinkClick { (_, _, url) ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun onAcknowledgeSuccess() {
    }

    override fun onAcknowledgeErrorBilling(it: Throwable) {
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onGetSubscribeSku(skuDetails: MutableList<SkuDetails>?) {
        // A null list does nothing, so the progress overlay stays up. SKUs with any other id are
        // ignored.
        skuDetails?.forEach { skuDetail ->
            when (skuDetail.sku) {
                "sub_qr_after_month_trial_8" -> {
                    trialSku = skuDetail
                    currentSKU = trialSku
                    binding.flProgressBar.visibility = View.GONE
                    // The description format takes the converted price plus one link, and the
                    // bottom hint takes the price followed by three links in order: privacy,
                    // terms, store page.
                    createLinkString(binding.tvDescr, getString(R.string.descr_top_trial_3_days_month,
                        SubLongActivity.SkuUtils.convertPrice(trialSku!!),
                        "https://support.google.com/googleplay/workflow/9827184?hl=en"))
                    createLinkString(binding.tvBottomHint, getString(R.string.bottom_hint_trial_3_days_month, trialSku?.let {
                        SubLongActivity.SkuUtils.convertPrice(
                            it
                        )
                    }, "https://app-legal.example/privacy.php", "https://app-legal.example/terms.php", "https://support.google.com/googleplay/workflow/9827184?hl=en"))

                    // The Continue button only gets its listener here, so tapping it before the
                    // SKU loads does nothing.
                    binding.clContinue.setOnClickListener {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_8_clk")
                        billingPresenter.buy(skuDetail, this)
                    }
                }
            }
        }
    }

    override fun onErrorBilling(it: Throwable) {
        binding.apply {
            Snackbar
                .make(root,
                    getString(R.string.error_internet),
                    Snackbar.LENGTH_INDEFINITE
                )
                .setActionTextColor(resources.getColor(R.color.white))
                .setAction(R.string.back) {
                    App.getCurrentUser().save()
                    navNext()
                }
                .show()
            navNext()
        }
    }

    override fun onGetPurchaseSku(skusList: MutableList<SkuDetails>?) {
    }

    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        // Only a result code of 0 is handled. Any other code leaves the screen unchanged.
        if (purchaseUpdate!!.code == 0) {
            purchaseUpdate.purchases.forEach { purchase ->
                billingPresenter.acknowledge(
                    purchase.purchaseToken
                )
                // Only the first SKU of each purchase is compared for the success analytics event,
                // while every purchase is acknowledged and marks the user.
                if ("sub_qr_after_month_trial_8" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(
                        this,
                        "qr_code_after_month_trial_success_8"
                    )
                }
                App.getCurrentUser().setSuperTrialBuy(true)
                App.getCurrentUser().save()
                // Ads are shown only while the user has no subscription
                getSharedPreferences("tst" + packageName, Context.MODE_PRIVATE)
                    .edit().putBoolean(
                        "ads" + packageName,
                        !BillingHelper.isSubscriber()
                    ).apply()
                navNext()
            }
        }
    }

    override fun onUpdateError(it: Throwable) {
    }

    override fun onBuyErrorBilling(it: Throwable) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        billingPresenter.onDestroy()
    }

    /**
     * The back key is swallowed because super is not called, so the screen can only be left
     * through the close button or a billing result.
     */
    override fun onBackPressed() {

    }
}
