// Stands in for RxBilling's BillingClientFactory (com.gen.rxbilling), which is not served. Talks to no
// store, so no billing client is ever made and it keeps nothing.
package com.gen.rxbilling.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import io.reactivex.FlowableTransformer;

public class BillingClientFactory {

    public BillingClientFactory(Context context, FlowableTransformer<? super BillingClient, ?> transformer) {
    }
}
