/*
 * Shows a paywall offering monthly, yearly and lifetime plans, with each plan drawn as a card in
 * both a top and a bottom horizontal row. onCreate builds a billing client and a presenter, and
 * asks it for two subscription products and one one-time product. The answers come back in
 * onGetSubscribeSku and onGetPurchaseSku, which store the details in fields and fill the price
 * labels. Tapping any card sets currentSku, rewrites the legal hint, restyles all six cards so
 * only the tapped plan's pair is highlighted, and rebinds the continue button to buy that plan. A
 * completed purchase arrives in onUpdate, which acknowledges it, saves user flags and closes the
 * screen, while onDestroy undoes the offer flag, the timer and the presenter that onCreate and
 * initViews set up.
 */
package com.qr.code.reader.barcode.ui.subs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gen.rxbilling.client.PurchasesUpdate
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.gen.rxbilling.connection.RepeatConnectionTransformer
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.snackbar.Snackbar
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.billing.BillingPresenter
import com.qr.code.reader.barcode.databinding.ActivitySubLongBinding
import com.qr.code.reader.barcode.helper.Analytics
import com.qr.code.reader.barcode.helper.TimerUtil
import com.qr.code.reader.barcode.helper.Utility
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Acts as the presenter's BillingView, so the billing callbacks below are driven by
 * BillingPresenter and not called from inside this class.
 */
class SubLongActivity : AppCompatActivity(), BillingPresenter.BillingView {

    /**
     * Created in initViews and cancelled in onDestroy. It is nullable so the safe calls in
     * onDestroy still work if initViews never ran.
     */
    private var timerUtil: TimerUtil? = null
    private lateinit var billingPresenter: BillingPresenter
    /**
     * These three stay null until the matching product details arrive. A card tapped earlier
     * copies null into currentSku.
     */
    private var monthSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null
    private var lifeTimeSku: SkuDetails? = null
    /**
     * This is the plan the continue button buys after a card tap. onGetSubscribeSku sets it to the
     * yearly product, which matches the yearly cards that initViews styles as selected.
     */
    private var currentSku: SkuDetails? = null
    private lateinit var binding: ActivitySubLongBinding


    /**
     * Turns the raw URLs inside text into underlined labels. The terms URL becomes "Terms and
     * Conditions" and the privacy URL becomes "Privacy Policy", with case ignored, and any other
     * URL becomes "Cancel". Each card tap calls this again on the same view with freshly formatted
     * text.
     */
    private fun createLinkString(textView: AutoLinkTextView, text: String) {
        textView.addAutoLinkMode(MODE_URL)
        textView.attachUrlProcessor {
            when {
                it.equals("https://legal.example/qr/qr_terms.html", true) -> "Terms and Conditions"
                it.equals("https://legal.example/qr/qr_privacy.html", true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        textView.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        // Links take the view's current text color, so they stand out only through the underline
        // span.
        textView.urlModeColor = textView.currentTextColor
        textView.text = text
        // The third destructured component is the clicked URL. startActivity throws
        // ActivityNotFoundException if no app handles ACTION_VIEW for it.
        textView.onAutoLinkClick { (_, _, url) ->
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and before initViews and
        // initListeners, which all read binding.
        binding = ActivitySubLongBinding.inflate(layoutInflater)

        // Paired with setOfferIsOpened(false) in onDestroy, so the flag is true only while this
        // screen exists.
        App.getCurrentUser().setOfferIsOpened(true)
        setContentView(binding.root)

        // initViews styles the yearly pair as selected before any listener is set, so the first
        // drawn state matches the yearly default that onGetSubscribeSku applies later.
        initViews()
        initListeners()

        Utility.updateWithEdgeToEdge(binding.root)

        // The transformer is handed to the client factory, and the factory backs the RxBillingImpl
        // instance.
        val transformer = RepeatConnectionTransformer<BillingClient>()
        val factory = BillingClientFactory(applicationContext, transformer)
        val rxBilling = RxBillingImpl(factory)
        // Registering the connection manager as a lifecycle observer ties the billing connection
        // to this activity's lifecycle instead of managing it by hand.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        billingPresenter = BillingPresenter(this, rxBilling)
        // The presenter's onCreate runs before the load calls, and onDestroy calls its onDestroy.
        billingPresenter.onCreate()
        // Subscription ids go through loadSubscribeSku and return in onGetSubscribeSku. The
        // one-time id uses loadPurchaseSku and returns in onGetPurchaseSku.
        billingPresenter.loadSubscribeSku(
            mutableListOf(
                "sub_qr_after_month_5",
                "sub_qr_after_year_5"
            )
        )
        billingPresenter.loadPurchaseSku(mutableListOf("purchase_qr_after_lifetime_5"))
        Analytics.sendFirebaseEvent(this, "qr_code_after_open_5")
    }

    private fun initListeners() {
        // Saving afterShowed before finish is the same step the snackbar's Back action and a
        // successful purchase take.
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_close_5")
            App.getCurrentUser().setAfterShowed(true)
            App.getCurrentUser().save()
            finish()
        }

        // All six card listeners follow one pattern. Each sets currentSku, rebuilds the hint,
        // replaces the continue listener, unchecks the four cards of the other two plans, then
        // checks both cards of its own plan so the top and bottom rows agree.
        binding.clMonthUnchecked.setOnClickListener {
            currentSku = monthSku
            // Subscription cards use the three-placeholder string: privacy URL, terms URL, then
            // the store's cancellation page, which the URL processor labels "Cancel".
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html",
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                )
            )
            // The continue listener is replaced rather than added, so only the last tapped plan's
            // analytics event fires. buy reads currentSku when the button is clicked, not when the
            // card was tapped.
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_month_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )
            uncheckPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )
            uncheckPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )
            uncheckPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )
            // Checking comes after unchecking, so the final styling always shows exactly one plan
            // highlighted in each row.
            checkPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )
            checkPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
        }

        // Bottom-row twin of the monthly card above, with identical effects so either row selects
        // the same plan.
        binding.clMonthUncheckedBottom.setOnClickListener {
            currentSku = monthSku
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html",
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                )
            )
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_month_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )

            uncheckPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )

            uncheckPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )
            uncheckPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )
            checkPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )
            checkPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
        }

        // Yearly card. Its continue button sends the yearly analytics event.
        binding.clYearly.setOnClickListener {
            currentSku = yearSku
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html",
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                )
            )
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_year_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )
            uncheckPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )
            uncheckPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )
            uncheckPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
            checkPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )
            checkPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )


        }

        // Bottom-row twin of the yearly card.
        binding.clYearlyBottom.setOnClickListener {
            currentSku = yearSku
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html",
                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                )
            )
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_year_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )

            uncheckPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )

            uncheckPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )

            uncheckPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
            checkPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )
            checkPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )
        }

        // Lifetime card. The hint uses the two-placeholder resource, so no cancellation URL is
        // passed and no "Cancel" link appears.
        binding.clLifeUnchecked.setOnClickListener {
            currentSku = lifeTimeSku
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html"
                )
            )
            binding.clContinue.setOnClickListener {
                // The lifetime plan sends the "purchase" event name rather than a period name.
                Analytics.sendFirebaseEvent(this, "qr_code_after_purchase_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )
            uncheckPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )

            uncheckPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )
            uncheckPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
            checkPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )

            checkPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )
        }

        // Bottom-row twin of the lifetime card.
        binding.clLifeUncheckedBottom.setOnClickListener {
            currentSku = lifeTimeSku
            createLinkString(
                binding.tvBottomHint,
                getString(
                    R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions,
                    "https://legal.example/qr/qr_privacy.html",
                    "https://legal.example/qr/qr_terms.html"
                )
            )
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_purchase_5")
                billingPresenter.buy(currentSku, this)
            }
            uncheckPrices(
                binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly
            )

            uncheckPrices(
                binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom
            )
            uncheckPrices(
                binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked
            )
            uncheckPrices(
                binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom
            )
            checkPrices(
                binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked
            )

            checkPrices(
                binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom
            )
        }
    }

    /**
     * A null list does nothing, and ids outside the three cases are ignored by the when. Each
     * branch stores its details, hides the progress overlay and fills both rows. Example with
     * currency USD: monthly 3,000,000 micros gives "USD 3.0" from convertPrice, old price 3×100/75
     * = "USD 4" and per week 3/4 = "USD 0.75".
     */
    override fun onGetSubscribeSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach { details ->
            when (details.sku) {
                "purchase_qr_after_lifetime_5" -> {
                    lifeTimeSku = details
                    binding.flProgressBar.isVisible = false
                    binding.tvLifePriceUnchecked.text = SkuUtils.convertPrice(details)
                    // A 60 discount means the shown price is 40% of the old one. For example,
                    // 10,000,000 micros gives 10×100/40 = "USD 25".
                    binding.tvLifeFullPriceUnchecked.text = SkuUtils.calculateOldPrice(details, 60)
                    binding.tvLifePerWeekUncheckedBottom.text = "One time"
                    binding.tvLifePerWeekUnchecked.text = "One time"
                    binding.tvLifePriceUncheckedBottom.text = SkuUtils.convertPrice(details)
                    binding.tvLifeFullPriceUncheckedBottom.text =
                        SkuUtils.calculateOldPrice(details, 60)
                }

                "sub_qr_after_month_5" -> {
                    monthSku = details
                    binding.flProgressBar.isVisible = false
                    // A 25 discount divides by 0.75. The per-week figure splits the monthly price
                    // over 4 weeks.
                    binding.tvMonthlyFullPriceUnchecked.text =
                        SkuUtils.calculateOldPrice(details, 25)
                    binding.tvMonthlyPerWeekUnchecked.text =
                        getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(details, 4))
                    binding.tvMonthlyPriceUnchecked.text = SkuUtils.convertPrice(details)
                    binding.tvMonthlyFullPriceUncheckedBottom.text =
                        SkuUtils.calculateOldPrice(details, 25)
                    binding.tvMonthlyPerWeekUncheckedBottom.text =
                        getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(details, 4))
                    binding.tvMonthlyPriceUncheckedBottom.text = SkuUtils.convertPrice(details)
                }

                "sub_qr_after_year_5" -> {
                    // The yearly product becomes the default selection, matching the yearly cards
                    // that initViews checked.
                    currentSku = details
                    yearSku = details
                    createLinkString(
                        binding.tvBottomHint,
                        getString(
                            R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                            "https://legal.example/qr/qr_privacy.html",
                            "https://legal.example/qr/qr_terms.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )
                    // Center the selected yearly card once the top row is laid out
                    binding.topSubsSw.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            // Removing the listener first makes the centering run only on the
                            // first frame after layout, when clYearly's left and width are known.
                            // Returning true lets that frame draw.
                            override fun onPreDraw(): Boolean {
                                binding.topSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
                                scrollToMiddleOfSecondView(binding.topSubsSw, binding.clYearly)
                                return true
                            }
                        }
                    )
                    // Same for the bottom row
                    binding.bottomSubsSw.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                binding.bottomSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
                                scrollToMiddleOfSecondView(binding.bottomSubsSw, binding.clYearlyBottom)
                                return true
                            }
                        }
                    )
                    // Until a card is tapped, continue buys these details directly. Any card tap
                    // later replaces this listener.
                    binding.clContinue.setOnClickListener {
                        Analytics.sendFirebaseEvent(this, "qr_code_after_year_5")
                        billingPresenter.buy(details, this)
                    }
                    binding.flProgressBar.isVisible = false
                    binding.tvYearlyPrice.text = SkuUtils.convertPrice(details)
                    // Example: 26,000,000 micros gives an old price of 26×100/40 = "USD 65" and a
                    // per-week price of 26/52 = "USD 0.5".
                    binding.tvYearlyFullPrice.text = SkuUtils.calculateOldPrice(details, 60)
                    binding.tvYearlyPriceBottom.text = SkuUtils.convertPrice(details)
                    binding.tvYearlyFullPriceBottom.text = SkuUtils.calculateOldPrice(details, 60)
                    binding.tvYearlyPerWeekBottom.text =
                        getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(details, 52))
                    binding.tvYearlyPerWeek.text =
                        getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(details, 52))
                }
            }
        }
    }

    /**
     * Applies the unselected style to one card: dimmed title and price, a strike-through old
     * price, a week label at 30% opacity and a gray background.
     */
    private fun uncheckPrices(
        topText: TextView,
        middleText: TextView,
        bottomTextView: TextView,
        weekTextView: TextView,
        constraint: ConstraintLayout
    ) {
        topText.setTextColor(ContextCompat.getColor(this, R.color._4d333333))
        middleText.setTextColor(ContextCompat.getColor(this, R.color._4d333333))
        bottomTextView.setTextColor(ContextCompat.getColor(this, R.color._66333333))
        // The first line clears the strike-through bit and the second sets it, so the net result
        // is that the old price stays struck through.
        bottomTextView.paintFlags = bottomTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        bottomTextView.paintFlags = bottomTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        weekTextView.setTextColor(ContextCompat.getColor(this, R.color._333333))
        weekTextView.alpha = 0.3f
        constraint.setBackgroundResource(R.drawable.bg_gray_rounded)
    }

    /**
     * Applies the selected style: full-color texts, a white week label at full opacity and the
     * violet background. The old price keeps its strike-through here too.
     */
    private fun checkPrices(
        topText: TextView,
        middleText: TextView,
        bottomTextView: TextView,
        weekTextView: TextView,
        constraint: ConstraintLayout
    ) {
        topText.setTextColor(ContextCompat.getColor(this, R.color._333333))
        middleText.setTextColor(ContextCompat.getColor(this, R.color._333333))
        bottomTextView.setTextColor(ContextCompat.getColor(this, R.color._333333))
        bottomTextView.paintFlags = bottomTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        weekTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        weekTextView.alpha = 1f
        constraint.setBackgroundResource(R.drawable.bg_violet_rounded)
    }

    /**
     * Animates the features scroller from its current offset to its last position. That position
     * is the first child's width minus the viewport width, for example 1500 − 1080 = 420 px. It
     * needs a first child, because getChildAt(0) returns null otherwise and .width would then
     * throw.
     */
    internal fun scrollToEnd(durationMillis: Int) {
        val totalWidth = binding.llFeaturesCard.getChildAt(0).width
        val end = totalWidth - binding.llFeaturesCard.width
        // Calling scrollTo on each animator frame gives a timed scroll, which smoothScrollTo
        // cannot do because it takes no duration.
        val animator = ValueAnimator.ofInt(binding.llFeaturesCard.scrollX, end)
        animator.duration = durationMillis.toLong()
        animator.addUpdateListener {
            val x = it.animatedValue as Int
            binding.llFeaturesCard.scrollTo(x, 0)
        }
        animator.start()
    }

    /**
     * Scrolls a row so the given card sits in the middle of the screen, measured against the
     * display width rather than the scroll view. Example: screen 1080, card width 600, left 700
     * gives 700 − (1080 − 600)/2 = 460. The division is integer division.
     */
    internal fun scrollToMiddleOfSecondView(
        horizontalScrollView: HorizontalScrollView,
        secondView: ConstraintLayout
    ) {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val x = secondView.left - (screenWidth - secondView.width) / 2
        horizontalScrollView.smoothScrollTo(x, 0)

    }

    /**
     * Only the lifetime id is acted on. It shows "One time" instead of a per-week price, since it
     * has no billing period.
     */
    override fun onGetPurchaseSku(skuDetails: List<SkuDetails>?) {
        skuDetails?.forEach {
            if ("purchase_qr_after_lifetime_5" == it.sku) {
                lifeTimeSku = it
                binding.flProgressBar.isVisible = false
                binding.tvLifePriceUnchecked.text = SkuUtils.convertPrice(it)
                binding.tvLifeFullPriceUnchecked.text = SkuUtils.calculateOldPrice(it, 60)
                binding.tvLifePerWeekUncheckedBottom.text = "One time"
                binding.tvLifePerWeekUnchecked.text = "One time"
                binding.tvLifePriceUncheckedBottom.text = SkuUtils.convertPrice(it)
                binding.tvLifeFullPriceUncheckedBottom.text = SkuUtils.calculateOldPrice(it, 60)
            }
        }

    }

    /**
     * Sets up the countdown, the auto-scroll, the arrow animation and the initial card styles.
     * None of this waits for billing data.
     */
    private fun initViews() {

        // A stored value of 0 means no deadline yet. The deadline is then set once to now plus 24
        // hours and saved, so reopening the screen continues the same countdown instead of
        // restarting it.
        if (App.getCurrentUser().getTimerValue() == 0L) {
            App.getCurrentUser().setTimerValue(add24Hours(System.currentTimeMillis()))
            App.getCurrentUser().save()
        }

        App.getCurrentUser().getTimerValue()
        // The timer gets the saved deadline and the six digit views, two each for hours, minutes
        // and seconds.
        timerUtil = TimerUtil(App.getCurrentUser().getTimerValue(),
            binding.tvHours1,
            binding.tvHours2,
            binding.tvMinutes1,
            binding.tvMinutes2,
            binding.tvSeconds1,
            binding.tvSeconds2)
        timerUtil?.startTimer()
        // Auto-scroll the features card once it is laid out
        binding.llFeaturesCard.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.llFeaturesCard.viewTreeObserver.removeOnPreDrawListener(this)
                    scrollToEnd(5000)
                    return true
                }
            }
        )

        // The arrow swings between −20 and +20 px on the x axis. Each leg takes 1 s, and it
        // reverses forever at a constant speed.
        ObjectAnimator.ofFloat(
            binding.ivArrow,
            View.TRANSLATION_X,
            -20f,
            20f
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 1000L
            interpolator = LinearInterpolator()
            start()
        }

        // Starting state: lifetime and monthly cards are unselected and both yearly cards are
        // selected.
        uncheckPrices(
            binding.tvLifeTitle,
            binding.tvLifePriceUnchecked,
            binding.tvLifeFullPriceUnchecked,
            binding.tvLifePerWeekUnchecked,
            binding.clLifeUnchecked
        )
        uncheckPrices(
            binding.tvLifeTitleBottom,
            binding.tvLifePriceUncheckedBottom,
            binding.tvLifeFullPriceUncheckedBottom,
            binding.tvLifePerWeekUncheckedBottom,
            binding.clLifeUncheckedBottom
        )
        uncheckPrices(
            binding.tvMonthlyTitle,
            binding.tvMonthlyPriceUnchecked,
            binding.tvMonthlyFullPriceUnchecked,
            binding.tvMonthlyPerWeekUnchecked,
            binding.clMonthUnchecked
        )
        uncheckPrices(
            binding.tvMonthlyTitleBottom,
            binding.tvMonthlyPriceUncheckedBottom,
            binding.tvMonthlyFullPriceUncheckedBottom,
            binding.tvMonthlyPerWeekUncheckedBottom,
            binding.clMonthUncheckedBottom
        )
        checkPrices(
            binding.tvYearlyTitle,
            binding.tvYearlyPrice,
            binding.tvYearlyFullPrice,
            binding.tvYearlyPerWeek,
            binding.clYearly
        )
        checkPrices(
            binding.tvYearlyTitleBottom,
            binding.tvYearlyPriceBottom,
            binding.tvYearlyFullPriceBottom,
            binding.tvYearlyPerWeekBottom,
            binding.clYearlyBottom
        )
    }


    override fun onAcknowledgeSuccess() {}

    override fun onBuyLoadSuccess() {}

    override fun onBuyErrorBilling(throwable: Throwable?) {}

    /**
     * The snackbar stays until acted on. Its Back action does what the close button does: it marks
     * the offer as shown, saves and finishes.
     */
    override fun onErrorBilling(throwable: Throwable?) {
        Snackbar.make(
            binding.root,
            getString(R.string.error_internet),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setActionTextColor(resources.getColor(R.color.white))
            setAction(R.string.back) {
                App.getCurrentUser().setAfterShowed(true)
                App.getCurrentUser().save()
                finish()
            }
            show()
        }
    }

    /**
     * Runs only when the update code is OK. Purchases not yet in the PURCHASED state, such as
     * pending ones, are skipped. Each completed purchase is acknowledged, sends an analytics event
     * chosen by its first product id, saves the purchase flags, records the ads preference and
     * finishes the activity.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            purchaseUpdate.purchases.forEach { purchase ->
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return@forEach
                billingPresenter.acknowledge(purchase.purchaseToken)
                if ("sub_qr_after_month_5" == purchase.skus.get(0)) Analytics.sendFirebaseEvent(
                    this,
                    "qr_code_after_month_success_5"
                ) else if ("sub_qr_after_year_5" == purchase.skus.get(0)) Analytics.sendFirebaseEvent(
                    this,
                    "qr_code_after_year_success_5"
                ) else if ("purchase_qr_after_lifetime_5" == purchase.skus.get(0)) Analytics.sendFirebaseEvent(
                    this,
                    "qr_code_after_purchase_success_5"
                )
                // Saved before finish, so the user flags are stored even though the screen closes
                // right after.
                App.getCurrentUser().setSuperTrialBuy(true)
                App.getCurrentUser().setAfterShowed(true)
                App.getCurrentUser().save()

                val packageName = packageName
                // The preferences file is "tst" plus the package name, and the key is "ads" plus
                // the package name. The stored value is true when BillingHelper.isSubscriber()
                // returns false.
                val sharedPref: SharedPreferences =
                    getSharedPreferences("tst$packageName", MODE_PRIVATE)
                val adss = !BillingHelper.isSubscriber()
                sharedPref.edit().putBoolean("ads$packageName", adss)
                    .apply()

                finish()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {}

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {}

    /**
     * Undoes onCreate's work: clears the offer flag, stops the countdown from updating views, and
     * lets the presenter release its resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.getCurrentUser().setOfferIsOpened(false)
        timerUtil?.cancelTimer()
        billingPresenter.onDestroy()
    }

    /**
     * The added amount is 86,400,000 ms. The Int product fits in Int range before it is added to
     * the Long.
     */
    fun add24Hours(milliseconds: Long): Long {
        return milliseconds + 24 * 60 * 60 * 1000 // 24 hours in milliseconds
    }

    /**
     * Turns a product's priceAmountMicros (millionths of the currency unit) into display strings
     * that start with the ISO currency code.
     */
    object SkuUtils {
        fun convertPrice(skuDetails: SkuDetails): String {
            // Uses Double.toString, so whole amounts keep one decimal, for example 26,000,000
            // micros gives "USD 26.0". The two methods below use "#.##", which drops trailing
            // zeros.
            return getText(skuDetails, (skuDetails.priceAmountMicros / 1000000.0).toString())
        }

        /**
         * The extension and the function above both compile to convertPrice(SkuDetails) on the
         * JVM. The JvmName gives the extension a distinct name so the two signatures do not clash.
         */
        @JvmName("convertPriceOf")
        fun SkuDetails.convertPrice(): String = convertPrice(this)

        /**
         * Reverses a percentage discount as price × 100 / (100 − discount), so the discount must
         * stay below 100. At 100 the division gives Infinity, and DecimalFormat prints it as the
         * infinity sign.
         */
        fun calculateOldPrice(skuDetails: SkuDetails, discount: Int): String {
            val format = DecimalFormat("#.##")
            // English symbols make the decimal separator a period whatever the device locale is.
            format.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            val newPrice =
                format.format(skuDetails.priceAmountMicros / 1000000.0 * 100 / (100 - discount))
            return getText(skuDetails, newPrice)
        }

        /**
         * Splits the price evenly over period units, for example 4 weeks per month or 52 per year,
         * rounded to at most two decimals.
         */
        fun calculatePeriodPrice(skuDetails: SkuDetails, period: Int): String {
            val format = DecimalFormat("#.##")
            format.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            val newPrice = format.format(skuDetails.priceAmountMicros / 1000000.0 / period)
            return getText(skuDetails, newPrice)
        }

        /**
         * Every price string is built by the code plus a single space plus the amount.
         */
        private fun getText(skuDetails: SkuDetails, price: String): String {
            return skuDetails.priceCurrencyCode + " " + price
        }
    }

    /**
     * There is no super call, so the system back gesture does nothing here. Within this class, the
     * screen finishes only through the close button, the error snackbar's action or a completed
     * purchase.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }
}
