// Stand-in for AppsFlyer's AppsFlyerConsent: holds the consent values so they can be logged; sent nowhere.
package com.appsflyer;

public class AppsFlyerConsent {

    private final boolean gdprUser;
    private final boolean hasConsentForDataUsage;
    private final boolean hasConsentForAdsPersonalization;

    private AppsFlyerConsent(boolean gdprUser, boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        this.gdprUser = gdprUser;
        this.hasConsentForDataUsage = hasConsentForDataUsage;
        this.hasConsentForAdsPersonalization = hasConsentForAdsPersonalization;
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        return new AppsFlyerConsent(true, hasConsentForDataUsage, hasConsentForAdsPersonalization);
    }

    public static AppsFlyerConsent forNonGDPRUser() {
        return new AppsFlyerConsent(false, false, false);
    }

    @Override
    public String toString() {
        return gdprUser
                ? "GDPR user (data usage " + hasConsentForDataUsage + ", ads personalization " + hasConsentForAdsPersonalization + ")"
                : "non-GDPR user";
    }
}
