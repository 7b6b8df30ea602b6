/*
 * Loads AppLovin MAX ads into a container view the caller supplies. The standard banner replaces
 * whatever the container held, while the 300x250 dp medium rectangle is added next to the existing
 * children. Both ad types report load success or failure through the optional OnBannerListener.
 * Only the banner logs a Firebase analytics event when it is displayed. In both methods the
 * listener is set and the view is attached before loadAd is called last, so the view is already in
 * the container when loading starts.
 */
package com.renvavel.barcode.scanner.ad.init;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;

public class ApplovinBanner {

    public static void show(final ViewGroup root, final OnBannerListener listener) {
        // The banner view takes its context from the container, so root must already be attached
        // to a valid context.
        MaxAdView adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", root.getContext());
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The listener may be null; a caller that passes null gets no notification of the
                // load result.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                // The event is sent with the container's context, so root is captured by this
                // callback for the life of the ad view.
                Analytics.sendFirebaseEvent(root.getContext(), Constants.Events.BANNER_OPEN);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // Any load failure becomes a bare onError; the error code and message in maxError
                // are not passed on.
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        // Earlier banner views in the container are destroyed before being detached, so calling
        // show again releases the old ad's resources instead of only removing it from the screen.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MaxAdView) {
                ((MaxAdView) root.getChildAt(i)).destroy();
            }
        }
        // Clears every child, not just ad views, so the container ends up holding only the new
        // banner.
        root.removeAllViews();

        // Height comes from a dimension resource converted to pixels, and width fills the parent.
        int height = root.getContext().getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height));
        root.addView(adView);

        // Load the ad
        adView.loadAd();
    }

    /**
     * Unlike show, this adds the MREC beside any existing children without destroying older ad
     * views. All setup is wrapped in a catch of Throwable, so an exception thrown during setup is
     * reported through onError instead of escaping to the caller.
     */
    public static void showMRec(final ViewGroup root, final OnBannerListener listener) {

        try {
            MaxAdView adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, root.getContext());
            // 300x250 dp is the fixed MREC size; dpToPx scales it by screen density, e.g. 300 dp
            // becomes 600 px at density 2.0.
            int width = AppLovinSdkUtils.dpToPx(root.getContext(), 300);
            int height = AppLovinSdkUtils.dpToPx(root.getContext(), 250);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            adView.setLayoutParams(params);
            adView.setBackgroundColor(root.getContext().getResources().getColor(R.color.transparent));
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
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
            });

            root.addView(adView);

            // Load the ad
            adView.loadAd();
        } catch (Throwable e) {
            // Only exceptions thrown synchronously during setup land here; a failed network load
            // arrives later through onAdLoadFailed.
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * onSuccess fires after an ad loads. onError fires when loading fails or, for the MREC, when
     * setup throws.
     */
    public interface OnBannerListener {
        void onSuccess();

        void onError();
    }
}
