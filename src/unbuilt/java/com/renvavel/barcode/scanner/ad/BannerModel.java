/*
 * Fills a FrameLayout with one banner by walking a fallback chain: Facebook native placements in
 * list order, then Facebook banner placements, then an AdMob primary unit and finally an AdMob
 * fallback unit. Each helper object tries one placement at a time, and its error callback advances
 * a per-object counter and retries with the next, handing off to the next helper once its list is
 * used up. Only the AdMob steps notify the OnBannerListener, with onSuccess after a load or
 * onError when both AdMob units fail; the Facebook steps only change the layout.
 */
package com.renvavel.barcode.scanner.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {
    private FrameLayout root;
    private OnBannerListener listener;

    public BannerModel(FrameLayout root, OnBannerListener listener) {
        this.root = root;
        this.listener = listener;
    }

    public void showGoogleBanner(){
        new AdmobBannerAd(root, listener).show();
    }


    /**
     * Also used as the next step by FacebookNativeAd; each call starts a fresh helper whose
     * counter begins at 0.
     */
    public void showFacebookBanner(){
        new FacebookBannerAd(root, listener).show();
    }


    public void showFacebookNative(){
        new FacebookNativeAd(root, listener).show();
    }


    private class FacebookNativeAd {
        private FrameLayout root;
        private OnBannerListener listener;
        /**
         * Index of the next placement to try; it starts at 0 and only grows, so each placement is
         * requested at most once per object.
         */
        private int counter;

        public FacebookNativeAd(FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;
            this.counter = 0;
        }

        public void show(){
            show(counter);
        }

        /**
         * The parameter shadows the field: it picks the placement, while the field is bumped past
         * it so onError resumes from the next one. With two placements, a failure at 0 sets the
         * field to 1, a failure at 1 sets it to 2, and show(2) hands off to the Facebook banner
         * chain.
         */
        private void show(int counter){
            if(counter >= Constants.FB_NATIVE_PLACEMENT.size()){
                showFacebookBanner();
                return;
            }
            // The SDK is initialized again before every placement attempt, not once per object.
            initializeFb();

            String placement = Constants.FB_NATIVE_PLACEMENT.get(counter);
            NativeAd nativeAd = new NativeAd(App.getContext(), placement);
            this.counter = this.counter + 1;

            NativeAdListener adListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load, try the next placement
                    show(FacebookNativeAd.this.counter);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignore callbacks that are not for this ad
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }

                    onFbNativeBannerLoaded(nativeAd, root);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            // Initiate a request to load an ad.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
        }

        /**
         * Renders a loaded native ad: unregisters any previous view binding, inflates the layout
         * without attaching so the container can be cleared first, fills title, body,
         * call-to-action, sponsored label and AdChoices, then registers the media view, icon,
         * title and button for clicks.
         */
        private void onFbNativeBannerLoaded(NativeAd nativeAd, ViewGroup parent) {
            // Unregister last ad
            nativeAd.unregisterView();

            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflate the Ad view.
            View adView = inflater.inflate(R.layout.fb_banner, parent, false);
            parent.removeAllViews();
            parent.addView(adView);

            // Icon and call-to-action views
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon_banner);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action_banner);

            // Setting the Text.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title_banner);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_add_medio_cs);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container_banner);
            NativeAdLayout nativeAdLayout;
            nativeAdLayout = adView.findViewById(R.id.parent);
            AdOptionsView adOptionsView = new AdOptionsView(parent.getContext(), nativeAd, nativeAdLayout);
            // Clearing first keeps a single AdChoices view in the container.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView);

            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body_banner);
            nativeAdBody.setText(nativeAd.getAdBodyText());

            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label_banner);
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action respond to taps; the body and sponsored label are
            // not registered.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            // Make sure the frame is visible
            parent.setVisibility(View.VISIBLE);
        }

        public void initializeFb() {
            // Initialize the Audience Network SDK
            AudienceNetworkAds.initialize(App.getContext());
        }


    }


    private class FacebookBannerAd {

        private FrameLayout root;
        private OnBannerListener listener;
        private int counter;

        public FacebookBannerAd(FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;
            this.counter = 0;
        }

        public void show(){
            show(counter);
        }

        private void show(int counter){
            // Once every banner placement has failed, control passes to AdMob; with an empty list
            // this happens on the first call.
            if(counter >= Constants.FB_BANNER_PLACEMENT.size()){
                showGoogleBanner();
                return;
            }
            // A new 50 dp-high view is built for each placement, and the counter moves on before
            // the request so onError tries the next one.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(root.getContext(),
                    Constants.FB_BANNER_PLACEMENT.get(counter), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            this.counter = this.counter + 1;

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    show(FacebookBannerAd.this.counter);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                   // The loaded view is appended to root; existing children are not removed here.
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



    private class AdmobBannerAd {
        private FrameLayout root;
        private OnBannerListener listener;

        private AdmobBannerAd(final FrameLayout root, OnBannerListener listener) {
            this.root = root;
            this.listener = listener;

        }

        /**
         * Replaces root's content with a full-width AdMob view for the primary unit, then loads
         * it; a failure hands off to tryToLoadAdWithAnother.
         */
        public void show(){
            AdView adView = new AdView(root.getContext());
            FrameLayout.LayoutParams adParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

            adView.setLayoutParams(adParams);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
            root.removeAllViews();
            root.addView(adView);
            adView.setAdListener(new AdListener() {
                private int tries = 0;

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    tryToLoadAdWithAnother();
                }

                @Override
                public void onAdLoaded() {
                    listener.onSuccess();
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);



        }

        /**
         * Last step of the chain: swaps in a new view for the fallback unit, and its failure ends
         * the chain with listener.onError.
         */
        private void tryToLoadAdWithAnother(){
            AdView adView = new AdView(root.getContext());
            FrameLayout.LayoutParams adParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

            adView.setLayoutParams(adParams);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_ADMOB_FALLBACK_BANNER_AD_UNIT_ID");
            root.removeAllViews();
            root.addView(adView);
            adView.setAdListener(new AdListener() {
                private int tries = 0;

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    listener.onError();
                }

                @Override
                public void onAdLoaded() {
                    listener.onSuccess();
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
    }

    /**
     * listener is called without a null check, so any BannerModel whose chain reaches AdMob needs
     * a non-null listener.
     */
    public interface OnBannerListener {
        void onSuccess();
        void onError();
    }
}
