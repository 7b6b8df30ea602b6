/*
 * Shows a subscription offer with two plans, one with a trial and one without, and lets the user
 * buy one. The BillingPresenter, backed by RxBilling, loads both plans' details into
 * onGetSubscribeSku, which fills the price labels and stores the details. It then selects the
 * trial card by simulating a click. The card listeners set currentSku and rebuild the linked
 * footer text, and btnBuy passes currentSku to the presenter. onUpdate acknowledges finished
 * purchases, marks the user and closes the screen, while offerIsOpened is raised in onCreate and
 * cleared in onDestroy.
 */
package com.qr.code.reader.barcode.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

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
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivityBeforeTutorialBinding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.Utility

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

import java.util.Locale
import kotlin.math.pow

class BillingTutorialActivity : AppCompatActivity(), BillingPresenter.BillingView {
    private lateinit var binding: ActivityBeforeTutorialBinding
    private lateinit var billingPresenter: BillingPresenter

    /**
     * Both are filled only by onGetSubscribeSku when a matching id arrives, and stay null if the
     * loaded list lacks that id.
     */
    private var skuWithoutTrialDetails: SkuDetails? = null
    private var skuTrialDetails: SkuDetails? = null
    /**
     * The plan picked by the card listeners; it is null until a card is clicked, and it is passed
     * to buy unchanged.
     */
    private var currentSku: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeforeTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.updateWithEdgeToEdge(binding.root)
        // A flag on the current user that is kept true while this screen exists; onDestroy sets it
        // back to false.
        App.getCurrentUser().offerIsOpened = true
        initViews()
        initListeners()
        val rxBilling = RxBillingImpl(
            BillingClientFactory(
                applicationContext,
                RepeatConnectionTransformer()
            )
        )
        // The connection manager is registered as a lifecycle observer, so the billing connection
        // follows this activity's lifecycle rather than being opened and closed by hand.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        // The presenter gets this activity as its view, so its results come back through the on*
        // callbacks below.
        billingPresenter = BillingPresenter(this, rxBilling)
        billingPresenter
            .apply {
                onCreate()
                // Both plan ids are requested in one call; the details arrive later in
                // onGetSubscribeSku.
                loadSubscribeSku(
                    mutableListOf(
                        "sub_qr_before_month_trial_3",
                        "sub_qr_before_month_3",
                    )
                )
            }
        Analytics.sendFirebaseEvent(this, "qr_code_before_open_3")
    }

    /**
     * Makes every URL in text clickable and underlined, shows each one under a readable label, and
     * opens the URL in a viewer when it is tapped.
     */
    private fun createLinkString(
        tvBottomInfo: AutoLinkTextView,
        text: String
    ) {
        tvBottomInfo.addAutoLinkMode(MODE_URL)
        // The two known page URLs are shown as their titles, and any other URL, such as the
        // support link both listeners pass, is shown as "Cancel".
        tvBottomInfo.attachUrlProcessor { string: String ->
            when {
                string.equals("https://qr-reader.example/qr/qr_terms.html", ignoreCase = true) ->
                    "Terms and Conditions"
                string.equals("https://qr-reader.example/qr/qr_privacy.html", ignoreCase = true) ->
                    "Privacy Policy"
                else ->
                    "Cancel"
            }
        }
        tvBottomInfo.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links take the normal text color, so only the underline sets them apart.
        tvBottomInfo.urlModeColor = tvBottomInfo.currentTextColor
        tvBottomInfo.text = text
        // The third destructured component is the clicked URL, which ACTION_VIEW hands to whatever
        // app can open it.
        tvBottomInfo.onAutoLinkClick { (_, _, url) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun initViews() = with(binding) {
    }

    private fun initListeners() = with(binding) {
        ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this@BillingTutorialActivity, "qr_code_before_close_3")
            finish()
        }
        cvTrial.setOnClickListener {
            currentSku = skuTrialDetails
            // The footer reuses the trial price label with "then" removed, for example "then 4.99
            // usd/month" becomes " 4.99 usd/month", so this relies on onGetSubscribeSku having set
            // that label.
            val text = resources.getString(
                R.string.trial_bottom_text_new_7,
                tvPriceTrial.text.toString().replace("then", ""),
                "https://qr-reader.example/qr/qr_privacy.html",
                "https://qr-reader.example/qr/qr_terms.html",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(binding.tvBottomInfo, text)
            // The checkbox icons and the 1f against 0.7f alpha mark which card is chosen, and the
            // description is shown only for the trial plan.
            ivCbTrial.setImageResource(R.drawable.ic_checkbox_checked)
            ivCbWithoutTrial.setImageResource(R.drawable.ic_checkbox_unchecked)
            cvTrial.alpha = 1f
            cvWithoutTrial.alpha = 0.7f
            tvPriceDescription.visibility = View.VISIBLE
        }
        cvWithoutTrial.setOnClickListener {
            currentSku = skuWithoutTrialDetails
            val tvOurProMembershipInfoText =
                (resources.getString(
                    R.string.bottom_text_subscribe,
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                ))

            // When App.trialIndex equals 3, the footer carries only the support link; otherwise it
            // lists the introductory and regular prices.
            if (App.trialIndex == 3) {
                createLinkString(binding.tvBottomInfo, tvOurProMembershipInfoText)
            } else {
                // Micros are converted to units, for example 4990000 / 10^6 = 4.99, which gives
                // "4.99 usd/month". String.format uses the default locale, so the decimal
                // separator can be a comma.
                val regularPrice =
                    String.format(
                        "%.2f",
                        (skuWithoutTrialDetails!!.priceAmountMicros * 1.0f /
                                10.0.pow(6.0)).toFloat()
                    ) + " " + skuWithoutTrialDetails!!.priceCurrencyCode.lowercase() + "/month"

                val introductoryPrice =
                    String.format(
                        "%.2f",
                        (skuWithoutTrialDetails!!.introductoryPriceAmountMicros * 1.0f /
                                10.0.pow(6.0)).toFloat()
                    ) + " " + skuWithoutTrialDetails!!.priceCurrencyCode.lowercase() + "/month"

                createLinkString(
                    binding.tvBottomInfo,
                    (getResources().getString(
                        R.string.bottom_text_subscribe_introduc,
                        introductoryPrice,
                        regularPrice,
                        "https://qr-reader.example/qr/qr_privacy.html",
                        "https://qr-reader.example/qr/qr_terms.html",
                        "https://support.google.com/googleplay/workflow/9827184?hl=en"
                    ))
                )
            }

            ivCbWithoutTrial.setImageResource(R.drawable.ic_checkbox_checked)
            ivCbTrial.setImageResource(R.drawable.ic_checkbox_unchecked)
            cvWithoutTrial.alpha = 1f
            cvTrial.alpha = 0.7f
            // INVISIBLE keeps the view's space in the layout, so the cards do not move when the
            // selection changes.
            tvPriceDescription.visibility = View.INVISIBLE
        }

        btnBuy.setOnClickListener {
            // The selected plan's id is compared with each loaded plan to choose the analytics
            // event, and buy is called after that whichever branch matched.
            when (currentSku?.sku) {
                skuTrialDetails?.sku -> {
                    Analytics.sendFirebaseEvent(this@BillingTutorialActivity, "qr_code_before_month_trial_3")
                }
                skuWithoutTrialDetails?.sku -> {
                    Analytics.sendFirebaseEvent(this@BillingTutorialActivity, "qr_code_before_month_3")
                }
            }
            billingPresenter.buy(currentSku, this@BillingTutorialActivity)
        }
    }

    /**
     * Purchase details are not used on this screen; only subscription details are.
     */
    override fun onGetPurchaseSku(detailsList: List<SkuDetails>) {

    }

    /**
     * A null list is ignored. Otherwise each entry is matched against the two plan ids without
     * regard to case, its details are stored and its labels are filled, and entries with other ids
     * are skipped.
     */
    override fun onGetSubscribeSku(detailsList: List<SkuDetails>?) {
        if (detailsList != null) {
            detailsList.forEach { skuDetails ->
                binding.flProgressBar.visibility = View.GONE
                when {
                    skuDetails.sku.equals("sub_qr_before_month_trial_3", ignoreCase = true) -> {
                        skuTrialDetails = skuDetails
                        val price =
                            (skuDetails.priceAmountMicros * 1.0f /
                                    10.0.pow(6.0)).toFloat()
                        // The price comes from this entry, but the currency code always comes from
                        // the first entry in the list.
                        binding.tvPriceTrial.text =
                            ("then " + String.format("%.2f", price) + " " +
                                    detailsList[0].priceCurrencyCode.lowercase(
                                        Locale.getDefault()
                                    ) + "/month")
                        binding.tvPriceDescription.text =
                            ("7 days free trial than " + String.format(
                                "%.2f",
                                price
                            ) + " " +
                                    detailsList[0].priceCurrencyCode.lowercase(
                                        Locale.getDefault()
                                    ) + "/month")
                    }
                    skuDetails.sku.equals("sub_qr_before_month_3", ignoreCase = true) -> {
                        binding.tvSale.visibility = View.GONE
                        skuWithoutTrialDetails = skuDetails
                        val price =
                            (skuDetails.priceAmountMicros * 1.0f /
                                    10.0.pow(6.0)).toFloat()
                        binding.tvPriceWithoutTrialTitle.text =
                            (String.format(
                                "%.2f",
                                price
                            ) + " " +
                                    detailsList[0].priceCurrencyCode.lowercase(
                                        Locale.getDefault()
                                    ) + "/month")
                        // For the plan without a trial, only the title label shows the price; the
                        // separate price view and the sale tag are hidden.
                        binding.tvPriceWithoutTrial.visibility = View.GONE
                    }
                }
            }
            // Once the details are loaded, the trial card is selected by default, which sets
            // currentSku and the footer. This also runs when the list is empty.
            binding.cvTrial.performClick()
        }
    }

    /**
     * A load failure shows a Snackbar that stays until acted on, and its back action saves the
     * user and closes the screen.
     */
    override fun onErrorBilling(throwable: Throwable) {
        Snackbar.make(
            binding.clRoot,
            getString(R.string.error_internet),
            Snackbar.LENGTH_INDEFINITE
        ).setActionTextColor(
            resources.getColor(R.color.white)
        ).setAction(
            R.string.back
        ) {
            App.getCurrentUser().save()
            finish()
        }.show()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun onBuyErrorBilling(throwable: Throwable) {
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable) {
    }

    override fun onAcknowledgeSuccess() {
    }

    /**
     * Only OK responses are handled. Each PURCHASED purchase is acknowledged, logged by its first
     * sku id and recorded on the user, which is then saved, and the screen finishes. Purchases in
     * any other state are skipped.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate) {
        if (purchaseUpdate.code == BillingClient.BillingResponseCode.OK) {
            purchaseUpdate.purchases.forEach {
                if (it.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return@forEach
                }
                billingPresenter.acknowledge(it.purchaseToken)
                when (it.skus[0]) {
                    "sub_qr_before_month_trial_3" -> {
                        Analytics.sendFirebaseEvent(this, "qr_code_before_month_trial_success_3")
                    }
                    "sub_qr_before_month_3" -> {
                        Analytics.sendFirebaseEvent(this, "qr_code_before_month_success_3")
                    }
                }
                App.getCurrentUser().superTrialBuy = true
                App.getCurrentUser().save()
                finish()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable) {
    }

    /**
     * Clears the offer flag and lets the presenter release its resources when the screen goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.getCurrentUser().offerIsOpened = false
        billingPresenter.onDestroy()
    }
}
