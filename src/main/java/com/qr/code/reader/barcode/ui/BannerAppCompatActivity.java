/*
 * Base activity that limits banner refreshes to one per five seconds and logs each paid AppLovin
 * MAX impression to Firebase Analytics as an ad_impression event.
 */
package com.qr.code.reader.barcode.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BannerAppCompatActivity extends AppCompatActivity implements MaxAdRevenueListener{
    /**
     * Time in epoch millis of the last refresh that was allowed; it starts at 0, so the first call
     * returns true.
     */
    private long lastCheckBanner;
    public boolean needRefreshBanner() {
        // A denied check leaves the timestamp alone, so the window runs from the last allowed
        // refresh; checks at t, t+3000 and t+6000 ms return true, false, true.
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

        Bundle data = new Bundle();
        data.putString("ad_platform", "appLovin");
        data.putString("ad_source", impressionData.getNetworkName());
        data.putString("ad_format", impressionData.getFormat().getLabel());
        data.putString("ad_unit_name", impressionData.getAdUnitId());
        data.putDouble("value", revenue);
        data.putString("currency", "USD");
        firebaseAnalytics.logEvent("ad_impression", data);
    }
}
