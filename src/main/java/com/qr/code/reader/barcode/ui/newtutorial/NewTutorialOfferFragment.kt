/*
 * Shows a subscription offer with one product, and closes the hosting activity either after a
 * purchase or when the user skips. onViewCreated creates one billing client and hands it to both a
 * BillingPresenter and a lifecycle connection manager, then asks the presenter for the product's
 * details. The presenter reports back through the BillingView callbacks. onGetSubscribeSku fills
 * in the price and wires the buy button, and onUpdate handles purchase results. Both exits go
 * through navNext, which saves the user's progress before finishing the activity. billingPresenter
 * is assigned in onViewCreated and released in onDestroy.
 */
package com.qr.code.reader.barcode.ui.newtutorial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.FragmentNewTutorialOfferBinding
import com.qr.code.reader.barcode.helper.Analytics

class NewTutorialOfferFragment : Fragment(), BillingPresenter.BillingView {

    private lateinit var binding: FragmentNewTutorialOfferBinding
    private lateinit var billingPresenter: BillingPresenter

    /**
     * Set by onGetSubscribeSku when a matching product arrives; stays null until that callback
     * finds one.
     */
    private var currentSKU: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewTutorialOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This single instance is shared by the presenter and the connection manager registered
        // below, so both work against the same client.
        val billing = RxBillingImpl(
            BillingClientFactory(
                requireContext().applicationContext,
                RepeatConnectionTransformer()
            )
        )
        billingPresenter = BillingPresenter(
            this,
            billing
        )
        // The presenter is started before the product request is made. The requested details are
        // not returned here but delivered later to onGetSubscribeSku.
        billingPresenter.onCreate()
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_trial_12"))
        // The manager observes this fragment's lifecycle, so the billing connection follows it
        // rather than being opened or closed by hand.
        lifecycle.addObserver(BillingConnectionManager(billing))
        Analytics.sendFirebaseEvent(requireContext(), "qr_code_after_12_open")
        initUI()
        setClickListener()
    }

    /**
     * Each label is underlined across its whole text, from index 0 to the string's length, so the
     * full string reads as a link.
     */
    private fun initUI() {
        with(binding) {
            tvPrivacyPolicy.apply {
                val spannableContentPrivacyPolicy = SpannableString(getString(R.string.privacy_policy))
                spannableContentPrivacyPolicy.setSpan(UnderlineSpan(), 0, spannableContentPrivacyPolicy.length, 0)
                text = spannableContentPrivacyPolicy
            }
            tvTermsOfUse.apply {
                val spannableContentTermsOfUse = SpannableString(getString(R.string.terms_of_conditions))
                spannableContentTermsOfUse.setSpan(UnderlineSpan(), 0, spannableContentTermsOfUse.length, 0)
                text = spannableContentTermsOfUse
            }
            tvContinueWithoutSub.apply {
                val spannableContentContinueWithoutSub = SpannableString(getString(R.string.tutorial_continue_without_sub))
                spannableContentContinueWithoutSub.setSpan(UnderlineSpan(), 0, spannableContentContinueWithoutSub.length, 0)
                text = spannableContentContinueWithoutSub
            }
        }
    }

    /**
     * The two policy labels open their pages in an external viewer through ACTION_VIEW. The skip
     * label logs a close event and leaves through navNext without buying.
     */
    private fun setClickListener() {
        with(binding) {
            tvPrivacyPolicy.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://qrapp.example/qr/qr_privacy.html")))
            }
            tvTermsOfUse.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://qrapp.example/qr/qr_terms.html")))
            }
            tvContinueWithoutSub.setOnClickListener {
                Analytics.sendFirebaseEvent(requireContext(), "qr_code_after_12_close")
                navNext()
            }
            // Purchasing becomes available once the subscription details are loaded
            btnContinue.setOnClickListener {
            }
        }
    }

    override fun onErrorBilling(throwable: Throwable?) {
    }

    /**
     * A null list does nothing. Only the product id requested in onViewCreated updates the screen.
     * Its price is formatted into the subtitle string, and the buy button's empty listener is
     * replaced with one that starts the purchase. If the id appeared twice, the later entry would
     * win.
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach { sku ->
            when (sku.sku) {
                "sub_qr_after_month_trial_12" -> {
                    with(binding) {
                        currentSKU = sku
                        tvSubtitleTutorialOffer.text = getString(R.string.subtitle_tutorial_offer, sku.price)
                        btnContinue.setOnClickListener {
                            Analytics.sendFirebaseEvent(requireContext(), "qr_code_after_month_12_clk")
                            billingPresenter.buy(sku, requireActivity())
                        }
                    }
                }
            }
        }
    }

    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>?) {
    }

    override fun onBuyErrorBilling(throwable: Throwable?) {
    }

    override fun onBuyLoadSuccess() {
    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {
    }

    override fun onAcknowledgeSuccess() {
    }

    /**
     * Only an OK response code is acted on. Each purchase is acknowledged, the user record is
     * flagged and saved, and the ad preference is rewritten. navNext is called inside the loop, so
     * it runs once per purchase in the update.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseUpdate.purchases) {
                billingPresenter.acknowledge(purchase.purchaseToken)
                if ("sub_qr_after_month_trial_12" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(
                        requireContext(), "qr_code_after_month_trial_12_success"
                    )
                }
                App.getCurrentUser().superTrialBuy = true
                App.getCurrentUser().afterShowed = true
                App.getCurrentUser().save()
                // The preferences file name and the key are both built from the package name. The
                // stored value is the negation of isSubscriber(): if the user counts as a
                // subscriber, false is written.
                val prefs = requireContext().getSharedPreferences("tst${requireContext().packageName}", Context.MODE_PRIVATE)
                with(prefs.edit()) {
                    putBoolean("ads${requireContext().packageName}", !BillingHelper.isSubscriber())
                    apply()
                }
                navNext()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {
    }

    /**
     * The user's flags are saved before finish() so the recorded state is already persisted when
     * the activity closes.
     */
    private fun navNext() {
        App.getCurrentUser().setTutorialFinished(true)
        App.getCurrentUser().afterShowed = true
        App.getCurrentUser().save()

        requireActivity().finish()
    }

    /**
     * Relies on billingPresenter having been assigned in onViewCreated. Otherwise the lateinit
     * access throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingPresenter.onDestroy()
    }
}
