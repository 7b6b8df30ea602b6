// Stand-in for the AppsFlyer purchase connector's PurchaseClient: no network, no billing connection. Each
// call is logged with android.util.Log; startObservingTransactions observes nothing, so the validation
// listeners are never called.
package com.appsflyer.api;

import android.content.Context;
import android.util.Log;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

public class PurchaseClient {

    private static final String TAG = "AppsFlyerStandIn";

    private PurchaseClient() {
    }

    public void startObservingTransactions() {
        Log.d(TAG, "PurchaseClient.startObservingTransactions: stand-in, nothing observed");
    }

    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends SubscriptionValidationResult> result);

        void onFailure(String error, Throwable exception);
    }

    public interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends InAppPurchaseValidationResult> result);

        void onFailure(String error, Throwable exception);
    }

    public static class Builder {
        public Builder(Context context, Store store) {
            Log.d(TAG, "PurchaseClient.Builder store " + store);
        }

        /**
         * This flag and the auto-log flag below are only logged; nothing keeps them, so they
         * change nothing in the client that build() returns.
         */
        public Builder logSubscriptions(boolean logSubscriptions) {
            Log.d(TAG, "PurchaseClient.Builder.logSubscriptions " + logSubscriptions);
            return this;
        }

        public Builder autoLogInApps(boolean autoLogInApps) {
            Log.d(TAG, "PurchaseClient.Builder.autoLogInApps " + autoLogInApps);
            return this;
        }

        /**
         * The listener is dropped here, and so is the in-app one below, whereas the AppsFlyer
         * purchase connector keeps them and calls them with validation results.
         */
        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) {
            Log.d(TAG, "PurchaseClient.Builder.setSubscriptionValidationResultListener");
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            Log.d(TAG, "PurchaseClient.Builder.setInAppValidationResultListener");
            return this;
        }

        public PurchaseClient build() {
            Log.d(TAG, "PurchaseClient.Builder.build");
            return new PurchaseClient();
        }
    }
}
