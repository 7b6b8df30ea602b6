// Stands in for RxBilling's BillingClientFactory (com.gen.rxbilling), which is not served. Talks to no
// store, so no billing client is ever made; it keeps only the application context, where RxBillingImpl
// keeps the store account's state.
package com.gen.rxbilling.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import io.reactivex.FlowableTransformer;

public class BillingClientFactory {

    private final Context context;

    public BillingClientFactory(Context context, FlowableTransformer<? super BillingClient, ?> transformer) {
        this.context = context.getApplicationContext();
    }

    /** The application context. */
    public Context getContext() {
        return context;
    }
}
