/*
 * Keeps one app-wide interstitial in static fields: load builds it for the activity and requests
 * an ad, its listener requests another after every failure, display and dismissal, and show
 * presents it only when it is ready. Subscribers never load or see it, and show does nothing while
 * an app-open ad is on screen.
 */
package com.renvavel.barcode.scanner.ad;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.renvavel.barcode.scanner.BuildConfig;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;

import java.util.concurrent.TimeUnit;

public class ApplovinInterstitial {
    public static MaxInterstitialAd interstitialAd;
    public static boolean isLoading = false;
    public static boolean isShowing = false;
    private static int retryAttempt = 0;

    public static void load(final FragmentActivity activity) {
        if(BillingHelper.isSubscriber()){
            return;
        }

        // Destroying the previous instance before replacing it keeps an older ad and its listener
        // from lingering when load is called again.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new MaxInterstitialAd(BuildConfig.INTER_AD_APPLOVIN, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // Reset retry attempt if ad has loaded
                retryAttempt = 0;
                isLoading = false;
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                isLoading = false;

                // Retries at once on the same object, with no backoff; isLoading goes back to true
                // while the new request runs.
                interstitialAd.loadAd();
                isLoading = true;
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                Analytics.sendFirebaseEvent(activity, Constants.Events.INTER_OPEN);
                isShowing = true;
                retryAttempt++;
                // retryAttempt counts displays since the last successful load: after three it
                // gives 2^3 = 8 s, and from six on it stays at 2^6 = 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler().postDelayed(() -> {
                    isLoading = true;
                    interstitialAd.loadAd();
                }, 1000);

            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                // Interstitial ad is hidden. Pre-load the next ad.
                interstitialAd.loadAd();
                isShowing = false;
            }
        });
        isLoading = true;
        interstitialAd.loadAd();
    }

    public static void show() {
        // Nothing is queued when show is skipped here, so the caller has to call it again later.
        if (MaxAppOpenManager.isShowingAd) return;
        if (interstitialAd != null && interstitialAd.isReady() && !BillingHelper.isSubscriber()){
            interstitialAd.showAd();
        }

    }
}
