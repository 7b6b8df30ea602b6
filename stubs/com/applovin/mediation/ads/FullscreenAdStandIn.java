// Part of the AppLovin MAX stand-ins (not a vendor class): the load/show cycle shared by MaxInterstitialAd
// and MaxAppOpenAd. No network and nothing on screen: loadAd() makes the ad ready and calls onAdLoaded on
// the main looper; showAd() of a ready ad uses it up (isReady() turns false) and posts onAdDisplayed and
// then onAdHidden, as if the user closed it at once. destroy() drops the listener, so no callback follows.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

final class FullscreenAdStandIn {

    private static final String TAG = "AppLovinStandIn";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final StandInMaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    FullscreenAdStandIn(String adUnitId, MaxAdFormat format) {
        this.ad = new StandInMaxAd(adUnitId, format);
    }

    void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    void loadAd() {
        mainHandler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    void destroy() {
        listener = null;
        ready = false;
    }

    boolean isReady() {
        return ready;
    }

    void showAd() {
        if (!ready) {
            Log.d(TAG, "showAd with no ad loaded for " + ad.getAdUnitId() + ": nothing shown");
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }
}
