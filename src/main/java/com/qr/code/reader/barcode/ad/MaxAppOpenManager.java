/*
 * Shows an AppLovin MAX app-open ad when the app process comes to the foreground. The constructor
 * registers with the process lifecycle and starts the first load. Each ON_START checks the
 * foreground activity, subscription, SDK and tutorial state, then either shows a ready ad or
 * requests another load. Static flags are shared with other classes: isShowingAd keeps the
 * interstitial from showing over this ad, and isSubScreen and canOpenAoA can be set to suppress
 * it. Each display resets the interstitial step counter and reports the impression to Firebase
 * Analytics and AppsFlyer.
 */
package com.qr.code.reader.barcode.ad;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MaxAppOpenManager implements LifecycleObserver, MaxAdListener {

    private final MaxAppOpenAd appOpenAd;
    private final Context context;
    public static boolean isShowingAd;
    public static boolean isSubScreen;
    public static boolean canOpenAoA = true;


    public MaxAppOpenManager(final Context context) {
        // Observing the process-wide lifecycle means ON_START fires when the app as a whole
        // returns to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = context;
        appOpenAd = new MaxAppOpenAd("YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID", context);
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfReady();
    }

    private void showAdIfReady() {
        // Skips the ad when the current activity's name lacks the app's package string.
        if (!App.currentActivityName.contains("com.qr.code.reader.barcode")) {
            Log.d("devlog", App.currentActivityName);
            return;
        }

        if (!BillingHelper.isSubscriber()
                && appOpenAd != null
                && AppLovinSdk.getInstance(context).isInitialized()
                && App.getCurrentUser().isTutorialFinished()
                && !isSubScreen) {

            // If the ad is not ready, an interstitial is on screen or canOpenAoA is false, this
            // foreground visit only requests a load, so the ad can show on a later visit.
            if (!appOpenAd.isReady() || ApplovinInterstitial.isShowing || !canOpenAoA) {
                appOpenAd.loadAd();
            } else {
                appOpenAd.showAd();
            }
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // There is no retry here; the next foreground visit requests a new load.
        isShowingAd = false;
        Log.i("MY_ADD", error.toString());
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // Restarts the interstitial count, so after this ad InterLogic.canShow next returns true
        // on its second call.
        InterLogic.currentStep = 0;
        Analytics.sendFirebaseEvent(context, Constants.Events.AOA_OPEN);
        double revenue = ad.getRevenue();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        Bundle impressionParameters = new Bundle();
        impressionParameters.putString("ad_platform", "appLovin");
        impressionParameters.putString("ad_source", ad.getNetworkName());
        impressionParameters.putString("ad_format", ad.getFormat().getLabel());
        impressionParameters.putString("ad_unit_name", ad.getAdUnitId());
        impressionParameters.putDouble("value", revenue);
        impressionParameters.putString("currency", "USD");
        firebaseAnalytics.logEvent("ad_impression", impressionParameters);
        isShowingAd = true;

        Log.d("DEB_TAG", "Appsflyer start send event ads revenue");
        AppsFlyerLib afLib = AppsFlyerLib.getInstance();

        AFAdRevenueData adRevenueData = new AFAdRevenueData(
                ad.getNetworkName(),
                MediationNetwork.APPLOVIN_MAX, // Mediation Network
                "USD", // Currency
                ad.getRevenue() // Revenue
        );
        Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("country", Locale.getDefault().getCountry());
        additionalParams.put("ad_unit", ad.getAdUnitId());
        additionalParams.put("ad_type", "AppOpen(AOA)");
        additionalParams.put("placement", ad.getPlacement() != null ? ad.getPlacement() : "");
        afLib.logAdRevenue(adRevenueData, additionalParams);
        Log.d("DEB_TAG", "Appsflyer end send event ads revenue");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Cleared before reloading so that ApplovinInterstitial.show may run again.
        isShowingAd = false;
        appOpenAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        appOpenAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }
}
