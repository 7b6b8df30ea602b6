// Stand-in for AppLovin MAX's MaxAdView (banner/MREC): an empty FrameLayout, no network, no real ad.
// loadAd() calls onAdLoaded on the main looper, then onAdDisplayed if the view is attached to a window
// at that moment (a loaded banner in a visible slot counts as displayed). destroy() drops the listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final StandInMaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.ad = new StandInMaxAd(adUnitId, adFormat);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdLoaded(ad);
            if (isAttachedToWindow()) {
                listener.onAdDisplayed(ad);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
