// Stands in for RxBilling's PurchasesUpdate (com.gen.rxbilling), which is not served. Talks to no
// store.
package com.gen.rxbilling.client;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/** The result of one purchase flow: a {@code BillingClient.BillingResponseCode} and the purchases it made. */
public abstract class PurchasesUpdate {

    private final int code;
    private final List<Purchase> purchases;

    private PurchasesUpdate(int code, List<Purchase> purchases) {
        this.code = code;
        this.purchases = purchases;
    }

    public int getCode() {
        return code;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    /** The flow ended paid (code OK). */
    public static final class Success extends PurchasesUpdate {
        public Success(List<Purchase> purchases) {
            super(BillingClient.BillingResponseCode.OK, purchases);
        }
    }

    /** The flow ended unpaid (code USER_CANCELED, no purchases). */
    public static final class Canceled extends PurchasesUpdate {
        public Canceled() {
            super(BillingClient.BillingResponseCode.USER_CANCELED, Collections.<Purchase>emptyList());
        }
    }
}
