// Stand-in for the AppsFlyer purchase connector's Store: only the value the app uses.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
