/*
 * Keeps at most one loaded interstitial in a shared field. Preload fills the field using the
 * stored key. Show displays the ad, clears the field and preloads the next ad. A two-minute
 * cooldown, stored as a timestamp in preferences, limits how often show runs. Monetization.init
 * must store the key and preload must succeed before show can display anything; otherwise show
 * reports onError.
 */
package com.sample.monetization.adtypes

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sample.monetization.getPref
import com.sample.monetization.listeners.MonetizationAdListener

public object AdmobInterstitial {

    /**
     * Only a successful load sets this, and showing the ad or a failed load clears it. Null means
     * no ad is ready.
     */
    @JvmStatic
    public var googleInterstitialAd: InterstitialAd? = null

    @JvmStatic
    public fun show(activity: FragmentActivity?, testMode: Boolean, monetizationAdListener: MonetizationAdListener?) {
        if (activity == null) return
        // Interstitials are shown at most once every two minutes
        if (System.currentTimeMillis() - activity.getPref()
                .getLong("LAST_INTER_TIME", 0) <= 120000
        ) return
        if (googleInterstitialAd != null) {
            // The shown ad is cleared here; preload's callback caches the next one.
            googleInterstitialAd?.show(activity)
            googleInterstitialAd = null
            // Saving the time here starts the cooldown. For example, a show at time 0 blocks every
            // call until 120001 ms later, because a gap of exactly 120000 still returns early.
            activity.getPref().edit().putLong("LAST_INTER_TIME", System.currentTimeMillis()).apply()

            preload(activity, testMode, object : MonetizationAdListener {
                override fun onSuccess() {
                    monetizationAdListener?.onSuccess()

                }

                override fun onError() {
                    monetizationAdListener?.onError()

                }
            })
            // The caller's listener can get onSuccess twice: once here for the display, and again
            // when the next preload succeeds.
            monetizationAdListener?.onSuccess()
        } else {
            // This also runs when no ad has loaded yet. Returning early during the cooldown sends
            // no callback at all.
            monetizationAdListener?.onError()
        }

    }

    @JvmStatic
    public fun preload(
        activity: FragmentActivity?,
        testMode: Boolean?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        if (activity == null) return
        val googleInterstitialKey =
            activity.getPref().getString("ADMOB_INTER_KEY", "")
        val adRequest: AdRequest = AdRequest.Builder().build()
        // If no key is stored, preload reports onError and sends no load request.
        if (googleInterstitialKey == null || googleInterstitialKey.isEmpty()) {
            monetizationAdListener?.onError()
            return
        }
        InterstitialAd.load(
            activity,
            if (testMode == true) "ca-app-pub-3940256099942544/1033173712" else googleInterstitialKey,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // After a failed load no ad is ready, so the next show reports onError.
                    googleInterstitialAd = null
                    monetizationAdListener?.onError()
                    Log.d("FlusherLog", adError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    googleInterstitialAd = interstitialAd
                    monetizationAdListener?.onSuccess()
                }
            })
    }

}
