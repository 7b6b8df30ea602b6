/*
 * Counts interstitial opportunities in a shared static counter and decides which of them may show
 * an ad.
 */
package com.qr.code.reader.barcode.ad;

import com.qr.code.reader.barcode.billing.BillingHelper;

public class InterLogic {

    public static int currentStep = 0;
    public static final int STEP = 4;
    public static final int STEP_LIKELY = 2;

    public static boolean canShow() {
        currentStep++;
        // True on the 2nd call and on every 4th (4, 8, 12...), never for subscribers.
        return (currentStep != 0 && currentStep % STEP == 0 || currentStep == STEP_LIKELY) && !BillingHelper.isSubscriber();
    }

    public static boolean canShowLikely() {
        currentStep++;
        return  !BillingHelper.isSubscriber();
    }

}
