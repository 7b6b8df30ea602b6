/*
 * Fills a FrameLayout with one banner-style ad and falls back through several sources in a fixed
 * order. The public entry points start that chain at different stages: Facebook native placements
 * are tried one by one, then Facebook banner placements, then one AdMob unit and then another.
 * Each helper object keeps its own placement index, so a failed request moves on to the next
 * placement. Running out of placements starts the next stage with the outer root and listener.
 * Only the AdMob stage reports to the OnBannerListener.
 */
package com.qr.code.reader.barcode.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {

    private OnBannerListener listener;
    private FrameLayout root;

    /**
     * Root and listener are kept for the whole chain, and each show call builds a fresh helper
     * whose index starts at 0.
     */
    public BannerModel(FrameLayout root, OnBannerListener listener) {
        this.root = root;
        this.listener = listener;
    }

    public void showGoogleBanner() {
        new AdmobBannerAd(root, listener).show();
    }

    public void showFacebookBanner() {
        new FacebookBannerAd(root, listener).show();
    }

    public void showFacebookNative() {
        new FacebookNativeAd(root, listener).show();
    }


    /**
     * Tries each entry of FB_NATIVE_PLACEMENT in order and renders the first native ad that loads
     * into root.
     */
    private class FacebookNativeAd {

        private FrameLayout root;
        private OnBannerListener listener;
        /**
         * Index of the next placement to request; it is raised before each load so that an error
         * retries with the following one.
         */
        private int counter;

        public FacebookNativeAd(FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;
            this.counter = 0;
        }

        public void show() {
            show(counter);
        }

        /**
         * The parameter shadows the field. With two placements, show(0) requests entry 0 and sets
         * counter to 1, an error calls show(1), and a second error calls show(2), which hands off
         * to the Facebook banner stage. An empty list goes straight to that stage.
         */
        private void show(int counter) {
            if (counter >= Constants.FB_NATIVE_PLACEMENT.size()) {
                showFacebookBanner();
            } else {
                // Initializes the Audience Network SDK before every request.
                initializeFb();
                String id = Constants.FB_NATIVE_PLACEMENT.get(counter);
                NativeAd nativeAd = new NativeAd(App.getContext(), id);
                this.counter++;
                NativeAdListener adListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        show(FacebookNativeAd.this.counter);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Renders only when the callback refers to the ad created by this request.
                        if (ad != null && nativeAd == ad) {
                            onFbNativeBannerLoaded(nativeAd, root);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                // Registers a test device with the Audience Network before the request is sent.
                AdSettings.addTestDevice("YOUR_FB_TEST_DEVICE_ID");
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
            }
        }

        private void onFbNativeBannerLoaded(NativeAd ad, ViewGroup parent) {
            // Clears any earlier view registration before this ad is bound to the new layout.
            ad.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated without attaching, then swapped in for whatever root held before.
            View adView = inflater.inflate(R.layout.fb_banner, parent, false);
            parent.removeAllViews();
            parent.addView(adView);
            com.facebook.ads.MediaView iconView = adView.findViewById(R.id.native_ad_icon_banner);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action_banner);
            nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title_banner);
            nativeAdTitle.setText(ad.getAdvertiserName());
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container_banner);
            NativeAdLayout nativeAdLayout = adView.findViewById(R.id.parent);
            // The AdChoices view is built against the NativeAdLayout and replaces any earlier
            // content of its container.
            AdOptionsView adOptionsView = new AdOptionsView(parent.getContext(), ad, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body_banner);
            nativeAdBody.setText(ad.getAdBodyText());
            TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label_banner);
            nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());
            // Only the title and the call-to-action button are registered as clickable; the media
            // and icon views are passed separately.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            ad.registerViewForInteraction(adView, (MediaView) adView.findViewById(R.id.native_add_medio_cs), iconView, clickableViews);
            // Root is made visible only after the ad is fully bound.
            parent.setVisibility(View.VISIBLE);
        }

        public void initializeFb() {
            AudienceNetworkAds.initialize(App.getContext());
        }

    }

    /**
     * Tries each entry of FB_BANNER_PLACEMENT as a 50 dp high banner, then hands off to the AdMob
     * stage.
     */
    private class FacebookBannerAd {

        private FrameLayout root;
        private OnBannerListener listener;
        private int counter;

        public FacebookBannerAd(FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;
            this.counter = 0;
        }

        public void show() {
            show(counter);
        }

        /**
         * Uses the same index stepping as the native stage: each error requests the next
         * placement, and an index past the end starts the AdMob banner.
         */
        private void show(int counter) {
            if (counter >= Constants.FB_BANNER_PLACEMENT.size()) {
                showGoogleBanner();
            } else {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(root.getContext(),
                        Constants.FB_BANNER_PLACEMENT.get(counter),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50
                );
                this.counter++;
                com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        show(FacebookBannerAd.this.counter);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Added without clearing root, so the view sits alongside any children
                        // already there.
                        root.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            }
        }

    }

    /**
     * Loads an AdMob smart banner and retries once with a different unit before reporting an
     * error.
     */
    private class AdmobBannerAd {

        private FrameLayout root;

        private OnBannerListener listener;

        private AdmobBannerAd(final FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;
        }

        public void show() {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(root.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            adView.setLayoutParams(layoutParams);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID_2");
            // The view is placed in root before loading and replaces earlier content; after a
            // failed load it stays there until the retry replaces it.
            root.removeAllViews();
            root.addView(adView);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {

                private int tries = 0;

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The first failure moves to the other unit instead of reporting to the
                    // listener.
                    tryToLoadAdWithAnother();
                }

                @Override
                public void onAdLoaded() {
                    listener.onSuccess();
                }

            });
            adView.loadAd(new AdRequest.Builder().build());
        }

        /**
         * Builds a fresh AdView with the other unit ID and again replaces root's content; a
         * failure here ends the chain with onError.
         */
        private void tryToLoadAdWithAnother() {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(root.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            adView.setLayoutParams(layoutParams);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID_1");
            root.removeAllViews();
            root.addView(adView);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {

                private int tries = 0;

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    listener.onError();
                }

                @Override
                public void onAdLoaded() {
                    listener.onSuccess();
                }

            });
            adView.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Raised only by the AdMob stage: onSuccess when either unit loads, onError when the second
     * unit also fails.
     */
    public interface OnBannerListener {
        void onSuccess();
        void onError();
    }

}
