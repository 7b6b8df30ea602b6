// Part of the AppLovin MAX stand-ins (not a vendor class): the MaxAd that the stand-in ads hand to their
// listeners. A stand-in ad never shows, so it earns nothing: revenue 0; a made-up network name, no placement.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

final class StandInMaxAd implements MaxAd {

    static final double REVENUE_USD = 0;
    static final String NETWORK_NAME = "StandIn";

    private final String adUnitId;
    private final MaxAdFormat format;

    StandInMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public double getRevenue() {
        return REVENUE_USD;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return null;
    }
}
