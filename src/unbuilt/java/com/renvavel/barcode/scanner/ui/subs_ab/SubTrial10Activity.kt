/*
 * Shows a single monthly trial subscription offer and runs its purchase through a billing
 * presenter that calls back into the BillingView methods here. onCreate marks the offer as opened
 * on the current user, wires the close button and connects an Rx billing client tied to the
 * activity lifecycle. It then asks for details of one product ID. When those details arrive,
 * onGetSubscribeSku fills in the price hint and only then enables the continue button to buy.
 * onUpdate acknowledges completed purchases, records them on the user and leaves through navNext,
 * the shared exit that marks the screen as shown and saves the user.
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
import com.android.billingclient.api.BillingClient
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
import com.renvavel.barcode.scanner.databinding.ActivitySubTrial10Binding
import com.renvavel.barcode.scanner.helper.Analytics
import com.renvavel.barcode.scanner.ui.subs.SubLongActivity
import com.renvavel.barcode.scanner.ui.subs.SubTrialLongAfterAfterActivity
import com.google.android.material.snackbar.Snackbar
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

class SubTrial10Activity : AppCompatActivity(), BillingPresenter.BillingView {

    /**
     * Only read by the close handler. While it is false, closing goes through navNext instead of
     * opening the follow-up offer screen.
     */
    private var showAfterAfter = false
    private lateinit var binding: ActivitySubTrial10Binding
    private lateinit var billingPresenter: BillingPresenter
    /**
     * Stays null until onGetSubscribeSku receives the matching product, then holds the same
     * details as trialSku.
     */
    private var currentSKU: SkuDetails? = null
    private var trialSku: SkuDetails? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubTrial10Binding.inflate(layoutInflater)
        App.getCurrentUser().isOfferIsOpened = true
        setContentView(binding.root)
        showAfterAfter = false

        initListeners()

        // The billing client is created before the presenter that uses it. The lifecycle observer
        // ties the billing connection to this activity's lifecycle.
        val billingFactory = BillingClientFactory(
            applicationContext,
            RepeatConnectionTransformer()
        )
        val billing = RxBillingImpl(billingFactory)
        lifecycle.addObserver(BillingConnectionManager(billing))
        billingPresenter = BillingPresenter(this, billing)
        billingPresenter.onCreate()
        // Only this product ID is requested, and onGetSubscribeSku reacts only to the same ID.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_11"))

        Analytics.sendFirebaseEvent(this, "qr_code_after_11_open")

        // The arrow slides between -20 and 20 pixels on the X axis, 1000 ms per leg, reversing
        // forever at constant speed.
        val anim = ObjectAnimator.ofFloat(binding.ivArrow, View.TRANSLATION_X, -20f, 20f)
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.start()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_11_close")
            if (showAfterAfter) {
                startActivity(Intent(this, SubTrialLongAfterAfterActivity::class.java))
                finish()
            } else {
                navNext()
            }
        }
    }

    private fun navNext() {
        App.getCurrentUser().isAfterShowed = true
        App.getCurrentUser().save()
        finish()
    }

    /**
     * Turns URLs in str into clickable links. The displayed text of each link is swapped by the
     * processor below, but a click still opens the URL taken from the clicked item.
     */
    private fun createLinkString(view: AutoLinkTextView, str: String) {
        view.addAutoLinkMode(MODE_URL)
        // Shows readable labels in place of the raw link URLs
        view.attachUrlProcessor {
            // The two known addresses get fixed labels, matched case-insensitively. Any other URL,
            // including the store subscription link, is shown as "Cancel".
            if (it.equals("https://qrapp.example/QR_scaner/terms.php", true)) {
                "Terms and Conditions"
            } else if (it.equals("https://qrapp.example/QR_scaner/PrivacyPolicy.php", true)) {
                "Privacy Policy"
            } else {
                "Cancel"
            }
        }

        view.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        // Links use the view's normal text color, so only the underline sets them apart.
        view.urlModeColor = view.currentTextColor
        // The text is assigned after the link mode, processor and spans are set up.
        view.text = str
        view.onAutoLinkClick {
            // The third component of the clicked item's data is parsed as the URI for an
            // ACTION_VIEW intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.component3()))
            startActivity(intent)
        }
    }

    override fun onGetSubscribeSku(skuDetails: MutableList<SkuDetails>?) {
        // A null list does nothing, and products with other IDs are skipped. The progress bar
        // stays visible until the expected product arrives.
        skuDetails?.forEach { details ->
            when (details.sku) {
                "sub_qr_after_month_trial_11" -> {
                    trialSku = details
                    currentSKU = details
                    binding.flProgressBar.visibility = View.GONE
                    // The converted price and three link addresses fill the placeholders of the
                    // hint string resource, and createLinkString then turns those addresses into
                    // labelled links.
                    val bottomTextHint = getString(R.string.bottom_hint_trial_3_days_month,
                        trialSku?.let { it1 -> SubLongActivity.SkuUtils.convertPrice(it1) },
                        "https://qrapp.example/QR_scaner/PrivacyPolicy.php",
                        "https://qrapp.example/QR_scaner/terms.php",
                        "https://support.google.com/googleplay/workflow/9827184?hl=en"
                    )
                    createLinkString(binding.tvBottomHint, bottomTextHint)

                    // The continue button has no listener until this point, so taps before the
                    // details load do nothing.
                    binding.clContinue.setOnClickListener {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_month_11_clk")
                        billingPresenter.buy(details, this)
                    }
                }
            }
        }
    }

    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>?) {

    }

    override fun onBuyLoadSuccess() {

    }

    override fun onErrorBilling(throwable: Throwable?) {
        // The snackbar's back action saves the user and calls navNext. navNext is also called
        // right after the snackbar is shown.
        Snackbar.make(binding.root, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(
                resources.getColor(com.renvavel.barcode.scanner.R.color.white)
            )
            .setAction(com.renvavel.barcode.scanner.R.string.back) {
                App.getCurrentUser().save()
                navNext()
            }.show()
        navNext()
    }

    override fun onUpdate(purchasesUpdate: PurchasesUpdate?) {
        // The update is non-null asserted. Any code other than OK is ignored.
        if (purchasesUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            val purchase: List<Purchase> = purchasesUpdate.purchases
            for (p in purchase) {
                if (p.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                // Every purchase in the PURCHASED state is acknowledged. The analytics event is
                // sent only when its first SKU is this offer's product.
                billingPresenter.acknowledge(p.purchaseToken)
                if ("sub_qr_after_month_trial_11" == p.skus[0]) {
                    Analytics.sendFirebaseEvent(
                        this,
                        "qr_code_after_month_trial_11_success"
                    )
                }
                App.getCurrentUser().isSuperTrialBuy = true
                App.getCurrentUser().save()
                // Stores the inverse of BillingHelper.isSubscriber() as read at this moment.
                this.getSharedPreferences("tst" + this.packageName, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("ads" + this.packageName, !BillingHelper.isSubscriber()).apply()

                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {

    }

    override fun onAcknowledgeSuccess() {

    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {

    }

    override fun onBuyErrorBilling(throwable: Throwable?) {

    }

    /**
     * Back presses are swallowed, so the screen can be left only by closing it, a billing error or
     * a completed purchase.
     */
    override fun onBackPressed() {
        // do nothing
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the activity's own teardown.
        billingPresenter.onDestroy()
    }
}
