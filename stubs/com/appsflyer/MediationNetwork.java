// Stand-in for AppsFlyer's MediationNetwork: only the value the app uses.
package com.appsflyer;

public enum MediationNetwork {
    APPLOVIN_MAX
}
