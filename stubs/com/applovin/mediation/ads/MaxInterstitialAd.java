// Stand-in for AppLovin MAX's MaxInterstitialAd: no network, no real ad; loads and "shows" as
// FullscreenAdStandIn describes (onAdLoaded on the main looper, then onAdDisplayed and onAdHidden on show).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final FullscreenAdStandIn standIn;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.standIn = new FullscreenAdStandIn(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        standIn.setListener(listener);
    }

    public void loadAd() {
        standIn.loadAd();
    }

    public boolean isReady() {
        return standIn.isReady();
    }

    public void showAd() {
        standIn.showAd();
    }

    public void destroy() {
        standIn.destroy();
    }
}
