// Stand-in for the AppsFlyer purchase connector's SubscriptionValidationResult: the values a validation
// listener reads. The stand-in PurchaseClient validates nothing, so it never makes one.
package com.appsflyer.internal.models;

public class SubscriptionValidationResult {

    private final boolean success;
    private final Object subscriptionPurchase;
    private final Object failureData;

    public SubscriptionValidationResult(boolean success, Object subscriptionPurchase, Object failureData) {
        this.success = success;
        this.subscriptionPurchase = subscriptionPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getSubscriptionPurchase() {
        return subscriptionPurchase;
    }

    public Object getFailureData() {
        return failureData;
    }
}
