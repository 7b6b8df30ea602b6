/*
 * Saves the interstitial ad unit key to preferences, then starts the Mobile Ads SDK. If the
 * context or the key is null, neither step runs. AdmobInterstitial.preload reads this key later.
 */
package com.sample.monetization

import android.content.Context
import com.google.android.gms.ads.MobileAds

public object Monetization {

    @JvmStatic
    public fun init(context: Context?, admobInterKey: String?) {
        initAdMob(context, admobInterKey)
    }

    private fun initAdMob(context: Context?, admobInterKey: String?) {
        if (admobInterKey == null) return
        if (context == null) return
        context.getPref().edit().putString("ADMOB_INTER_KEY", admobInterKey)
            .apply()
        MobileAds.initialize(context)
    }

}
