// Stand-in for AppLovin MAX's MaxAdViewAdListener: banner/MREC listener; the stand-in view never expands
// or collapses.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
