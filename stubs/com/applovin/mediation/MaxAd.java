// Stand-in for AppLovin MAX's MaxAd: what the app reads about a (stand-in) ad; no real ad is behind it.
package com.applovin.mediation;

public interface MaxAd {

    /** Revenue of the impression in USD. */
    double getRevenue();

    String getNetworkName();

    MaxAdFormat getFormat();

    String getAdUnitId();

    /** Null when no placement was set. */
    String getPlacement();
}
