/*
 * Builds a standard-size banner for the given ad unit and makes it the only child of the root
 * view. It then loads the banner and reports failure or success to an optional listener.
 */
package com.sample.monetization.adtypes

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.sample.monetization.listeners.MonetizationAdListener

public object AdmobBanner {

    @JvmStatic public fun show(root: ViewGroup, key: String, monetizationAdListener: MonetizationAdListener?) {

        val adView = AdView(root.context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adView.layoutParams = params
        adView.adSize = AdSize.BANNER
        adView.adUnitId = key
        // Root is cleared first, so a repeated call replaces the earlier banner instead of adding
        // a second one.
        root.removeAllViews()
        root.addView(adView)

        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load removes the empty banner, which leaves root with no children.
                root.removeAllViews()
                monetizationAdListener?.onError()

            }

            override fun onAdLoaded() {
                monetizationAdListener?.onSuccess()

            }
        }
        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)

    }
}
