/*
 * Shows a full-screen paywall with three plans: a monthly subscription, a yearly subscription and
 * a lifetime one-time purchase. Each plan is drawn as a card in two mirrored horizontal rows, a
 * top row and a bottom row. onCreate builds the views and click listeners first, then creates the
 * billing presenter and asks it for the three products; their details come back through
 * onGetSubscribeSku and onGetPurchaseSku, which fill in the prices. Tapping a card stores its
 * product in currentSku, rewires the Continue button, swaps the legal text and restyles all six
 * cards so the chosen plan looks selected in both rows. A purchase reported as PURCHASED in an OK
 * update to onUpdate is acknowledged, flags on the current user are saved and the screen closes.
 */
package com.renvavel.barcode.scanner.ui.subs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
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
import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding
import com.renvavel.barcode.scanner.helper.Analytics
import com.renvavel.barcode.scanner.helper.TimerUtil
import com.google.android.material.snackbar.Snackbar
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Serves as the presenter's view: the presenter calls the overridden on… methods with product
 * details, purchase updates and billing errors.
 */
class SubLongActivity : AppCompatActivity(), BillingPresenter.BillingView {

    private lateinit var binding: ActivitySubLongBinding
    /**
     * Assigned in onCreate after the click listeners are registered; those listeners read it only
     * when clicked, by which point onCreate has finished.
     */
    private lateinit var billingPresenter: BillingPresenter
    /**
     * Each product field stays null until a details callback has seen the matching product id.
     */
    private var yearSku: SkuDetails? = null
    private var monthSku: SkuDetails? = null
    private var lifeTimeSku: SkuDetails? = null
    /**
     * The product passed to buy by the Continue listeners that card taps install. When the yearly
     * product loads, this is set to it, so yearly is the default plan.
     */
    private var currentSku: SkuDetails? = null
    /**
     * Kept so onDestroy can cancel the countdown started in initViews.
     */
    private var timerUtil: TimerUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubLongBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views are styled and the countdown starts before billing is set up, so the screen
        // appears with the yearly cards selected while prices are still loading.
        initViews()
        initListeners()

        val applicationContext = applicationContext
        val rxBilling =
            RxBillingImpl(BillingClientFactory(applicationContext, RepeatConnectionTransformer()))
        // The connection manager is registered as a lifecycle observer, so it receives this
        // activity's lifecycle events for the shared billing instance.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        billingPresenter = BillingPresenter(this, rxBilling)
        billingPresenter.onCreate()
        // Subscription ids and the one-time id are requested through separate calls. Their results
        // arrive in onGetSubscribeSku and onGetPurchaseSku, and each callback fills its own
        // fields, so neither depends on which arrives first.
        billingPresenter.loadSubscribeSku(mutableListOf("sub_qr_after_month_5", "sub_qr_after_year_5"))
        billingPresenter.loadPurchaseSku(mutableListOf("purchase_qr_after_lifetime_5"))

        // Sent on every onCreate, so a recreated activity sends it again.
        Analytics.sendFirebaseEvent(this, "qr_code_after_open_5")
    }

    /**
     * Turns URLs inside termText into underlined, clickable links that open with ACTION_VIEW. Each
     * card tap calls this again with the terms text for that plan.
     */
    private fun createLinkString(tvBottomHint: AutoLinkTextView, termText: String) {
        tvBottomHint.addAutoLinkMode(MODE_URL)
        // The URL processor returns each matched URL unchanged.
        tvBottomHint.attachUrlProcessor { it }
        tvBottomHint.addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan(),
        )
        // Links take the view's own text color, so only the underline span sets them apart from
        // the surrounding text.
        tvBottomHint.setUrlModeColor(tvBottomHint.currentTextColor)
        // Text is assigned after the mode, processor and spans are configured, so they are in
        // place when the new string is set.
        tvBottomHint.text = termText
        tvBottomHint.onAutoLinkClick {
            // The clicked item's third component is parsed as the URI and handed to an ACTION_VIEW
            // intent.
            val url = it.component3()
            val details = Intent(Intent.ACTION_VIEW)
            details.data = Uri.parse(url)
            startActivity(details)
        }
    }

    private fun initListeners() {
        // Close records its event, marks afterShowed on the current user and saves before
        // finish(), so the flag is stored when the screen goes away.
        binding.ivClose.setOnClickListener {
            Analytics.sendFirebaseEvent(this, "qr_code_after_close_5")
            App.getCurrentUser().afterShowed = true
            App.getCurrentUser().save()
            finish()
        }
        // Monthly card in the top row. The bottom-row handler below does the same work, so a
        // selection always shows in both rows.
        binding.clMonthUnchecked.setOnClickListener {
            // monthSku is null until onGetSubscribeSku has seen the monthly id, so a tap before
            // then leaves currentSku null.
            currentSku = monthSku
            // Subscription cards use the terms string with three format arguments, which includes
            // the clause about cancelling subscriptions. The lifetime cards use the two-argument
            // variant.
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(binding.tvBottomHint, termText)

            // Each tap replaces the Continue listener. The lambda reads currentSku when clicked,
            // and only the analytics event name differs between plans.
            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_month_5")
                billingPresenter.buy(currentSku, this)
            }

            // Unselects the other two plans in both rows, then selects this plan in both rows.
            uncheckPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            uncheckPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)

            uncheckPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            uncheckPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)

            checkPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            checkPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)
        }
        // Bottom-row twin of the top monthly handler, with identical effects.
        binding.clMonthUncheckedBottom.setOnClickListener {
            currentSku = monthSku
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(binding.tvBottomHint, termText)

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_month_5")
                billingPresenter.buy(currentSku, this)
            }

            uncheckPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            uncheckPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)

            uncheckPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            uncheckPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)

            checkPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            checkPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)
        }
        // Yearly card in the top row. It sets the same state that loading the yearly product sets,
        // but Continue buys currentSku instead of a captured product.
        binding.clYearly.setOnClickListener {
            currentSku = yearSku
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(binding.tvBottomHint, termText)

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_year_5")
                billingPresenter.buy(currentSku, this)
            }

            uncheckPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            uncheckPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)

            uncheckPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            uncheckPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)

            checkPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            checkPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)
        }
        // Bottom-row twin of the top yearly handler.
        binding.clYearlyBottom.setOnClickListener {
            currentSku = yearSku
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php",
                "https://support.google.com/googleplay/workflow/9827184?hl=en"
            )
            createLinkString(binding.tvBottomHint, termText)

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_year_5")
                billingPresenter.buy(currentSku, this)
            }

            uncheckPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            uncheckPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)

            uncheckPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            uncheckPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)

            checkPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            checkPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)
        }
        // Lifetime card in the top row. It shows the shorter terms text, since there is no
        // subscription to cancel.
        binding.clLifeUnchecked.setOnClickListener {
            currentSku = lifeTimeSku
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php"
            )
            createLinkString(binding.tvBottomHint, termText)

            binding.clContinue.setOnClickListener {
                // The lifetime plan reports its own purchase event name when Continue is clicked.
                Analytics.sendFirebaseEvent(this, "qr_code_after_purchase_5")
                billingPresenter.buy(currentSku, this)
            }

            uncheckPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            uncheckPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)

            uncheckPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            uncheckPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)

            checkPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            checkPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)
        }
        // Bottom-row twin of the top lifetime handler.
        binding.clLifeUncheckedBottom.setOnClickListener {
            currentSku = lifeTimeSku
            val termText = getString(
                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions,
                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                "https://legal-pages.example/QR_scaner/terms.php"
            )
            createLinkString(binding.tvBottomHint, termText)

            binding.clContinue.setOnClickListener {
                Analytics.sendFirebaseEvent(this, "qr_code_after_purchase_5")
                billingPresenter.buy(currentSku, this)
            }

            uncheckPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            uncheckPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)

            uncheckPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            uncheckPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)

            checkPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            checkPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)
        }
    }

    override fun onBackPressed() {
        // block this action
    }

    /**
     * A null list is ignored, and any product id not named in the when branches is skipped. Loops
     * over every returned product, so the order of products in the list does not matter.
     */
    override fun onGetSubscribeSku(skuDetails: MutableList<SkuDetails>?) {
        skuDetails?.let {
            with(binding) {
                for (sku in it) {
                    when (sku.sku) {
                        "sub_qr_after_year_5" -> {
                            // Loading the yearly product makes it the current choice, which
                            // matches the yearly cards that initViews styles as selected.
                            currentSku = sku
                            yearSku = sku
                            // Shows the subscription terms text for the default yearly plan.
                            val termText = getString(
                                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                                "https://legal-pages.example/QR_scaner/PrivacyPolicy.php",
                                "https://legal-pages.example/QR_scaner/terms.php",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                            createLinkString(binding.tvBottomHint, termText)

                            // Center the selected yearly card once the scroll views are laid out
                            topSubsSw.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    // The listener removes itself on its first call, so the
                                    // centering runs once; returning true lets that frame draw.
                                    topSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
                                    scrollToMiddleOfSecondView(topSubsSw, clYearly)
                                    return true
                                }
                            })
                            bottomSubsSw.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    bottomSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
                                    scrollToMiddleOfSecondView(bottomSubsSw, clYearlyBottom)
                                    return true
                                }
                            })

                            // This listener buys the captured yearly product directly, not
                            // currentSku, until a card tap replaces it.
                            binding.clContinue.setOnClickListener {
                                Analytics.sendFirebaseEvent(this@SubLongActivity, "qr_code_after_year_5")
                                billingPresenter.buy(sku, this@SubLongActivity)
                            }

                            // Each branch hides the progress overlay, so the first product to
                            // arrive reveals the screen.
                            flProgressBar.visibility = View.GONE
                            tvYearlyPrice.text = SkuUtils.convertPrice(sku)
                            // The struck-through full price is the price undiscounted by 60
                            // percent; see calculateOldPrice for the arithmetic.
                            tvYearlyFullPrice.text = SkuUtils.calculateOldPrice(sku, 60)
                            tvYearlyPriceBottom.text = SkuUtils.convertPrice(sku)
                            tvYearlyFullPriceBottom.text = SkuUtils.calculateOldPrice(sku, 60)
                            // The yearly price is split over 52 weeks, so a price of 26 shows as
                            // 0.5 per week.
                            tvYearlyPerWeekBottom.text =
                                getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(sku, 52))
                            tvYearlyPerWeek.text =
                                getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(sku, 52))
                        }
                        "sub_qr_after_month_5" -> {
                            // The monthly branch stores the product but leaves currentSku and the
                            // Continue listener unchanged, so monthly is bought only after its
                            // card is tapped.
                            monthSku = sku
                            flProgressBar.visibility = View.GONE
                            // Uses 25 percent, so a price of 3.00 shows a full price of 3 x 100 /
                            // 75 = 4.
                            tvMonthlyFullPriceUnchecked.text = SkuUtils.calculateOldPrice(sku, 25)
                            // The monthly price is split over 4 weeks, so 4.00 gives 1 per week.
                            tvMonthlyPerWeekUnchecked.text =
                                getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(sku, 4))
                            tvMonthlyPriceUnchecked.text = SkuUtils.convertPrice(sku)

                            tvMonthlyFullPriceUncheckedBottom.text = SkuUtils.calculateOldPrice(sku, 25)
                            tvMonthlyPerWeekUncheckedBottom.text =
                                getString(R.string.per_week_price, SkuUtils.calculatePeriodPrice(sku, 4))
                            tvMonthlyPriceUncheckedBottom.text = SkuUtils.convertPrice(sku)
                        }
                        "purchase_qr_after_lifetime_5" -> {
                            // Same lifetime handling as onGetPurchaseSku, so the lifetime cards
                            // are filled by whichever callback carries that id.
                            lifeTimeSku = sku
                            flProgressBar.visibility = View.GONE
                            tvLifePriceUnchecked.text = SkuUtils.convertPrice(sku)
                            tvLifeFullPriceUnchecked.text = SkuUtils.calculateOldPrice(sku, 60)
                            // Lifetime has no per-week figure, so the weekly slot shows a fixed
                            // label in both rows.
                            tvLifePerWeekUncheckedBottom.text = "One time"
                            tvLifePerWeekUnchecked.text = "One time"
                            tvLifePriceUncheckedBottom.text = SkuUtils.convertPrice(sku)
                            tvLifeFullPriceUncheckedBottom.text = SkuUtils.calculateOldPrice(sku, 60)
                        }
                    }
                }
            }
        }
    }

    /**
     * Styles one card as not selected: faded title and price, a faded full price, the weekly label
     * at 30 percent opacity and a gray background. Callers apply it to the top-row and bottom-row
     * views of a plan in turn.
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
        bottomTextView.paintFlags = bottomTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // The full price stays struck through in both states; only colors, opacity and background
        // mark the selection.
        bottomTextView.paintFlags = bottomTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        weekTextView.setTextColor(ContextCompat.getColor(this, R.color._333333))
        weekTextView.alpha = 0.3f
        constraint.setBackgroundResource(R.drawable.bg_gray_rounded)
    }

    /**
     * Styles one card as selected: dark text throughout, the full price struck through, a white
     * weekly label and a violet background.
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
        // Full opacity undoes the 0.3 alpha that uncheckPrices sets, so a card can switch back and
        // forth between states.
        weekTextView.alpha = 1f
        constraint.setBackgroundResource(R.drawable.bg_violet_rounded)
    }

    /**
     * Scrolls the features strip from its current position to its right end over durationMillis.
     * initViews calls it once, with 5000, on the first pre-draw.
     */
    fun scrollToEnd(durationMillis: Int) {
        // Scroll range is the width of the first child minus the visible width: for example, 1500
        // - 1000 = 500 px.
        val endPosition: Int = binding.llFeaturesCard.getChildAt(0).width - binding.llFeaturesCard.width
        // Starts from the current scrollX, so an already scrolled strip continues instead of
        // jumping back to 0.
        val animator = ValueAnimator.ofInt(binding.llFeaturesCard.scrollX, endPosition)
        animator.duration = durationMillis.toLong()
        // Each animation frame applies the animated value as the new horizontal scroll offset.
        animator.addUpdateListener { animation -> binding.llFeaturesCard.scrollTo(animation.animatedValue as Int, 0) }
        animator.start()
    }

    /**
     * Scrolls so that secondView sits in the horizontal middle of the screen, using the display
     * width rather than the scroll view's width. It is called from the pre-draw listeners, once
     * left and width are known.
     */
    fun scrollToMiddleOfSecondView(
        horizontalScrollView: HorizontalScrollView,
        secondView: ConstraintLayout
    ) {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Worked example: a screen 1080 px wide and a card 400 px wide at left 500 give 500 -
        // (1080 - 400) / 2 = 500 - 340 = 160.
        val horizontalScrollPosition = secondView.left - (screenWidth - secondView.width) / 2
        horizontalScrollView.smoothScrollTo(horizontalScrollPosition, 0)
    }

    /**
     * Handles only the lifetime id from the one-time product list; a null list does nothing.
     */
    override fun onGetPurchaseSku(skuDetails: MutableList<SkuDetails>?) {
        skuDetails?.let {
            with(binding) {
                for (sku in it) {
                    // Fills the same fields as the lifetime branch of onGetSubscribeSku and also
                    // hides the progress overlay.
                    if ("purchase_qr_after_lifetime_5" == sku.sku) {
                        lifeTimeSku = sku
                        flProgressBar.visibility = View.GONE
                        tvLifePriceUnchecked.text = SkuUtils.convertPrice(sku)
                        tvLifeFullPriceUnchecked.text = SkuUtils.calculateOldPrice(sku, 60)
                        tvLifePerWeekUncheckedBottom.text = "One time"
                        tvLifePerWeekUnchecked.text = "One time"
                        tvLifePriceUncheckedBottom.text = SkuUtils.convertPrice(sku)
                        tvLifeFullPriceUncheckedBottom.text = SkuUtils.calculateOldPrice(sku, 60)
                    }
                }
            }
        }
    }

    /**
     * Starts the countdown and the two animations, and sets the initial selection before any
     * prices exist.
     */
    private fun initViews() {
        with(binding) {
            // A timerValue of 0 means no deadline is stored yet. The first opening sets it to now
            // plus 24 hours and saves it, so later openings count toward the same stored value.
            if (App.getCurrentUser().timerValue == 0L) {
                App.getCurrentUser().timerValue = add24Hours(System.currentTimeMillis())
                App.getCurrentUser().save()
            }
            App.getCurrentUser().timerValue
            val startTime: Long = App.getCurrentUser().timerValue
            // The stored deadline and the six digit views go to TimerUtil; the instance is kept so
            // onDestroy can cancel it.
            timerUtil = TimerUtil(startTime, tvHours1, tvHours2, tvMinutes1, tvMinutes2, tvSeconds1, tvSeconds2)
            timerUtil?.startTimer()
            // Start the features auto-scroll once the card is laid out
            llFeaturesCard.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener before scrolling keeps later redraws from restarting
                    // the animation.
                    llFeaturesCard.viewTreeObserver.removeOnPreDrawListener(this)
                    scrollToEnd(5000)
                    return true
                }
            })

            // The arrow slides between -20 and +20 px, reversing direction every second and
            // repeating without end.
            val animator = ObjectAnimator.ofFloat(ivArrow, View.TRANSLATION_X, -20f, 20f)
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.interpolator = LinearInterpolator()
            animator.duration = 1000
            animator.start()

            // Initial state: monthly and lifetime cards are unselected in both rows and yearly is
            // selected, matching currentSku once the yearly product loads.
            uncheckPrices(binding.tvLifeTitle,
                binding.tvLifePriceUnchecked,
                binding.tvLifeFullPriceUnchecked,
                binding.tvLifePerWeekUnchecked,
                binding.clLifeUnchecked)
            uncheckPrices(binding.tvLifeTitleBottom,
                binding.tvLifePriceUncheckedBottom,
                binding.tvLifeFullPriceUncheckedBottom,
                binding.tvLifePerWeekUncheckedBottom,
                binding.clLifeUncheckedBottom)
            uncheckPrices(binding.tvMonthlyTitle,
                binding.tvMonthlyPriceUnchecked,
                binding.tvMonthlyFullPriceUnchecked,
                binding.tvMonthlyPerWeekUnchecked,
                binding.clMonthUnchecked)
            uncheckPrices(binding.tvMonthlyTitleBottom,
                binding.tvMonthlyPriceUncheckedBottom,
                binding.tvMonthlyFullPriceUncheckedBottom,
                binding.tvMonthlyPerWeekUncheckedBottom,
                binding.clMonthUncheckedBottom)
            checkPrices(binding.tvYearlyTitle,
                binding.tvYearlyPrice,
                binding.tvYearlyFullPrice,
                binding.tvYearlyPerWeek,
                binding.clYearly)
            checkPrices(binding.tvYearlyTitleBottom,
                binding.tvYearlyPriceBottom,
                binding.tvYearlyFullPriceBottom,
                binding.tvYearlyPerWeekBottom,
                binding.clYearlyBottom)
        }
    }

    override fun onBuyLoadSuccess() {

    }

    /**
     * Only purchases in the update are examined; nothing here checks which card was selected.
     */
    override fun onUpdate(purchaseUpdate: PurchasesUpdate?) {
        // Only an OK response code is handled; other codes fall through and do nothing here.
        if (purchaseUpdate!!.code == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseUpdate.purchases) {
                // Purchases not in the PURCHASED state, such as pending ones, are skipped and are
                // not acknowledged.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                billingPresenter.acknowledge(purchase.purchaseToken)
                // The analytics event is chosen from the first product id on the purchase; an id
                // outside these three sends no event.
                if ("sub_qr_after_month_5" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_month_success_5")
                } else if ("sub_qr_after_year_5" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_year_success_5")
                } else if ("purchase_qr_after_lifetime_5" == purchase.skus[0]) {
                    Analytics.sendFirebaseEvent(this, "qr_code_after_purchase_success_5")
                }
                // superTrialBuy and afterShowed are set and saved before finish(), so both persist
                // after the screen closes.
                App.getCurrentUser().superTrialBuy = true
                App.getCurrentUser().afterShowed = true
                App.getCurrentUser().save()
                finish()
            }
        }
    }

    override fun onUpdateError(throwable: Throwable?) {

    }

    override fun onBuyErrorBilling(throwable: Throwable?) {

    }

    override fun onAcknowledgeSuccess() {

    }

    override fun onAcknowledgeErrorBilling(throwable: Throwable?) {

    }

    /**
     * Any billing error shows a snackbar that stays until dismissed or acted on, whatever the
     * throwable is.
     */
    override fun onErrorBilling(throwable: Throwable?) {
        with(binding) {
            Snackbar.make(
                root, getString(R.string.error_internet), Snackbar.LENGTH_INDEFINITE
            )
                .setActionTextColor(resources.getColor(R.color.white))
                .setAction(R.string.back) {
                    // The Back action marks afterShowed, saves and finishes, the same as the close
                    // button.
                    App.getCurrentUser().afterShowed = true
                    App.getCurrentUser().save()
                    finish()
                }
                .show()
        }
    }

    /**
     * Cancels the countdown, then calls the presenter's onDestroy, pairing the onCreate call made
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerUtil?.cancelTimer()
        billingPresenter.onDestroy()
    }

    /**
     * 86,400,000 ms is 24 x 60 x 60 x 1000; for example, 1,000 becomes 86,401,000.
     */
    fun add24Hours(milliseconds: Long): Long {
        return milliseconds + 86_400_000
    }

    /**
     * Builds display prices from priceAmountMicros, which is in millionths of the currency unit,
     * and prefixes each price with the product's currency code.
     */
    object SkuUtils {
        fun convertPrice(sku: SkuDetails): String {
            val priceLong: Long = sku.priceAmountMicros
            // Uses plain Double.toString, so 4,990,000 micros gives "4.99" and 5,000,000 gives
            // "5.0", unlike the two #.## helpers below.
            val priceDouble = priceLong / 1_000_000.0
            return getText(sku, priceDouble.toString())
        }

        fun calculateOldPrice(sku: SkuDetails, discountPercentage: Int): String {
            val priceLong: Long = sku.priceAmountMicros
            val priceDouble = priceLong / 1_000_000.0
            // Reverses a percentage discount: old = price x 100 / (100 - percent). For example,
            // 10.00 at 60 percent gives 1000 / 40 = 25. A percent of 100 divides a double by zero
            // and yields Infinity.
            val oldPrice = priceDouble * 100 / (100 - discountPercentage)
            // #.## keeps at most two decimals and drops trailing zeros, so 25.0 prints as "25" and
            // 0.5 as "0.5".
            val df = DecimalFormat("#.##")
            // English symbols make '.' the decimal separator whatever the device locale is.
            val unusualSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            df.decimalFormatSymbols = unusualSymbols
            val result = df.format(oldPrice)
            return getText(sku, result)
        }

        fun calculatePeriodPrice(sku: SkuDetails, weeks: Int): String {
            val priceLong: Long = sku.priceAmountMicros
            val priceDouble = priceLong / 1_000_000.0
            // Divides the whole price evenly by weeks; for example, 26.00 over 52 gives 0.5. A
            // weeks value of 0 yields Infinity.
            val priceForWeek = priceDouble / weeks
            val df = DecimalFormat("#.##")
            val unusualSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            df.decimalFormatSymbols = unusualSymbols
            val result = df.format(priceForWeek)
            return getText(sku, result)
        }

        /**
         * Joins the currency code and the number with one space; for example, "USD" and "25" give
         * "USD 25".
         */
        private fun getText(sku: SkuDetails, result: String): String {
            return sku.priceCurrencyCode + " " + result
        }
    }
}
