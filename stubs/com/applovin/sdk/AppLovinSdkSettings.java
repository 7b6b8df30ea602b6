// Stand-in for AppLovin's AppLovinSdkSettings: keeps the user identifier it is given and sends it nowhere.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    private String userIdentifier;

    AppLovinSdkSettings() {
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
