/*
 * Maps one integer variant index, 0 through 7, to three subscription SKUs, a set of analytics
 * event names and a purchase layout. newInstance builds an object, stores it in a static field and
 * fills its SKUs through that field. The constructor is private, so every object is created that
 * way. The event and layout methods then switch on the object's own index. Each mapped name ends
 * in index plus 18, so index 0 yields suffix 18 and index 7 yields 25. An index outside 0 to 7
 * leaves the SKUs null and makes every event method a no-op, while getXML still returns the last
 * layout.
 */
package com.qr.code.reader.barcode.billing;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.analytics.FlurryAnalytics;

// Each index selects one A/B test variant: its SKUs, analytics events and layout.
public class SubscribeABController {
    /**
     * Variant number, fixed at construction; every switch in the class reads it, initSKU through
     * the static instance and the other methods through this object.
     */
    private final int index;
    /**
     * The three SKUs are null until initSKU runs, stay null for an index outside 0 to 7, and can
     * be replaced afterwards by the setters.
     */
    private String startSku;
    private String basicSku;
    private String superSku;
    /**
     * Holds the most recently created controller, which initSKU writes into; a second newInstance
     * call replaces it, while objects returned earlier keep the SKUs they already received.
     */
    private static SubscribeABController instance;

    /**
     * Private, so objects come only from newInstance, which ensures initSKU has run on each one.
     */
    private SubscribeABController(int index) {
        this.index = index;
    }

    public static SubscribeABController newInstance(int index) {
        instance = new SubscribeABController(index);
        // The instance must be assigned before this call, because initSKU reads and writes the
        // static field rather than a parameter; swapping the two lines would throw a
        // NullPointerException on the first call and fill the previous object on later calls.
        initSKU();
        return instance;
    }

    private static void initSKU() {
        // Example: index 3 sets subscribe_week_21, subscribe_month_21 and subscribe_year_21. There
        // is no default branch, so any other index leaves all three fields null.
        switch (instance.index) {
            case 0:
                instance.startSku = "subscribe_week_18";
                instance.basicSku = "subscribe_month_18";
                instance.superSku = "subscribe_year_18";
                break;
            case 1:
                instance.startSku = "subscribe_week_19";
                instance.basicSku = "subscribe_month_19";
                instance.superSku = "subscribe_year_19";
                break;
            case 2:
                instance.startSku = "subscribe_week_20";
                instance.basicSku = "subscribe_month_20";
                instance.superSku = "subscribe_year_20";
                break;
            case 3:
                instance.startSku = "subscribe_week_21";
                instance.basicSku = "subscribe_month_21";
                instance.superSku = "subscribe_year_21";
                break;
            case 4:
                instance.startSku = "subscribe_week_22";
                instance.basicSku = "subscribe_month_22";
                instance.superSku = "subscribe_year_22";
                break;
            case 5:
                instance.startSku = "subscribe_week_23";
                instance.basicSku = "subscribe_month_23";
                instance.superSku = "subscribe_year_23";
                break;
            case 6:
                instance.startSku = "subscribe_week_24";
                instance.basicSku = "subscribe_month_24";
                instance.superSku = "subscribe_year_24";
                break;
            case 7:
                instance.startSku = "subscribe_week_25";
                instance.basicSku = "subscribe_month_25";
                instance.superSku = "subscribe_year_25";
                break;
        }
    }

    /**
     * Logs the screen-open event for this variant; index 0 sends purchase_activity_opened_18. An
     * index outside 0 to 7 matches no case, so nothing is sent. This method and the event methods
     * below use the same index-to-suffix mapping as initSKU.
     */
    public void sendOpenEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_opened_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_opened_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_opened_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_opened_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_opened_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_opened_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_opened_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_opened_25");
                break;
        }
    }

    /**
     * Logs a tap on the yearly plan, whose SKU superSku holds; index 5 sends
     * purchase_activity_click_subscr_year_23.
     */
    public void sendClickYearEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_year_25");
                break;
        }
    }

    /**
     * Logs a tap on the monthly plan, whose SKU basicSku holds; index 1 sends
     * purchase_activity_click_subscr_month_19.
     */
    public void sendClickMonthEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_month_25");
                break;
        }
    }

    /**
     * Logs a tap on the weekly plan, whose SKU startSku holds; index 7 sends
     * purchase_activity_click_subscr_week_25.
     */
    public void sendClickWeekEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_click_subscr_week_25");
                break;
        }
    }

    /**
     * Logs a completed weekly purchase under a name distinct from the click event, so taps and
     * purchases can be counted apart; index 4 sends purchase_activity_success_buy_subscr_week_22.
     */
    public void sendSuccessBuyWeekEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_week_25");
                break;
        }
    }

    /**
     * Monthly counterpart of the purchase event above; index 6 sends
     * purchase_activity_success_buy_subscr_month_24.
     */
    public void sendSuccessBuyMonthEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_month_25");
                break;
        }
    }

    /**
     * Yearly counterpart; index 2 sends purchase_activity_success_buy_subscr_year_20.
     */
    public void sendSuccessBuyYearEvent() {
        switch (index) {
            case 0:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_18");
                break;
            case 1:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_19");
                break;
            case 2:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_20");
                break;
            case 3:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_21");
                break;
            case 4:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_22");
                break;
            case 5:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_23");
                break;
            case 6:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_24");
                break;
            case 7:
                FlurryAnalytics.sendEvent("purchase_activity_success_buy_subscr_year_25");
                break;
        }
    }

    /**
     * Returns the layout resource id for this variant's purchase screen; index 2 gives
     * R.layout.activity_subs_20.
     */
    public int getXML() {
        int layout;
        switch (index) {
            case 0:
                layout = R.layout.activity_subs_18;
                break;
            case 1:
                layout = R.layout.activity_subs_19;
                break;
            case 2:
                layout = R.layout.activity_subs_20;
                break;
            case 3:
                layout = R.layout.activity_subs_21;
                break;
            case 4:
                layout = R.layout.activity_subs_22;
                break;
            case 5:
                layout = R.layout.activity_subs_23;
                break;
            case 6:
                layout = R.layout.activity_subs_24;
                break;
            // Unlike the other switches, this one has a default. Index 7 and any out-of-range
            // value such as -1 or 8 get activity_subs_25, so the screen still receives a layout
            // even when its SKUs are null.
            default:
                layout = R.layout.activity_subs_25;
                break;
        }
        return layout;
    }

    /**
     * Returns the weekly SKU, or null when the index was outside 0 to 7 and no setter has run
     * since.
     */
    public String getStartSku() {
        return startSku;
    }

    /**
     * Overrides the SKU chosen by initSKU for this object only; the event names stay tied to index
     * and do not follow the setters.
     */
    public void setStartSku(String startSku) {
        this.startSku = startSku;
    }

    public String getBasicSku() {
        return basicSku;
    }

    public void setBasicSku(String basicSku) {
        this.basicSku = basicSku;
    }

    public String getSuperSku() {
        return superSku;
    }

    public void setSuperSku(String superSku) {
        this.superSku = superSku;
    }
}
