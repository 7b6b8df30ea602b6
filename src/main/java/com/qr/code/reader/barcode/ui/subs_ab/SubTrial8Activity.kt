/*
 * Shows a one-month trial subscription offer and runs its purchase through the billing presenter.
 * onCreate marks the offer as opened, connects billing to the activity lifecycle and requests
 * details for the single trial SKU. onGetSubscribeSku then fills the price texts and wires the
 * continue button, whose click starts the purchase. Purchase results arrive in onUpdate, which
 * acknowledges them, records the trial purchase on the current user and closes the screen through
 * navNext. A billing error shows an indefinite snackbar and also calls navNext.
 */
package com.qr.code.reader.barcode.ui.subs_ab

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
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.snackbar.Snackbar
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivitySubTrial8Binding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility
import com.qr.code.reader.barcode.ui.subs.SubLongActivity
import com.qr.code.reader.barcode.ui.subs.SubTrialLongAfterAfterActivity
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial8Activity : AppCompatActivity(), BillingPresenter.BillingView {
    /**
     * Set in onCreate before any listener or billing callback reads it.
     */
    private lateinit var binding: ActivitySubTrial8Binding
    private lateinit var billingPresenter: BillingPresenter
    /**
     * Chooses where the close icon leads; onCreate resets it to false.
     */
    private var showAfterAfter = false
    /**
     * Both hold the SKU details received in onGetSubscribeSku and stay null until that callback
     * matches the trial SKU.
     */
    private var trialSku: SkuDetails? = null
    private var currentSKU: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial8Binding.inflate(layoutInflater)
        // Flags the offer as opened as soon as the screen is created; it is not saved here, and
        // this file saves the user in navNext, onUpdate and the snackbar action.
        App.getCurrentUser().offerIsOpened = true
        setContentView(binding.root)
        Utility.updateWithEdgeToEdge(binding.root)

        showAfterAfter = false
        initListeners()
        /**Подключаем биллинг*/
        val rxBilling = RxBillingImpl(BillingClientFactory(applicationContext, RepeatConnectionTransformer()))
        // The presenter is built on the same rxBilling instance whose connection this lifecycle
        // observer manages.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        billingPresenter = BillingPresenter(this, rxBilling)
        billingPresenter.onCreate()
        /**Получаем инфу по сабам*/
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_8"))
        /**Логируем событие*/
        Analytics.sendFirebaseEvent(this, "qr_code_after_open_8")

        // Moves the arrow from -20 to 20 pixels along X in 1000 ms and then back, endlessly, so
        // one full back-and-forth takes 2 seconds.
        val animator = ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private fun initListeners() {

        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this,"qr_code_after_close_8")
            // With the flag false, the close icon goes to navNext, which marks the after-offer as
            // shown and saves it. With the flag true, SubTrialLongAfterAfterActivity opens and
            // this screen finishes without that save.
            if (showAfterAfter) {
                startActivity(Intent(this, SubTrialLongAfterAfterActivity::class.java))
                finish()
            } else {
                navNext()
            }
        }
    }

    private fun navNext() {
        // Saves that this offer was shown before finishing, so every exit through here persists
        // the flag.
        App.getCurrentUser().afterShowed = true
        App.getCurrentUser().save()
        finish()
    }

    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        // A null list does nothing, and any SKU other than the trial ID is ignored.
        skuDetails?.forEach { skuDetail ->
            when (skuDetail.sku) {
                "sub_qr_after_month_trial_8" -> {
                    binding.apply {
                        trialSku = skuDetail
                        currentSKU = trialSku
                        // The loading overlay stays until the trial SKU arrives.
                        flProgressBar.visibility = View.GONE
                        // The price from convertPrice fills the first format argument of both
                        // texts; the remaining arguments are URLs that createLinkString turns into
                        // labelled links.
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
                                "https://qrapp.example/qr/qr_privacy.html",
                                "https://qrapp.example/qr/qr_terms.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                        )

                        // clContinue gets its purchase listener only here, after the SKU is known,
                        // and buy receives the same skuDetail that was matched.
                        clContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(this@SubTrial8Activity, "qr_code_after_month_8_clk")
                            billingPresenter.buy(skuDetail, this@SubTrial8Activity)
                        }
                    }
                }
            }
        }
    }

    private fun createLinkString(textView: AutoLinkTextView, text: String) {
        textView.addAutoLinkMode(MODE_URL)
        // Replaces each URL's visible text, matching without regard to case. The terms URL shows
        // as "Terms and Conditions", the privacy URL as "Privacy Policy", and any other URL, such
        // as the support link, as "Cancel".
        textView.attachUrlProcessor { urlProcessor ->
            when {
                urlProcessor.equals("https://qrapp.example/qr/qr_terms.html",true) -> "Terms and Conditions"
                urlProcessor.equals("https://qrapp.example/qr/qr_privacy.html",true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }

        textView.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )

        // Links keep the view's own text colour, so only the underline marks them.
        textView.setUrlModeColor(textView.currentTextColor)
        // The text is assigned after the mode, processor and spans are configured.
        textView.text = text
        textView.onAutoLinkClick {
            // Opens the URI read from the clicked item's third component with an ACTION_VIEW
            // intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.component3())))
        }
    }

    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>?) {}

    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        // Only a successful update is handled; other response codes are ignored here.
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseUpdate.purchases) {
                // Every purchase in the update is acknowledged with its token, whatever its SKU.
                billingPresenter.acknowledge(purchase.purchaseToken)
                // Only the first SKU of each purchase is checked for the success analytics event.
                when (purchase.skus[0]) {
                    "sub_qr_after_month_trial_8" -> {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_trial_success_8")
                    }
                }
                // Marks the trial as bought and saves the user before leaving.
                App.getCurrentUser().superTrialBuy = true
                App.getCurrentUser().save()
                // Writes an ads flag that is true when BillingHelper reports that the user is not
                // a subscriber.
                getSharedPreferences("tst${packageName}", MODE_PRIVATE).edit().
                putBoolean("ads${packageName}", !BillingHelper.isSubscriber()).apply()

                navNext()
            }
        }
    }

    /**
     * The back press does nothing, so the screen is left through the close icon, a purchase or a
     * billing error.
     */
    override fun onBackPressed() {}
    override fun onUpdateError(throwable: Throwable?) {}
    override fun onAcknowledgeSuccess() {}
    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {}
    override fun onBuyLoadSuccess() {}
    override fun onBuyErrorBilling(throwable: Throwable?) {}
    override fun onErrorBilling(throwable: Throwable?) {
        // The snackbar's action saves the user and calls navNext.
        Snackbar.make(binding.root, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(resources.getColor(R.color.white)).setAction(R.string.back) {
                App.getCurrentUser().save()
                navNext()
            }.show()
        navNext()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the activity's own teardown.
        billingPresenter.onDestroy()
    }
}
