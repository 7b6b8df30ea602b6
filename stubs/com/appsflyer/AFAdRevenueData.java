// Stand-in for AppsFlyer's AFAdRevenueData: holds one ad-revenue record so AppsFlyerLib.logAdRevenue can
// log it; sent nowhere.
package com.appsflyer;

public class AFAdRevenueData {

    private final String monetizationNetwork;
    private final MediationNetwork mediationNetwork;
    private final String currencyIso4217Code;
    private final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }

    @Override
    public String toString() {
        return monetizationNetwork + " via " + mediationNetwork + ": " + revenue + " " + currencyIso4217Code;
    }
}
