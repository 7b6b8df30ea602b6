package com.qr.code.reader.barcode.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * A snapshot of the result of a Google Play purchase flow — a successful purchase, a
 * {@link com.android.billingclient.api.BillingClient.BillingResponseCode#USER_CANCELED cancellation},
 * or any other failure.
 * <p>
 * Carries only a response code, a debug message, and the purchases.
 */
public final class PurchasesUpdate {

    private final int code;
    private final String debugMessage;
    private final List<Purchase> purchases;

    /**
     * The response code and message are read once, so later changes to the result are not
     * reflected. A non-null list is stored without copying.
     */
    PurchasesUpdate(BillingResult result, List<Purchase> purchases) {
        this.code = result.getResponseCode();
        this.debugMessage = result.getDebugMessage();
        // Substituting an empty list means getPurchases never returns null.
        this.purchases = purchases != null ? purchases : Collections.emptyList();
    }

    /** One of the {@code BillingClient.BillingResponseCode} constants. */
    public int getCode() { return code; }

    /** Diagnostic text from Play; not intended for end users. */
    public String getDebugMessage() { return debugMessage; }

    /** The purchases reported with this update; empty when none were given. */
    public List<Purchase> getPurchases() { return purchases; }

    /** Convenience: {@code true} when the response code is OK. */
    public boolean isSuccess() {
        // Cancellation and every other non-OK code report false here.
        return code == BillingClient.BillingResponseCode.OK;
    }
}
