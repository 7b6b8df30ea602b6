// Stand-in for AppLovin MAX's MaxAdRevenueListener: the interface the app implements; no stand-in ad
// takes one, since the app never registers it.
package com.applovin.mediation;

public interface MaxAdRevenueListener {

    void onAdRevenuePaid(MaxAd ad);
}
