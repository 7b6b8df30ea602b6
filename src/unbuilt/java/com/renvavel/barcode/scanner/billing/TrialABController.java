/*
 * Chooses trial-offer SKUs and analytics events for a trial screen from two numbers, an open type
 * and a variant index. newInstance stores the new controller in a static field and initSKU fills
 * its SKUs through that field. The send methods also read openType and index from the static field
 * rather than from the object they are called on, so they report for the most recently created
 * controller. Open type 0 ignores the index, sets all three SKUs and uses Flurry names ending in
 * 26. Open type 1 branches on the index and sends events to Firebase through Analytics, with one
 * Flurry event.
 */
package com.renvavel.barcode.scanner.billing;

import android.util.Log;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.analytics.FlurryAnalytics;
import com.renvavel.barcode.scanner.helper.Analytics;

public class TrialABController {

    /**
     * Last controller built by newInstance; initSKU and every send method dereference it, so
     * calling them before any newInstance throws NullPointerException.
     */
    private static TrialABController instance;

    /**
     * Main trial SKU; set for open type 0, and for open type 1 only when the index is 3 or 4,
     * otherwise null.
     */
    private String sku;
    /**
     * Set only for open type 0; null for open type 1.
     */
    private String superSku;
    /**
     * Set only for open type 0, alongside superSku.
     */
    private String dynamicSku;

    private final int openType;
    private final int index;

    /**
     * Public, so an object can be built without newInstance. Such an object gets no SKUs, and its
     * send methods still act on the static instance.
     */
    public TrialABController(int openType, int index) {
        this.openType = openType;
        this.index = index;
    }

    /**
     * Publishes the controller before initSKU runs, since initSKU reads the static field. For
     * example, newInstance(1, 4) sets sku to sub_qr_after_month_trial_4 and leaves superSku and
     * dynamicSku null.
     */
    public static TrialABController newInstance(int openType, int index) {
        instance = new TrialABController(openType, index);
        initSKU();
        return instance;
    }

    /**
     * Logs the index under the devlog tag, then sets SKUs on the static instance. Because it is
     * public, a repeat call refills the newest controller, not the one the caller may hold.
     */
    public static void initSKU() {
        Log.d("devlog", String.valueOf(instance.index));
        switch (instance.openType) {
            case 0:
                // Only a default branch, so open type 0 gets the same three SKUs for any index.
                switch (instance.index) {
                    default:
                        instance.sku = "sub_qr_before_month_trial_30";
                        instance.superSku = "sub_qr_before_month_30";
                        instance.dynamicSku = "sub_qr_before_month_discount_30";
                        break;
                }
                break;
            case 1:
                // Handles indexes 3 and 4 only; any other index under open type 1 leaves sku null,
                // and an open type other than 0 or 1 sets nothing.
                switch (instance.index) {
                    case 3:
                        instance.sku = "sub_qr_after_month_trial_3";
                        break;
                    case 4:
                        instance.sku = "sub_qr_after_month_trial_4";
                        break;
                }
                break;
        }
    }

    /**
     * Open type 0 sends the Flurry open event whatever the index. Open type 1 sends a Firebase
     * event with App.getContext() only for index 0 or 1, and nothing otherwise.
     */
    public void sendOpenEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_open_26");
                        break;
                }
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

    /**
     * Same branching as sendOpenEvent, with the close event names.
     */
    public void sendCloseEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_close_26");
                        break;
                }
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

    /**
     * Same branching as sendOpenEvent; for open type 1 and index 1 it sends
     * qr_code_after_month_trial_2 to Firebase.
     */
    public void sendClickBuyEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                        break;
                }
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
     * For open type 1 the index is not consulted: any index sends the Flurry event ending in 30.
     */
    public void sendClickBuySuperEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                        break;
                }
                break;
            case 1:
                FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_30");
                break;
        }
    }

    /**
     * Same branching as sendOpenEvent, with the success event names.
     */
    public void sendSuccessBuyEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_success_buy_26");
                        break;
                }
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
     * Only open type 0 emits an event here; open type 1 sends nothing for any index.
     */
    public void sendSuccessBuySuperEvent() {
        switch (instance.openType) {
            case 0:
                switch (instance.index) {
                    default:
                        FlurryAnalytics.sendEvent("trial_offer_screen_clickbuy_26");
                        break;
                }
                break;
            case 1:
                switch (instance.index) {
                    case 0:
                        break;
                    case 1:
                        break;
                }
                break;
        }
    }


    /**
     * Null unless initSKU assigned it for this open type and index.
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
