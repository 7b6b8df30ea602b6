// Stand-in for AppLovin MAX's MaxAppOpenAd: no network, no real ad; loads and "shows" as
// FullscreenAdStandIn describes (onAdLoaded on the main looper, then onAdDisplayed and onAdHidden on show).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {

    private final FullscreenAdStandIn standIn;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.standIn = new FullscreenAdStandIn(adUnitId, MaxAdFormat.APP_OPEN);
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
}
