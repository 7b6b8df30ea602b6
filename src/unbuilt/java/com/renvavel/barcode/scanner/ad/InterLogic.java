/*
 * Counts ad opportunities in one static counter shared by both methods: canShow allows an
 * interstitial on call 2 and every 4th (4, 8, 12), canShowLikely always does; subscribers never.
 */
package com.renvavel.barcode.scanner.ad;

import com.renvavel.barcode.scanner.billing.BillingHelper;

public class InterLogic {
    public static int currentStep = 0;

    public static final int STEP = 4;
    public static final int STEP_LIKELY = 2;

    public static boolean canShow() {
        currentStep++;
        if ((currentStep != 0 && currentStep % STEP == 0) || currentStep == STEP_LIKELY) {
            return !BillingHelper.isSubscriber();
        }
        return false;
    }

    public static boolean canShowLikely() {
        currentStep++;
        return !BillingHelper.isSubscriber();
    }
}
