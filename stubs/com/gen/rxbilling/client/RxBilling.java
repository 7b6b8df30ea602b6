// Stands in for RxBilling (com.gen.rxbilling), which is not served. Talks to no store: RxBillingImpl
// answers from the catalog file beside it.
package com.gen.rxbilling.client;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface RxBilling {

    /** Results of purchase flows started with {@link #launchFlow}. */
    Flowable<PurchasesUpdate> observeUpdates();

    /** Details of the requested products of the params' type; ids the store does not know are left out. */
    Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params);

    /** Purchases owned now, of the given {@code BillingClient.SkuType}. */
    Single<List<Purchase>> getPurchases(String skuType);

    /** Completes once the purchase flow is open; its result then comes through {@link #observeUpdates}. */
    Completable launchFlow(Activity activity, SkuDetails skuDetails);

    Completable acknowledge(AcknowledgePurchaseParams params);
}
