/*
 * Builds AppLovin MAX ad views and places them in a container the caller supplies. show puts a
 * full-width banner in place of everything already in the container. showMRec adds a 300x250 dp
 * medium rectangle beside whatever is already there. Both report the load outcome through an
 * optional OnBannerListener. Only the banner reports displays: each banner onAdDisplayed logs an
 * open event, a Firebase ad_impression with the revenue, and the same revenue to AppsFlyer.
 */
package com.qr.code.reader.barcode.ad.init;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApplovinBanner {
    /**
     * Receives only the load outcome, never display or click events; every call site null-checks
     * it, so callers may pass null.
     */
    public interface OnBannerListener {
        void onSuccess();

        void onError();
    }

    /**
     * Clears root before adding the banner, so root holds exactly one view afterwards; the sizing
     * assumes root accepts FrameLayout layout parameters.
     */
    public static void show(ViewGroup root, OnBannerListener listener) {
        // Declared final because the impression callback reads adView.getContext() when it runs
        // later.
        final MaxAdView adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", root.getContext());
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Fires when an ad loads, before it is displayed.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Records the open event first; the revenue logging below follows in the same
                // callback.
                Analytics.sendFirebaseEvent(root.getContext(), Constants.Events.BANNER_OPEN);
                double revenue = ad.getRevenue();  // Revenue in USD
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(adView.getContext());

                // Uses Firebase's predefined ad-impression parameter names, tagging the platform
                // as appLovin and the format from the ad's own format label.
                Bundle impressionParams = new Bundle();
                impressionParams.putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin");
                impressionParams.putString(FirebaseAnalytics.Param.AD_SOURCE, ad.getNetworkName());
                impressionParams.putString(FirebaseAnalytics.Param.AD_FORMAT, ad.getFormat().getLabel());
                impressionParams.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.getAdUnitId());
                impressionParams.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
                impressionParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, impressionParams);
                Log.d("DEB_TAG", "Appsflyer start send event ads revenue");
                AppsFlyerLib appsflyer = AppsFlyerLib.getInstance();
                // Carries the same USD revenue sent to Firebase, with the serving network as the
                // monetization network and MAX as the mediation network.
                AFAdRevenueData revData = new AFAdRevenueData(ad.getNetworkName(), MediationNetwork.APPLOVIN_MAX, "USD", revenue);
                Map<String, Object> extra = new HashMap<>();
                extra.put("country", Locale.getDefault().getCountry());
                extra.put("ad_unit", ad.getAdUnitId());
                extra.put("ad_type", "Banner");
                // A null placement is replaced by an empty string so the map never holds a null
                // value.
                extra.put("placement", ad.getPlacement() != null ? ad.getPlacement() : "");
                appsflyer.logAdRevenue(revData, extra);
                Log.d("DEB_TAG", "Appsflyer end send event ads revenue");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The failed unit id and error are not passed on; the listener only learns that
                // loading failed.
                if (listener != null) {
                    listener.onError();
                }
            }

            // Clicks, hides, resizes and display failures are ignored for the banner.
            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }
        });

        // Destroys any earlier MaxAdView before removal so its ad resources are released, not
        // merely detached.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MaxAdView) {
                ((MaxAdView) root.getChildAt(i)).destroy();
            }
        }
        // Also drops any non-ad children, such as a placeholder shown before the ad.
        root.removeAllViews();
        // Height comes from the banner_height dimension; width fills the parent.
        int height = root.getContext().getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        root.addView(adView);
        // Loading starts only once the view is in the hierarchy; results arrive through the
        // listener set above.
        adView.loadAd();

    }

    /**
     * Unlike show, it neither clears root nor destroys earlier ad views, so two calls leave two
     * MREC views in root.
     */
    public static void showMRec(ViewGroup root, OnBannerListener listener) {
        try {
            MaxAdView adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, root.getContext());
            // dpToPx scales by screen density; at density 2.0, 300 dp becomes 600 px and 250 dp
            // becomes 500 px.
            int width = AppLovinSdkUtils.dpToPx(root.getContext(), 300);
            int height = AppLovinSdkUtils.dpToPx(root.getContext(), 250);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            adView.setBackgroundColor(root.getContext().getResources().getColor(R.color.transparent));
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    if (listener != null) {
                        listener.onError();
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                }

                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }
            });
            root.addView(adView);
            adView.loadAd();
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError();
            }
        }
    }
}
