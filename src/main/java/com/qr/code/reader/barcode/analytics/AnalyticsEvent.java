/*
 * Holds the fixed event-name strings that other code passes when it records trial offer and
 * purchase screen events; nothing here runs, so the class is only a table of constants. Each value
 * is made of a family prefix, an action word and a trailing screen number, so one screen number
 * ties together its open, close, click and success events. The trial family numbers its screens 1
 * to 3, 5 to 17, 26 to 30 and 44, plus 77 for the buy events only. The purchase family uses 18 to
 * 25, so no number appears in both families.
 */
package com.qr.code.reader.barcode.analytics;

/**
 * Every field is public static final String set to a literal, so Java treats each one as a
 * compile-time constant and copies its text into the calling classes when they are compiled. After
 * a value is edited, those callers must be recompiled or they keep the old string. All values in
 * the class are distinct, so each recorded name traces back to exactly one constant.
 */
public class AnalyticsEvent {
    //TRIAL OFFER SCREENS
    //OPEN
    public static final String OPEN_TRIAL_OFFER_SCREEN_1 = "trial_offer_screen_open_1";
    /**
     * Open values read trial_offer_screen_open_ followed by the screen number. The constant name
     * puts OPEN first and ends with the same number, so OPEN_TRIAL_OFFER_SCREEN_2 yields
     * trial_offer_screen_open_2.
     */
    public static final String OPEN_TRIAL_OFFER_SCREEN_2 = "trial_offer_screen_open_2";
    public static final String OPEN_TRIAL_OFFER_SCREEN_3 = "trial_offer_screen_open_3";
    /**
     * Number 4 has no constant in any trial group, so the sequence goes straight from 3 to 5 here
     * and again in the close, click and success groups below.
     */
    public static final String OPEN_TRIAL_OFFER_SCREEN_5 = "trial_offer_screen_open_5";
    public static final String OPEN_TRIAL_OFFER_SCREEN_6 = "trial_offer_screen_open_6";
    public static final String OPEN_TRIAL_OFFER_SCREEN_7 = "trial_offer_screen_open_7";
    public static final String OPEN_TRIAL_OFFER_SCREEN_8 = "trial_offer_screen_open_8";
    public static final String OPEN_TRIAL_OFFER_SCREEN_9 = "trial_offer_screen_open_9";
    public static final String OPEN_TRIAL_OFFER_SCREEN_10 = "trial_offer_screen_open_10";
    public static final String OPEN_TRIAL_OFFER_SCREEN_11 = "trial_offer_screen_open_11";
    public static final String OPEN_TRIAL_OFFER_SCREEN_12 = "trial_offer_screen_open_12";
    public static final String OPEN_TRIAL_OFFER_SCREEN_13 = "trial_offer_screen_open_13";
    public static final String OPEN_TRIAL_OFFER_SCREEN_14 = "trial_offer_screen_open_14";
    public static final String OPEN_TRIAL_OFFER_SCREEN_15 = "trial_offer_screen_open_15";
    public static final String OPEN_TRIAL_OFFER_SCREEN_16 = "trial_offer_screen_open_16";
    public static final String OPEN_TRIAL_OFFER_SCREEN_17 = "trial_offer_screen_open_17";
    /**
     * The numbers skip from 17 to 26 here. Numbers 18 through 25 are used by the purchase-screen
     * constants further down, so each number names only one screen across the whole class.
     */
    public static final String OPEN_TRIAL_OFFER_SCREEN_26 = "trial_offer_screen_open_26";
    public static final String OPEN_TRIAL_OFFER_SCREEN_27 = "trial_offer_screen_open_27";
    public static final String OPEN_TRIAL_OFFER_SCREEN_28 = "trial_offer_screen_open_28";
    public static final String OPEN_TRIAL_OFFER_SCREEN_29 = "trial_offer_screen_open_29";
    public static final String OPEN_TRIAL_OFFER_SCREEN_30 = "trial_offer_screen_open_30";
    /**
     * 44 is the last open event, which gives the open group 22 constants. The close group below
     * repeats exactly the same numbers.
     */
    public static final String OPEN_TRIAL_OFFER_SCREEN_44 = "trial_offer_screen_open_44";
    //CLOSE
    public static final String CLOSE_TRIAL_OFFER_SCREEN_1 = "trial_offer_screen_close_1";
    /**
     * Close values swap open for close in the same pattern, so CLOSE_TRIAL_OFFER_SCREEN_13 gives
     * trial_offer_screen_close_13. This group matches the open group number for number.
     */
    public static final String CLOSE_TRIAL_OFFER_SCREEN_2 = "trial_offer_screen_close_2";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_3 = "trial_offer_screen_close_3";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_5 = "trial_offer_screen_close_5";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_6 = "trial_offer_screen_close_6";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_7 = "trial_offer_screen_close_7";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_8 = "trial_offer_screen_close_8";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_9 = "trial_offer_screen_close_9";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_10 = "trial_offer_screen_close_10";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_11 = "trial_offer_screen_close_11";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_12 = "trial_offer_screen_close_12";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_13 = "trial_offer_screen_close_13";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_14 = "trial_offer_screen_close_14";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_15 = "trial_offer_screen_close_15";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_16 = "trial_offer_screen_close_16";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_17 = "trial_offer_screen_close_17";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_26 = "trial_offer_screen_close_26";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_27 = "trial_offer_screen_close_27";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_28 = "trial_offer_screen_close_28";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_29 = "trial_offer_screen_close_29";
    public static final String CLOSE_TRIAL_OFFER_SCREEN_30 = "trial_offer_screen_close_30";
    /**
     * The close group ends at 44, like the open group, and also holds 22 constants.
     */
    public static final String CLOSE_TRIAL_OFFER_SCREEN_44 = "trial_offer_screen_close_44";
    //CLICK BUY TRIAL OFFER SCREEN
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_1 = "trial_offer_screen_clickbuy_1";
    /**
     * The constant names spell CLICK_BUY with an underscore, but the value joins the words as
     * clickbuy. Code that matches on the text must look for trial_offer_screen_clickbuy_ rather
     * than click_buy; for example, CLICK_BUY_TRIAL_OFFER_SCREEN_6 gives
     * trial_offer_screen_clickbuy_6.
     */
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_2 = "trial_offer_screen_clickbuy_2";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_3 = "trial_offer_screen_clickbuy_3";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_5 = "trial_offer_screen_clickbuy_5";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_6 = "trial_offer_screen_clickbuy_6";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_7 = "trial_offer_screen_clickbuy_7";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_8 = "trial_offer_screen_clickbuy_8";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_9 = "trial_offer_screen_clickbuy_9";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_10 = "trial_offer_screen_clickbuy_10";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_11 = "trial_offer_screen_clickbuy_11";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_12 = "trial_offer_screen_clickbuy_12";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_13 = "trial_offer_screen_clickbuy_13";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_14 = "trial_offer_screen_clickbuy_14";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_15 = "trial_offer_screen_clickbuy_15";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_16 = "trial_offer_screen_clickbuy_16";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_17 = "trial_offer_screen_clickbuy_17";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_26 = "trial_offer_screen_clickbuy_26";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_27 = "trial_offer_screen_clickbuy_27";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_28 = "trial_offer_screen_clickbuy_28";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_29 = "trial_offer_screen_clickbuy_29";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_30 = "trial_offer_screen_clickbuy_30";
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_44 = "trial_offer_screen_clickbuy_44";
    /**
     * 77 appears only in the click and success groups of the trial family; neither the open nor
     * the close group defines it. This group therefore holds 23 entries against 22 for open and
     * close.
     */
    public static final String CLICK_BUY_TRIAL_OFFER_SCREEN_77 = "trial_offer_screen_clickbuy_77";
    //SUCCESS BUY TRIAL OFFER SCREEN
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_1 = "trial_offer_screen_success_buy_1";
    /**
     * Success values keep the underscore, as in trial_offer_screen_success_buy_, unlike the
     * clickbuy form above. For example, SUCCESS_BUY_TRIAL_OFFER_SCREEN_9 gives
     * trial_offer_screen_success_buy_9.
     */
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_2 = "trial_offer_screen_success_buy_2";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_3 = "trial_offer_screen_success_buy_3";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_5 = "trial_offer_screen_success_buy_5";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_6 = "trial_offer_screen_success_buy_6";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_7 = "trial_offer_screen_success_buy_7";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_8 = "trial_offer_screen_success_buy_8";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_9 = "trial_offer_screen_success_buy_9";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_10 = "trial_offer_screen_success_buy_10";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_11 = "trial_offer_screen_success_buy_11";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_12 = "trial_offer_screen_success_buy_12";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_13 = "trial_offer_screen_success_buy_13";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_14 = "trial_offer_screen_success_buy_14";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_15 = "trial_offer_screen_success_buy_15";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_16 = "trial_offer_screen_success_buy_16";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_17 = "trial_offer_screen_success_buy_17";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_26 = "trial_offer_screen_success_buy_26";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_27 = "trial_offer_screen_success_buy_27";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_28 = "trial_offer_screen_success_buy_28";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_29 = "trial_offer_screen_success_buy_29";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_30 = "trial_offer_screen_success_buy_30";
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_44 = "trial_offer_screen_success_buy_44";
    /**
     * Pairs with CLICK_BUY_TRIAL_OFFER_SCREEN_77 above, the only other constant that ends in 77.
     * That brings this group to 23 entries.
     */
    public static final String SUCCESS_BUY_TRIAL_OFFER_SCREEN_77 = "trial_offer_screen_success_buy_77";

    //PURCHASE SCREENS
    //OPEN
    public static final String PURCHASE_ACTIVITY_OPENED_18 = "purchase_activity_opened_18";
    /**
     * Purchase screens use a different prefix, purchase_activity_, and the past-tense action
     * opened rather than open. The eight numbers run from 18 through 25 without gaps.
     */
    public static final String PURCHASE_ACTIVITY_OPENED_19 = "purchase_activity_opened_19";
    public static final String PURCHASE_ACTIVITY_OPENED_20 = "purchase_activity_opened_20";
    public static final String PURCHASE_ACTIVITY_OPENED_21 = "purchase_activity_opened_21";
    public static final String PURCHASE_ACTIVITY_OPENED_22 = "purchase_activity_opened_22";
    public static final String PURCHASE_ACTIVITY_OPENED_23 = "purchase_activity_opened_23";
    public static final String PURCHASE_ACTIVITY_OPENED_24 = "purchase_activity_opened_24";
    /**
     * 25 is the last purchase screen number. Each of the screens 18 to 25 then gets three click
     * constants and three success constants below, one for each period.
     */
    public static final String PURCHASE_ACTIVITY_OPENED_25 = "purchase_activity_opened_25";

    //CLICK BUY
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_18 = "purchase_activity_click_subscr_year_18";
    /**
     * Each purchase click value adds a subscr segment that the constant name leaves out; for
     * example, PURCHASE_ACTIVITY_CLICK_MONTH_18 gives purchase_activity_click_subscr_month_18. The
     * constants come in runs of three, ordered year, month, week, for each screen number.
     */
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_18 = "purchase_activity_click_subscr_month_18";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_18 = "purchase_activity_click_subscr_week_18";
    /**
     * Screen 19 starts the next run of three. The group holds 8 screens times 3 periods, which is
     * 24 constants.
     */
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_19 = "purchase_activity_click_subscr_year_19";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_19 = "purchase_activity_click_subscr_month_19";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_19 = "purchase_activity_click_subscr_week_19";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_20 = "purchase_activity_click_subscr_year_20";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_20 = "purchase_activity_click_subscr_month_20";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_20 = "purchase_activity_click_subscr_week_20";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_21 = "purchase_activity_click_subscr_year_21";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_21 = "purchase_activity_click_subscr_month_21";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_21 = "purchase_activity_click_subscr_week_21";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_22 = "purchase_activity_click_subscr_year_22";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_22 = "purchase_activity_click_subscr_month_22";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_22 = "purchase_activity_click_subscr_week_22";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_23 = "purchase_activity_click_subscr_year_23";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_23 = "purchase_activity_click_subscr_month_23";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_23 = "purchase_activity_click_subscr_week_23";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_24 = "purchase_activity_click_subscr_year_24";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_24 = "purchase_activity_click_subscr_month_24";
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_24 = "purchase_activity_click_subscr_week_24";
    public static final String PURCHASE_ACTIVITY_CLICK_YEAR_25 = "purchase_activity_click_subscr_year_25";
    public static final String PURCHASE_ACTIVITY_CLICK_MONTH_25 = "purchase_activity_click_subscr_month_25";
    /**
     * The week constant for screen 25 is the last click constant and closes the 24-entry group.
     * Its value is purchase_activity_click_subscr_week_25.
     */
    public static final String PURCHASE_ACTIVITY_CLICK_WEEK_25 = "purchase_activity_click_subscr_week_25";
    //Success buy
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_18 = "purchase_activity_success_buy_subscr_year_18";
    /**
     * Success values follow the click pattern with success_buy in place of click; for example,
     * PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_18 gives purchase_activity_success_buy_subscr_year_18.
     * The order is again year, month, week for each screen.
     */
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_18 = "purchase_activity_success_buy_subscr_month_18";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_18 = "purchase_activity_success_buy_subscr_week_18";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_19 = "purchase_activity_success_buy_subscr_year_19";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_19 = "purchase_activity_success_buy_subscr_month_19";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_19 = "purchase_activity_success_buy_subscr_week_19";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_20 = "purchase_activity_success_buy_subscr_year_20";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_20 = "purchase_activity_success_buy_subscr_month_20";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_20 = "purchase_activity_success_buy_subscr_week_20";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_21 = "purchase_activity_success_buy_subscr_year_21";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_21 = "purchase_activity_success_buy_subscr_month_21";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_21 = "purchase_activity_success_buy_subscr_week_21";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_22 = "purchase_activity_success_buy_subscr_year_22";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_22 = "purchase_activity_success_buy_subscr_month_22";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_22 = "purchase_activity_success_buy_subscr_week_22";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_23 = "purchase_activity_success_buy_subscr_year_23";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_23 = "purchase_activity_success_buy_subscr_month_23";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_23 = "purchase_activity_success_buy_subscr_week_23";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_24 = "purchase_activity_success_buy_subscr_year_24";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_24 = "purchase_activity_success_buy_subscr_month_24";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_24 = "purchase_activity_success_buy_subscr_week_24";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_YEAR_25 = "purchase_activity_success_buy_subscr_year_25";
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH_25 = "purchase_activity_success_buy_subscr_month_25";
    /**
     * The success group ends with the week constant for screen 25, giving 24 constants. They match
     * the click group one for one by period and screen number.
     */
    public static final String PURCHASE_ACTIVITY_SUCCESS_BUY_WEEK_25 = "purchase_activity_success_buy_subscr_week_25";

}
