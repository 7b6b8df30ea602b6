/*
 * Maps one A/B variant number (0 to 7) to three subscription SKUs, a purchase-screen layout
 * resource and a set of Flurry analytics event names. The factory newInstance builds the
 * controller, stores it in a static field and then has initSKU fill the SKU fields through that
 * field, so the constructor alone leaves them null. The event methods and getXML each switch on
 * the same index. Within one variant all the strings share one numeric suffix equal to the index
 * plus 18, so variant 0 uses 18 and variant 7 uses 25.
 */
package com.renvavel.barcode.scanner.billing;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.analytics.FlurryAnalytics;

public class SubscribeABController {

    /**
     * Most recently created controller; each newInstance call replaces it, and initSKU reads and
     * writes only this field, not an object passed to it.
     */
    private static SubscribeABController instance;

    /**
     * Week-tier SKU, set by initSKU from the index or later by setStartSku; stays null when the
     * index is outside 0 to 7.
     */
    private String startSku;
    /**
     * Month-tier SKU, filled the same way as startSku.
     */
    private String basicSku;
    /**
     * Year-tier SKU, filled the same way as startSku.
     */
    private String superSku;

    /**
     * Variant selector fixed at construction; every switch in the class branches on it, and values
     * outside 0 to 7 match no case except in getXML.
     */
    private final int index;

    /**
     * Private, so newInstance is the only way to build one, and initSKU runs before any SKU can be
     * read.
     */
    private SubscribeABController(int index) {
        this.index = index;
    }

    /**
     * Assigns the static field before calling initSKU because initSKU works only on that field;
     * reversing the two lines would fill the previous controller or throw on the first call.
     * Example: newInstance(2) yields subscribe_week_20, subscribe_month_20 and subscribe_year_20.
     */
    public static SubscribeABController newInstance(int index) {
        instance = new SubscribeABController(index);
        initSKU();
        return instance;
    }


    /**
     * Sets the week, month and year SKUs of the static instance, each ending in the index plus 18,
     * so index 5 gives subscribe_week_23, subscribe_month_23 and subscribe_year_23. There is no
     * default branch, so an index outside 0 to 7 leaves all three null.
     */
    private static void initSKU() {
        switch (instance.index) {
            case 0:
                instance.startSku   = "subscribe_week_18";
                instance.basicSku   = "subscribe_month_18";
                instance.superSku   = "subscribe_year_18";
                break;
            case 1:
                instance.startSku   = "subscribe_week_19";
                instance.basicSku   = "subscribe_month_19";
                instance.superSku   = "subscribe_year_19";
                break;
            case 2:
                instance.startSku   = "subscribe_week_20";
                instance.basicSku   = "subscribe_month_20";
                instance.superSku   = "subscribe_year_20";
                break;
            case 3:
                instance.startSku   = "subscribe_week_21";
                instance.basicSku   = "subscribe_month_21";
                instance.superSku   = "subscribe_year_21";
                break;
            case 4:
                instance.startSku   = "subscribe_week_22";
                instance.basicSku   = "subscribe_month_22";
                instance.superSku   = "subscribe_year_22";
                break;
            case 5:
                instance.startSku   = "subscribe_week_23";
                instance.basicSku   = "subscribe_month_23";
                instance.superSku   = "subscribe_year_23";
                break;
            case 6:
                instance.startSku   = "subscribe_week_24";
                instance.basicSku   = "subscribe_month_24";
                instance.superSku   = "subscribe_year_24";
                break;
            case 7:
                instance.startSku   = "subscribe_week_25";
                instance.basicSku   = "subscribe_month_25";
                instance.superSku   = "subscribe_year_25";
                break;
        }
    }

    /**
     * Logs the purchase-screen opened event with suffix index plus 18; an index outside 0 to 7
     * sends nothing. Unlike initSKU, this and the other event methods read this.index rather than
     * the static instance.
     */
    public void sendOpenEvent() {
        switch (this.index) {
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
     * Reports a tap on the year option with the same index-to-suffix mapping, so index 0 sends
     * purchase_activity_click_subscr_year_18.
     */
    public void sendClickYearEvent() {
        switch (this.index) {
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
     * Month-option counterpart of sendClickYearEvent; index 3 sends
     * purchase_activity_click_subscr_month_21.
     */
    public void sendClickMonthEvent() {
        switch (this.index) {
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
     * Week-option counterpart; index 7 sends purchase_activity_click_subscr_week_25, and an
     * out-of-range index sends nothing.
     */
    public void sendClickWeekEvent() {
        switch (this.index) {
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
     * Only maps the index to the completed week purchase event name, for example index 6 to
     * purchase_activity_success_buy_subscr_week_24.
     */
    public void sendSuccessBuyWeekEvent() {
        switch (this.index) {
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
     * Month counterpart of sendSuccessBuyWeekEvent; index 1 sends
     * purchase_activity_success_buy_subscr_month_19.
     */
    public void sendSuccessBuyMonthEvent() {
        switch (this.index) {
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
     * Year counterpart; index 4 sends purchase_activity_success_buy_subscr_year_22.
     */
    public void sendSuccessBuyYearEvent() {
        switch (this.index) {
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
     * Returns the layout resource id for this variant's purchase screen. Case 7 shares the default
     * branch, so any index outside 0 to 6, including negatives and values above 7, gets
     * activity_subs_25. The SKU and event methods instead do nothing for such values.
     */
    public int getXML() {
        switch (this.index) {
            case 0:
                return R.layout.activity_subs_18;
            case 1:
                return R.layout.activity_subs_19;
            case 2:
                return R.layout.activity_subs_20;
            case 3:
                return R.layout.activity_subs_21;
            case 4:
                return R.layout.activity_subs_22;
            case 5:
                return R.layout.activity_subs_23;
            case 6:
                return R.layout.activity_subs_24;
            case 7:
            default:
                return R.layout.activity_subs_25;
        }
    }

    /**
     * Null if the index matched no case in initSKU.
     */
    public String getStartSku() {
        return startSku;
    }

    /**
     * Overrides the SKU chosen by initSKU on this object only; a later newInstance call builds a
     * fresh object, so the override does not carry over.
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
