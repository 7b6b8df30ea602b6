// Stand-in for Google Mobile Ads' AdListener: banner callbacks, empty by default for apps to override.
// The stand-in AdView only ever calls onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
