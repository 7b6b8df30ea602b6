/*
 * Chooses trial-offer SKUs and analytics events from two numbers: openType picks the branch and
 * index picks a sub-variant inside it. newInstance stores the new object in a static field and
 * then fills its SKUs through that field. All event methods also read openType and index from that
 * field, not from the object they are called on. openType 0 logs Flurry events ending in 26 for
 * any index. For openType 1, most methods log Firebase events, and only for index 0 or 1.
 */
package com.qr.code.reader.barcode.billing;

import android.util.Log;

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.analytics.FlurryAnalytics;
import com.qr.code.reader.barcode.helper.Analytics;

public class TrialABController {
    /**
     * An openType other than 0 or 1 matches no case anywhere in the class, so every SKU stays null
     * and every event method stays silent.
     */
    private final int openType;
    private final int index;

    private String sku;
    private String superSku;
    private String dynamicSku;

    // Last instance created by newInstance; the event methods read their state from it.
    private static TrialABController instance;

    /**
     * Public, so an object can be built without newInstance. Its SKUs then stay null, and its
     * event methods still act on whichever object newInstance stored last, or throw a
     * NullPointerException if newInstance never ran.
     */
    public TrialABController(int openType, int index) {
        this.openType = openType;
        this.index = index;
    }

    public static TrialABController newInstance(int openType, int index) {
        instance = new TrialABController(openType, index);
        initSKU();
        return instance;
    }

    /**
     * For openType 0, all three SKUs are fixed regardless of index. For openType 1, only sku is
     * set, and only for index 3 or 4; for example, (1, 3) gives sub_qr_after_month_trial_3, while
     * superSku and dynamicSku stay null.
     */
    public static void initSKU() {
        Log.d("devlog", String.valueOf(instance.index));
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                instance.sku = "sub_qr_before_month_trial_30";
                instance.superSku = "sub_qr_before_month_30";
                instance.dynamicSku = "sub_qr_before_month_discount_30";
                break;
            case 1:
                if (instance.index == 3)
                    instance.sku = "sub_qr_after_month_trial_3";
                else if (instance.index == 4)
                    instance.sku = "sub_qr_after_month_trial_4";
                break;
        }
    }

    /**
     * Examples: (0, any index) logs trial_offer_screen_open_26 to Flurry; (1, 1) logs
     * qr_code_after_open_2 to Firebase with the application context; (1, 2) logs nothing.
     */
    public void sendOpenEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_open_26");
                break;
            case 1:
                switch (instance.index) {
                    case 0:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_open_1");
                        break;
                    case 1:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_open_2");
                        break;
                }
                break;
        }
    }

    public void sendCloseEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_close_26");
                break;
            case 1:
                switch (instance.index) {
                    case 0:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_close_1");
                        break;
                    case 1:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_close_2");
                        break;
                }
                break;
        }
    }

    public void sendClickBuyEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                break;
            case 1:
                switch (instance.index) {
                    case 0:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_month_trial_1");
                        break;
                    case 1:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_month_trial_2");
                        break;
                }
                break;
        }
    }

    /**
     * For openType 1 this logs a Flurry event with suffix 30 whatever the index, unlike the other
     * openType 1 branches, which use Firebase.
     */
    public void sendClickBuySuperEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                break;
            case 1:
                FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_30");
                break;
        }
    }

    public void sendSuccessBuyEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_success_buy_26");
                break;
            case 1:
                switch (instance.index) {
                    case 0:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_month_trial_success_1");
                        break;
                    case 1:
                        Analytics.sendFirebaseEvent(App.getContext(), "qr_code_after_month_trial_success_2");
                        break;
                }
                break;
        }
    }

    /**
     * For openType 0 this logs trial_offer_screen_clickbuy_26, the same name that
     * sendClickBuyEvent and sendClickBuySuperEvent log for that type. For openType 1 the inner
     * switch has no cases, so nothing is logged.
     */
    public void sendSuccessBuySuperEvent() {
        switch (instance.openType) {
            case 0:
                int index = instance.index;
                FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                break;
            case 1:
                switch (instance.index) {
                }
                break;
        }
    }

    /**
     * Returns null when initSKU assigned nothing for the stored openType and index.
     */
    public String getSku() {
        return sku;
    }

    public String getSuperSku() {
        return superSku;
    }

    public String getDynamicSku() {
        return dynamicSku;
    }
}
