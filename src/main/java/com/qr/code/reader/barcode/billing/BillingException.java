/*
 * Turns a non-OK Play Billing response into an unchecked exception whose message carries the
 * response code and any debug text, and keeps the code readable for callers.
 */
package com.qr.code.reader.barcode.billing;

import com.android.billingclient.api.BillingResult;

/**
 * A Play Billing call answered with a non-OK {@link BillingResult}.
 */
public class BillingException extends RuntimeException {

    private final int responseCode;

    BillingException(BillingResult result) {
        this(result.getResponseCode(), result.getDebugMessage());
    }

    BillingException(int responseCode, String debugMessage) {
        // A null or empty debug message adds no suffix; code 3 with no text reads "Billing failed
        // with code 3".
        super("Billing failed with code " + responseCode
                + (debugMessage == null || debugMessage.isEmpty() ? "" : ": " + debugMessage));
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
