/*
 * Base activity that limits banner refresh checks to one per five seconds and reports each paid
 * AppLovin impression to Firebase Analytics. The report is an ad_impression event carrying the
 * network, format, ad unit and revenue, with the currency fixed to USD.
 */
package com.renvavel.barcode.scanner.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BannerAppCompatActivity extends AppCompatActivity implements MaxAdRevenueListener {

    /**
     * Epoch milliseconds of the last check that returned true; it starts at zero, so the first
     * call always passes.
     */
    private long lastCheckBanner;

    public boolean needRefreshBanner() {
        // Example: after a true result at 10,000 ms, a call at 14,000 ms returns false and keeps
        // the stamp, and a call at 15,000 ms returns true because equality is not greater.
        if (lastCheckBanner + 5000 > System.currentTimeMillis()) {
            return false;
        }
        lastCheckBanner = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onAdRevenuePaid(MaxAd impressionData) {
        double revenue = impressionData.getRevenue();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("ad_platform", "appLovin"); // Ad platform
        params.putString("ad_source", impressionData.getNetworkName()); // Mediated network
        params.putString("ad_format", impressionData.getFormat().getLabel()); // Ad format
        params.putString("ad_unit_name", impressionData.getAdUnitId()); // Ad unit name
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        firebaseAnalytics.logEvent("ad_impression", params);
    }
}
