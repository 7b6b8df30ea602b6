package com.qr.code.reader.barcode.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.gen.rxbilling.client.PurchasesUpdate;
import com.gen.rxbilling.client.RxBilling;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Billing for the paywall screens over RxBilling: loads product details, starts purchases,
 * acknowledges them and passes purchase updates on. Every result reaches the view on the main
 * thread. Call onCreate before the other methods and onDestroy when the screen goes.
 */
public class BillingPresenter {

    private final BillingView view;
    private final RxBilling billing;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public BillingPresenter(BillingView view, RxBilling billing) {
        this.view = view;
        this.billing = billing;
    }

    /** Starts passing purchase updates to onUpdate / onUpdateError. */
    public void onCreate() {
        disposable.add(billing.observeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onUpdate, view::onUpdateError));
    }

    /** Subscription details go to onGetSubscribeSku, a failure to onErrorBilling. */
    public void loadSubscribeSku(List<String> skuList) {
        disposable.add(billing.getSkuDetails(SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.SUBS)
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGetSubscribeSku, view::onErrorBilling));
    }

    /** In-app product details go to onGetPurchaseSku, a failure to onErrorBilling. */
    public void loadPurchaseSku(List<String> skuList) {
        disposable.add(billing.getSkuDetails(SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP)
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGetPurchaseSku, view::onErrorBilling));
    }

    /**
     * Opens the purchase flow: onBuyLoadSuccess once it is open, onBuyErrorBilling if it cannot open
     * (also for null details). The purchase itself arrives in onUpdate.
     */
    public void buy(SkuDetails skuDetails, Activity activity) {
        disposable.add(billing.launchFlow(activity, skuDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onBuyLoadSuccess, view::onBuyErrorBilling));
    }

    public void acknowledge(String purchaseToken) {
        disposable.add(billing.acknowledge(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAcknowledgeSuccess, view::onAcknowledgeErrorBilling));
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public interface BillingView {
        void onErrorBilling(Throwable throwable);

        void onGetSubscribeSku(List<SkuDetails> skuDetails);

        void onGetPurchaseSku(List<SkuDetails> skuDetails);

        void onBuyErrorBilling(Throwable throwable);

        void onBuyLoadSuccess();

        void onAcknowledgeErrorBilling(Throwable throwable);

        void onAcknowledgeSuccess();

        void onUpdate(PurchasesUpdate purchasesUpdate);

        void onUpdateError(Throwable throwable);
    }
}
