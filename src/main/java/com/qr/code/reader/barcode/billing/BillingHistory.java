package com.qr.code.reader.barcode.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.gen.rxbilling.client.RxBilling;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Reads the purchases the user owns now, for the licence check on the main screen, and
 * acknowledges them. Every result reaches the view on the main thread; onDestroy drops the pending
 * ones.
 */
public class BillingHistory {

    private final BillingHistoryView view;
    private final RxBilling billing;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public BillingHistory(BillingHistoryView view, RxBilling billing) {
        this.view = view;
        this.billing = billing;
    }

    /** Nothing to start: purchases are read only when asked for. */
    public void onCreate() {
    }

    /** Owned in-app products go to onGetHistoryPurchase, a failure to onErrorBilling. */
    public void getHistoryPurchase() {
        disposable.add(billing.getPurchases(BillingClient.SkuType.INAPP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGetHistoryPurchase, view::onErrorBilling));
    }

    /** Active subscriptions go to onGetHistorySubscribe, a failure to onErrorBilling. */
    public void getHistorySubscribe() {
        disposable.add(billing.getPurchases(BillingClient.SkuType.SUBS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGetHistorySubscribe, view::onErrorBilling));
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

    public interface BillingHistoryView {
        void onErrorBilling(Throwable throwable);

        void onGetHistorySubscribe(List<Purchase> purchases);

        void onGetHistoryPurchase(List<Purchase> purchases);

        void onAcknowledgeErrorBilling(Throwable throwable);

        void onAcknowledgeSuccess();
    }
}
