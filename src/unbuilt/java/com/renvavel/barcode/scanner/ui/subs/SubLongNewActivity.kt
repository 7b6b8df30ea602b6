/*
 * Shows a screen offering one subscription, loaded from the store's billing service. onCreate
 * connects a reactive billing client to the activity lifecycle, hands it to BillingPresenter and
 * asks for one subscription SKU. The presenter answers through the BillingView callbacks.
 * onGetSubscribeSku fills in the price texts, hides the progress overlay and sets up the continue
 * button. onUpdate handles finished purchases. Closing the screen, a billing error and a purchased
 * item all end in navNext, so the presenter must exist before any callback arrives and is released
 * in onDestroy.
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
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renvavel.barcode.scanner.App
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.billing.BillingPresenter
import com.renvavel.barcode.scanner.databinding.ActivitySubLongNewBinding
import com.renvavel.barcode.scanner.helper.Analytics
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.snackbar.Snackbar
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubLongNewActivity : AppCompatActivity(), BillingPresenter.BillingView {

    private lateinit var billingPresenter: BillingPresenter
    /**
     * Both stay null until onGetSubscribeSku receives the matching SKU; currentSKU is written
     * there and nowhere else.
     */
    private var trialSku: SkuDetails? = null
    private var currentSKU: SkuDetails? = null

    private lateinit var binding: ActivitySubLongNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubLongNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListeners()
        val connection = BillingClientFactory(applicationContext, RepeatConnectionTransformer())
        val billing = RxBillingImpl(connection)
        // Added as a lifecycle observer so the billing connection follows this activity's
        // lifecycle instead of being opened and closed by hand.
        lifecycle.addObserver(BillingConnectionManager(billing))
        billingPresenter = BillingPresenter(this, billing)
        billingPresenter.onCreate()

        // This id must match the ids checked in onGetSubscribeSku and onUpdate; details for any
        // other id are ignored.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_6"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_open_6")

        // The arrow slides between -20 and 20 pixels, one second each way, reversing forever while
        // the activity lives.
        ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_close_6")
            navNext()
        }
    }

    private fun navNext() {
        // Records on the current user that this screen was shown and saves that before the
        // activity finishes.
        App.getCurrentUser().afterShowed = true
        App.getCurrentUser().save()
        finish()
    }

    private fun createLinkString(
        view: AutoLinkTextView,
        str: String,
    ) {
        // Turns the URLs inside str into links. The processor shows a label in place of each URL,
        // and a click opens the raw URL through an ACTION_VIEW intent.
        view.addAutoLinkMode(MODE_URL)
        // Shows readable labels in place of the link URLs
        view.attachUrlProcessor { url ->
            when {
                url.equals(
                    "https://app-site.example/QR_scaner/terms.php",
                    ignoreCase = true,
                ) -> {
                    "Terms and Conditions"
                }
                url.equals(
                    "https://app-site.example/QR_scaner/PrivacyPolicy.php",
                    ignoreCase = true,
                ) -> {
                    "Privacy Policy"
                }
                else -> {
                    "Cancel"
                }
            }
        }
        view.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        // The link colour matches the plain text colour, so links differ from the rest of the text
        // only by their underline.
        view.urlModeColor = view.currentTextColor
        view.text = str
        // The third destructured component is the original URL, not the label shown to the user.
        view.onAutoLinkClick { (_, _, originalText) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(originalText)))
        }
    }

    /**
     * Details for one-time purchases are not used on this screen.
     */
    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>?) {}

    /**
     * Only the entry with the requested id is used. If the list is null or lacks that id, the
     * progress overlay stays visible and the continue button gets no listener.
     */
    override fun onGetSubscribeSku(skuDetails: MutableList<SkuDetails>?) {
        skuDetails?.forEach {
            when (it.sku) {
                "sub_qr_after_month_trial_6" -> {
                    trialSku = it
                    currentSKU = trialSku

                    binding.flProgressBar.visibility = View.GONE

                    // trialSku was assigned on the line above, so it is non-null here. Its
                    // formatted price and the support URL fill the string's placeholders.
                    createLinkString(
                        binding.tvDescr,
                        getString(
                            R.string.descr_top_trial_3_days_month,
                            SubLongActivity.SkuUtils.convertPrice(trialSku!!),
                            "https://support.google.com/googleplay/workflow/9827184?hl=en",
                        ),
                    )

                    createLinkString(
                        binding.tvBottomHint,
                        getString(
                            R.string.bottom_hint_trial_3_days_month,
                            trialSku?.let { skuCurrent -> SubLongActivity.SkuUtils.convertPrice(skuCurrent) },
                            "https://app-site.example/QR_scaner/PrivacyPolicy.php",
                            "https://app-site.example/QR_scaner/terms.php",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en",
                        ),
                    )

                    binding.clContinue.setOnClickListener { _ ->
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_6")
                        // Buys the SkuDetails captured from the loop entry, not currentSKU.
                        billingPresenter.buy(it, this)
                    }
                }
            }
        }
    }

    override fun onAcknowledgeSuccess() {}
    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {}

    override fun onBuyErrorBilling(throwable: Throwable?) {
    }

    override fun onBuyLoadSuccess() {}

    override fun onErrorBilling(throwable: Throwable?) {
        // The snackbar's back action also calls navNext, but navNext is called right after show(),
        // so the activity finishes at once.
        Snackbar
            .make(binding.root, this@SubLongNewActivity.getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(this@SubLongNewActivity.resources.getColor(R.color.white))
            .setAction(R.string.back) { _ ->
                App.getCurrentUser().save()
                navNext()
            }.show()
        navNext()
    }

    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        // Only the OK response code is handled; all other codes fall through with no effect.
        when (purchaseUpdate!!.code) {
            BillingClient.BillingResponseCode.OK -> {
                // Purchases not yet in PURCHASED state, such as pending ones, are skipped; each
                // purchased one is acknowledged and then closes the screen.
                purchaseUpdate.purchases.forEach { purchase ->
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        return@forEach
                    }

                    billingPresenter.acknowledge(purchase.purchaseToken)
                    // The success event is sent only when the purchase's first SKU is the offered
                    // id, but superTrialBuy is set for any purchased item.
                    if ("sub_qr_after_month_trial_6" == purchase.skus[0]) {
                        Analytics.sendFirebaseEvent(this@SubLongNewActivity, "qr_code_after_month_trial_success_6")
                    }
                    App.getCurrentUser().superTrialBuy = true
                    App.getCurrentUser().save()
                    navNext()
                }
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released here, paired with the onCreate call in onCreate.
        billingPresenter.onDestroy()
    }
}
