/*
 * Loads and shows a single AppLovin MAX interstitial held in static fields, and skips all of it
 * for subscribers. load creates the ad and attaches a listener that starts a new load after each
 * display, hide and load failure. It also ties the ad's lifetime to the activity's lifecycle.
 * isShowing is read by the app-open manager, and show displays a ready ad only when no app-open ad
 * is on screen. Each display is reported as an impression to Firebase Analytics and as ad revenue
 * to AppsFlyer.
 */
package com.qr.code.reader.barcode.ad;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApplovinInterstitial {

    /**
     * Shared across calls; it is replaced on each load and set to null when the owning activity is
     * destroyed.
     */
    public static MaxInterstitialAd interstitialAd;
    /**
     * Reset to 0 when an ad loads and raised by one on each display.
     */
    private static int retryAttempt;
    public static boolean isLoading;
    public static boolean isShowing;

    public static void load(FragmentActivity activity) {
        // Subscribers trigger no load, and any ad from an earlier call stays in the field.
        if (BillingHelper.isSubscriber()) return;
        interstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
                isLoading = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Analytics.sendFirebaseEvent(activity, Constants.Events.INTER_OPEN);
                double revenue = ad.getRevenue();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
                Bundle impressionParameters = new Bundle();
                impressionParameters.putString("ad_platform", "appLovin");
                impressionParameters.putString("ad_source", ad.getNetworkName());
                impressionParameters.putString("ad_format", ad.getFormat().getLabel());
                impressionParameters.putString("ad_unit_name", ad.getAdUnitId());
                impressionParameters.putDouble("value", revenue);
                impressionParameters.putString("currency", "USD");
                firebaseAnalytics.logEvent("ad_impression", impressionParameters);
                isShowing = true;
                retryAttempt++;
                // Exponential delay in milliseconds: retryAttempt 3 gives 2^3 = 8 s = 8000 ms, and
                // from 6 upward it stays at 2^6 = 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                Log.d("DEB_TAG", "Appsflyer start send event ads revenue");
                AppsFlyerLib afLib = AppsFlyerLib.getInstance();

                // The revenue record names the network that served the ad, MAX as the mediator and
                // USD, matching the Firebase event above.
                AFAdRevenueData adRevenueData = new AFAdRevenueData(
                        ad.getNetworkName(),
                        MediationNetwork.APPLOVIN_MAX, // Mediation Network
                        "USD", // Currency
                        ad.getRevenue() // Revenue
                );
                Map<String, Object> additionalParams = new HashMap<>();
                additionalParams.put("country", Locale.getDefault().getCountry());
                additionalParams.put("ad_unit", ad.getAdUnitId());
                additionalParams.put("ad_type", "interstitial");
                // Placement may be null, so an empty string is logged in its place.
                additionalParams.put("placement", ad.getPlacement() != null ? ad.getPlacement() : "");
                afLib.logAdRevenue(adRevenueData, additionalParams);
                Log.d("DEB_TAG", "Appsflyer end send event ads revenue");


                Handler handler = new Handler();
                // Starts the next load one second after display, on the looper of the thread that
                // created the Handler.
                handler.postDelayed(() -> {
                    // The activity may have been destroyed during the delay, which clears the
                    // field.
                    if (interstitialAd == null) return;
                    isLoading = true;
                    interstitialAd.loadAd();

                }, 1000);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Loads the next ad once this one is closed; clearing isShowing lets the app-open
                // manager show again.
                interstitialAd.loadAd();
                isShowing = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                isLoading = false;
                // Retries at once with no delay, so isLoading is true again while the new request
                // runs.
                interstitialAd.loadAd();
                isLoading = true;
            }

        });
        // Captured locally because a later load call may replace the static field before this
        // activity is destroyed.
        MaxInterstitialAd createdAd = interstitialAd;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                createdAd.destroy();
                // Shared state is cleared only if no newer load has replaced the ad, so destroying
                // an old activity leaves a newer activity's ad intact.
                if (interstitialAd == createdAd) {
                    interstitialAd = null;
                    isLoading = false;
                    isShowing = false;
                }
            }
        });
        isLoading = true;
        interstitialAd.loadAd();
    }

    /**
     * Does nothing unless no app-open ad is on screen, the ad exists and is ready, and the user is
     * not a subscriber.
     */
    public static void show() {
        if (!MaxAppOpenManager.isShowingAd && interstitialAd != null && interstitialAd.isReady() && !BillingHelper.isSubscriber()) {
            interstitialAd.showAd();
        }
    }

}
