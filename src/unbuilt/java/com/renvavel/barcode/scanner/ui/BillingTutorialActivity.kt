/*
 * A paywall screen that loads two subscription SKUs, one with a trial and one without, shows their
 * prices and starts a purchase through BillingPresenter. onCreate builds one Rx billing client and
 * shares it between a lifecycle connection manager and the presenter. The presenter reports back
 * through the BillingView callbacks: onGetSubscribeSku fills the price labels and selects the
 * trial card, and onUpdate handles finished purchases. Clicking a card sets currentSku and
 * rewrites the bottom legal text, which the buy button then passes to the presenter. Back is
 * disabled, so the screen closes only from the close icon, the error Snackbar action or a
 * completed purchase.
 */
package com.renvavel.barcode.scanner.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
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
import com.renvavel.barcode.scanner.App
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.billing.BillingPresenter
import com.renvavel.barcode.scanner.databinding.ActivityBeforeTutorialBinding
import com.renvavel.barcode.scanner.helper.Analytics
import com.google.android.material.snackbar.Snackbar
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.util.Locale
import kotlin.math.pow

class BillingTutorialActivity :
    AppCompatActivity(),
    BillingPresenter.BillingView {

    private lateinit var binding: ActivityBeforeTutorialBinding

    /**
     * The option the buy button purchases; it stays null until a card is clicked, which happens
     * automatically once onGetSubscribeSku runs with a non-null list.
     */
    private var currentSku: SkuDetails? = null
    /**
     * Set only in onGetSubscribeSku when a returned SKU id matches the trial id, and null before
     * that.
     */
    private var skuTrialDetails: SkuDetails? = null
    /**
     * Set only in onGetSubscribeSku for the non-trial id; the card listener below dereferences it
     * with !!, so that card requires the SKUs to have loaded.
     */
    private var skuWithoutTrialDetails: SkuDetails? = null

    private lateinit var billingPresenter: BillingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBeforeTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initListeners()

        // The same client instance goes to both the connection manager and the presenter, so both
        // work on one connection.
        val transformer = RepeatConnectionTransformer<BillingClient>()
        val client = RxBillingImpl(BillingClientFactory(applicationContext, transformer))

        lifecycle.addObserver(BillingConnectionManager(client))
        billingPresenter = BillingPresenter(this, client)
        billingPresenter.onCreate()
        // These ids must match the strings compared in onGetSubscribeSku and onUpdate, or no card
        // gets its SKU and no success event is logged.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_before_month_trial_3", "sub_qr_before_month_3"))

        Analytics.sendFirebaseEvent(this, "qr_code_before_open_3")
    }

    /**
     * Back does nothing, so the user cannot leave the paywall with the system back action.
     */
    override fun onBackPressed() = Unit

    /**
     * Turns URLs in the text into clickable labels: the two policy URLs show as their names, and
     * any other URL, such as the support link, shows as "Cancel". Links keep the normal text color
     * and are marked only by an underline.
     */
    private fun createLinkString(textView: AutoLinkTextView, string: String) {
        textView.addAutoLinkMode(MODE_URL)
        // Shows readable labels in place of the raw links
        textView.attachUrlProcessor { url ->
            when {
                url.equals("https://policies.example/QR_scaner/terms.php", true) -> {
                    "Terms and Conditions"
                }
                url.equals("https://policies.example/QR_scaner/PrivacyPolicy.php", true) -> {
                    "Privacy Policy"
                }
                else -> {
                    "Cancel"
                }
            }
        }
        textView.addSpan(
            mode = MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        textView.urlModeColor = textView.currentTextColor
        textView.text = string

        // originalText is the raw URL, not the label, so a click opens the real address through an
        // ACTION_VIEW intent.
        textView.onAutoLinkClick { (_, _, originalText) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(originalText)))
        }
    }

    private fun initViews() {
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_before_close_3")
            finish()
        }

        // Builds the legal text from the trial price label with "then" removed, so "then 2.99
        // usd/month" becomes " 2.99 usd/month", leading space included.
        binding.cvTrial.setOnClickListener {
            currentSku = skuTrialDetails
            val string = resources.getString(
                R.string.trial_bottom_text_new_7,
                binding.tvPriceTrial.text.toString().replace("then", ""),
                "https://policies.example/QR_scaner/PrivacyPolicy.php",
                "https://policies.example/QR_scaner/terms.php",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(textView = binding.tvBottomInfo, string = string)

            // The checkbox icons and alpha values mark the selected card; the other card's
            // listener sets the mirror values.
            binding.ivCbTrial.setImageResource(R.drawable.ic_checkbox_checked)
            binding.ivCbWithoutTrial.setImageResource(R.drawable.ic_checkbox_unchecked)
            binding.cvTrial.alpha = 1f
            binding.cvWithoutTrial.alpha = 0.7f

            // Shown here but made INVISIBLE by the other card, so the layout keeps its space when
            // hidden.
            binding.tvPriceDescription.isVisible = true
        }

        binding.cvWithoutTrial.setOnClickListener {
            currentSku = skuWithoutTrialDetails
            val string = resources.getString(
                R.string.bottom_text_subscribe,
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )

            // When App.trialIndex is not 3, the text names both the introductory and the regular
            // price; otherwise the plain subscribe text with only the support link is used.
            if (App.trialIndex != 3) {
                // Micros are divided by 10^6, so 4990000 becomes 4.99; "%.2f" formats with the
                // default locale, which may use a comma as the decimal separator.
                val price = (skuWithoutTrialDetails!!.priceAmountMicros * 1f / 10.0.pow(6.0)).toFloat()
                val introductoryPrice =
                    (skuWithoutTrialDetails!!.introductoryPriceAmountMicros * 1f / 10.0.pow(6.0)).toFloat()
                val string1 = resources.getString(
                    R.string.bottom_text_subscribe_introduc,
                    "${"%.2f".format(introductoryPrice)} ${
                        skuWithoutTrialDetails!!.priceCurrencyCode.toLowerCase()
                    }/month",
                    "${"%.2f".format(price)} ${
                        skuWithoutTrialDetails!!.priceCurrencyCode.toLowerCase()
                    }/month",
                    "https://policies.example/QR_scaner/PrivacyPolicy.php",
                    "https://policies.example/QR_scaner/terms.php",
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                )
                createLinkString(textView = binding.tvBottomInfo, string = string1)
            } else {
                createLinkString(textView = binding.tvBottomInfo, string = string)
            }
            binding.ivCbWithoutTrial.setImageResource(R.drawable.ic_checkbox_checked)
            binding.ivCbTrial.setImageResource(R.drawable.ic_checkbox_unchecked)
            binding.cvWithoutTrial.alpha = 1f
            binding.cvTrial.alpha = 0.7f

            binding.tvPriceDescription.visibility = View.INVISIBLE
        }

        binding.btnBuy.setOnClickListener {
            // The selected id is compared with each loaded SKU id to choose the analytics event;
            // the buy call below runs whichever branch matches.
            when (currentSku?.sku) {
                skuTrialDetails?.sku -> {
                    Analytics.sendFirebaseEvent(this, "qr_code_before_month_trial_3")
                }
                skuWithoutTrialDetails?.sku -> {
                    Analytics.sendFirebaseEvent(this, "qr_code_before_month_3")
                }
            }
            billingPresenter.buy(currentSku, this@BillingTutorialActivity)
        }
    }

    /**
     * Presenter callback with the loaded SKUs. Each is matched case-insensitively by id, and both
     * labels take their currency from the first list element, so 2990000 micros gives "then 2.99
     * usd/month". A null list changes nothing and leaves the progress bar visible.
     */
    @SuppressLint("SetTextI18n")
    override fun onGetSubscribeSku(skuDetails: MutableList<SkuDetails>?) {
        if (skuDetails != null) {
            skuDetails.forEach {
                // Runs once per element, so an empty list keeps the progress overlay while still
                // reaching the click below.
                binding.flProgressBar.isVisible = false
                when {
                    it.sku.equals("sub_qr_before_month_trial_3", true) -> {
                        skuTrialDetails = it
                        val price = (it.priceAmountMicros * 1.0f / 10.0.pow(6.0)).toFloat()
                        binding.tvPriceTrial.text =
                            "then ${"%.2f".format(price)} ${skuDetails[0].priceCurrencyCode.lowercase(Locale.getDefault())}/month"
                        binding.tvPriceDescription.text =
                            "7 days free trial than ${"%.2f".format(price)} ${skuDetails[0].priceCurrencyCode.lowercase(Locale.getDefault())}/month"
                    }
                    it.sku.equals("sub_qr_before_month_3", true) -> {
                        binding.tvSale.isVisible = false
                        skuWithoutTrialDetails = it
                        val price = (it.priceAmountMicros * 1.0f / 10.0.pow(6.0)).toFloat()
                        binding.tvPriceWithoutTrialTitle.text =
                            "${"%.2f".format(price)} ${skuDetails[0].priceCurrencyCode.lowercase(Locale.getDefault())}/month"
                        binding.tvPriceWithoutTrial.isVisible = false
                    }
                }
            }

            // Selects the trial card by default, which sets currentSku and fills the bottom text
            // with the trial price just written.
            binding.cvTrial.performClick()
        }
    }

    override fun onBuyLoadSuccess() = Unit

    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>?) = Unit

    /**
     * Any billing error shows an indefinite Snackbar whose action saves the current user and
     * closes the screen; there is no retry.
     */
    override fun onErrorBilling(throwable: Throwable?) {
        Snackbar.make(
            binding.clRoot,
            getString(R.string.error_internet),
            Snackbar.LENGTH_INDEFINITE
        ).setActionTextColor(
            resources.getColor(R.color.white)
        ).setAction(R.string.back) {
            App.currentUser.save()
            finish()
        }.show()
    }

    override fun onBuyErrorBilling(throwable: Throwable?) = Unit

    override fun onAcknowledgeSuccess() = Unit

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) = Unit

    override fun onUpdateError(throwable: Throwable?) = Unit

    /**
     * Requires a non-null update because of the !!. With an OK code, each purchase in the
     * PURCHASED state is acknowledged and logged by its first SKU id, then the user is flagged,
     * saved and the screen finishes; other states, such as pending, are skipped.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            purchaseUpdate.purchases.forEach {
                if (it.purchaseState != Purchase.PurchaseState.PURCHASED) return@forEach
                billingPresenter.acknowledge(it.purchaseToken)
                // Only the first SKU of a purchase chooses the event; ids other than the two known
                // ones log nothing but still set the flag.
                when (it.skus[0]) {
                    "sub_qr_before_month_trial_3" -> {
                        Analytics.sendFirebaseEvent(
                            this,
                            "qr_code_before_month_trial_success_3"
                        )
                    }
                    "sub_qr_before_month_3" -> {
                        Analytics.sendFirebaseEvent(
                            this,
                            "qr_code_before_month_success_3"
                        )
                    }
                }
                App.currentUser.isSuperTrialBuy = true
                App.currentUser.save()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down after the activity's own onDestroy runs.
        billingPresenter.onDestroy()
    }
}
