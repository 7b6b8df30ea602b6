// Stand-in for the AppsFlyer purchase connector's InAppPurchaseValidationResult: the values a validation
// listener reads. The stand-in PurchaseClient validates nothing, so it never makes one.
package com.appsflyer.internal.models;

public class InAppPurchaseValidationResult {

    private final boolean success;
    private final Object productPurchase;
    private final Object failureData;

    public InAppPurchaseValidationResult(boolean success, Object productPurchase, Object failureData) {
        this.success = success;
        this.productPurchase = productPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getProductPurchase() {
        return productPurchase;
    }

    public Object getFailureData() {
        return failureData;
    }
}
