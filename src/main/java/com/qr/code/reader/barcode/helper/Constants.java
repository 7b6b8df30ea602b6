/*
 * Collects fixed values as static fields on one holder class: ad unit and placement identifiers,
 * web and support addresses, two shared date formatters, and the prefixes and field tags for the
 * text payloads of phone, SMS, location, email, Wi-Fi, calendar-event and contact QR codes. It
 * also holds event-name strings and four numbered color tables. Nested static classes group the
 * tags by payload kind, so callers write Constants.WiFi.WIFI_SSID and the like. Nothing here runs
 * except static initialization. Fields and static blocks run in textual order on the class's first
 * use, so the UTC zone is set on the event formatter before any caller can read it.
 */
package com.qr.code.reader.barcode.helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every member is static, so it is reached through the class name. Loading the class on the first
 * such access runs all the initializers below exactly once.
 */
public class Constants {
    /**
     * Written as a long literal, so arithmetic with other long values, such as timestamps, stays
     * in 64 bits instead of overflowing an int.
     */
    public static final long BANNER_CHECK_COOLDOWN = 5000L;
    /**
     * One service key, then one identifier each for the banner, interstitial and app-open ad
     * kinds. The _SECOND fields below repeat the same three kinds as a separate set, so code
     * choosing between sets must pick matching fields from one group.
     */
    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    public static final String ADMOB_BANNER_KEY = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String ADMOB_INTER_KEY = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String ADMOB_AOA = "YOUR_ADMOB_APP_OPEN_UNIT_ID";

    /**
     * Second set of the same three ad kinds, kept apart so one set can be swapped without touching
     * the other.
     */
    public static final String ADMOB_BANNER_KEY_SECOND = "YOUR_ADMOB_BANNER_UNIT_ID_SECOND";
    public static final String ADMOB_INTER_KEY_SECOND = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_SECOND";
    public static final String ADMOB_AOA_SECOND = "YOUR_ADMOB_APP_OPEN_UNIT_ID_SECOND";

    /**
     * Addresses are stored whole, with their scheme, so they can be handed to a browser or mail
     * intent without further building.
     */
    public static final String TERMS_URL = "https://qrapp.example/qr/qr_terms.html";
    public static final String PRIVACY_URL = "https://qrapp.example/qr/qr_privacy.html";
    public static final String SUPPORT_EMAIL = "support@qrapp.example";
    public static final String PURCHASE_CANCEL_SITE = "https://support.google.com/googleplay/workflow/9827184?hl=en";

    /**
     * Double-brace initialization creates an anonymous ArrayList subclass and fills it in its
     * instance initializer. The result is an ordinary mutable list with one entry, and the field
     * is not final.
     */
    public static List<String> FB_BANNER_PLACEMENT = new ArrayList<String>() {{
        add("YOUR_FB_BANNER_PLACEMENT_ID");
    }};

    /**
     * Four identifiers kept in insertion order, so index 0 is the first added and index 3 the
     * last. Asking for index 4 or higher throws IndexOutOfBoundsException.
     */
    public static List<String> FB_NATIVE_PLACEMENT = new ArrayList<String>() {{
        add("YOUR_FB_NATIVE_PLACEMENT_ID_1");
        add("YOUR_FB_NATIVE_PLACEMENT_ID_2");
        add("YOUR_FB_NATIVE_PLACEMENT_ID_3");
        add("YOUR_FB_NATIVE_PLACEMENT_ID_4");
    }};

    /**
     * The one-argument SimpleDateFormat constructor takes the default locale and time zone at
     * class-load time. The month abbreviation therefore follows that locale, and times show in
     * local 24-hour form, with the day unpadded and a four-digit year.
     */
    public static SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("d MMM yyyy HH:mm");
    /**
     * The quoted 'T' and 'Z' are printed literally rather than read as pattern letters. The output
     * is eight date digits, a T, six time digits and a trailing Z, the compact UTC form iCalendar
     * uses.
     */
    public static SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

    static {
        // The literal Z only claims UTC, so the zone must actually be UTC. Without this line the
        // formatter would print local time under a UTC marker. This static block runs after the
        // field above is assigned, because static initializers run in source order.
        EVENT_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Shared separators for building and splitting payloads: newline between lines, semicolon and
     * colon inside fields.
     */
    public static String NEW_LINE = "\n";
    public static String SEMICOLON = ";";
    public static String COLON = ":";

    /**
     * Scheme-like prefix for a social profile payload, followed by the handle or address text.
     */
    public static class Facebook {
        public static String FACEBOOK_PREFIX = "facebook:";
    }

    public static class Twitter {
        public static String TWITTER_PREFIX = "twitter:";
    }

    public static class Instagram {
        public static String INSTAGRAM_PREFIX = "instagram:";
    }

    /**
     * tel: is the standard URI scheme for phone numbers, so a payload starting with it can be
     * dialled as-is.
     */
    public static class Phone {
        public static String PHONE_PREFIX = "tel:";
    }

    /**
     * geo: is the standard URI scheme for locations, followed by latitude and longitude separated
     * by a comma.
     */
    public static class Location {
        public static String LOCATION_PREFIX = "geo:";
    }

    /**
     * Calendar events use iCalendar VEVENT blocks. The payload opens with EVENT_START_PREFIX and
     * closes with EVENT_END_PREFIX, and the property prefixes in between each start a line.
     */
    public static class Event {
        public static String EVENT_START_PREFIX = "BEGIN:VEVENT";
        public static String EVENT_END_PREFIX = "END:VEVENT";
        public static String EVENT_SUMMARY = "SUMMARY:";
        public static String EVENT_LOCATION = "LOCATION:";
        public static String EVENT_DESCRIPTION = "DESCRIPTION:";
        /**
         * In their UTC form these two properties take values in the same compact layout that
         * EVENT_DATE_FORMAT produces.
         */
        public static String EVENT_DTSTART = "DTSTART:";
        public static String EVENT_DTEND = "DTEND:";
    }

    /**
     * smsto: is followed by the number, and optionally by a colon and the message text, which is
     * where COLON applies.
     */
    public static class SMS {
        public static String SMS_PREFIX = "smsto:";
    }

    /**
     * Email payloads come in two encodings. The first is a mailto URI whose extras are query
     * parameters. The second is a MATMSG record with tagged fields.
     */
    public static class Email {
        public static String EMAIL_PREFIX = "mailto:";
        /**
         * MATMSG records carry the TO:, SUB: and BODY: tags below, each field ending in a
         * semicolon.
         */
        public static String EMAIL_PREFIX_1 = "MATMSG:";
        public static String EMAIL_MATMSG_TO = "TO:";
        public static String EMAIL_MATMSG_SUBJECT = "SUB:";
        public static String EMAIL_MATMSG_BODY = "BODY:";
        /**
         * Bare mailto query parameter names, without the '?', '&' or '=' that surround them in a
         * URI. Code building or parsing a URI must add or strip those itself.
         */
        public static String EMAIL_SUBJECT = "subject";
        public static String EMAIL_CC = "cc";
        public static String EMAIL_BCC = "bcc";
        public static String EMAIL_BODY = "body";
    }

    /**
     * Wi-Fi payloads begin with WIFI: and then list tagged fields: security type, network name,
     * password and hidden flag, each ending in a semicolon.
     */
    public static class WiFi {
        public static String WIFI_PREFIX = "WIFI:";
        public static String WIFI_TYPE = "T:";
        public static String WIFI_SSID = "S:";
        public static String WIFI_PASS = "P:";
        /**
         * The hidden-network tag carries a true or false value. It can be left out for visible
         * networks.
         */
        public static String WIFI_HIDDEN = "H:";
    }

    /**
     * Contact payloads are vCard blocks, from CONTACT_START_PREFIX to CONTACT_END_PREFIX, one
     * property per line.
     */
    public static class Contacts {
        public static String CONTACT_START_PREFIX = "BEGIN:VCARD";
        public static String CONTACT_END_PREFIX = "END:VCARD";
        /**
         * Unlike the other contact tags, this is a complete line with its value included, not a
         * prefix waiting for a value.
         */
        public static String CONTACT_VERSION = "VERSION:3.0";
        public static String CONTACT_NAME = "N:";
        public static String CONTACT_TITLE = "TITLE:";
        public static String CONTACT_TEL = "TEL:";
        public static String CONTACT_ADR = "ADR:";
        public static String CONTACT_EMAIL = "EMAIL:";
        public static String CONTACT_URL = "URL:";
        public static String CONTACT_ORG = "ORG:";
        public static String CONTACT_NOTE = "NOTE:";
    }

    /**
     * Event-name strings. The string value, not the constant's name, is what leaves this class, so
     * renaming a constant is harmless but editing a value changes the name any consumer sees. Some
     * of these are final and others are not.
     */
    public static class Events {
        public static String INTER_OPEN = "qr_code_ads_int_open";
        public static String CLK = "clk";
        public static String BANNER_OPEN = "qr_code_ads_banner_open";
        public static String AOA_OPEN = "qr_code_ads_aoa_open";
        public static String QR_CODE_ADS_MREC_OPEN = "qr_code_ads_mrec_open";
        public static String QR_CODE_ADS_INT_MODAL_OPEN = "qr_code_ads_int_modal_open";

        /**
         * The values in this group do not all share the qr_code_ prefix. For example,
         * QR_CODE_FIRST_OPEN_SDK_LESS_32 starts with first_open. Matching must use the exact
         * value.
         */
        public static String QR_RATEUS_SCANSCREEN = "qr_rateus_scanscreen";
        public static String QR_FIRST_OPEN = "qr_first_open";
        public static final String QR_CODE_NEW_SPLASH_OPEN = "qr_splash_open";
        public static final String QR_CODE_NEW_ONB_SCREEN1_OPEN = "qr_onb_1_open";
        public static final String QR_CODE_NEW_ONB_SCREEN2_OPEN = "qr_onb2_open";
        public static final String QR_CODE_NEW_ONB_SCREEN3_OPEN = "qr_onb3_open";
        public static String QR_CODE_FIRST_OPEN_TOP_DEVICES = "qr_code_first_open_top_devices";
        public static String QR_CODE_FIRST_OPEN_SDK_OVER_33 = "qr_code_first_open_sdk_over_33";
        public static String QR_CODE_FIRST_OPEN_SDK_LESS_32 = "first_open_sdk_less_32";
        public static String QR_CODE_BEFORE_OPEN = "qr_code_before_open";
        public static final String QR_CODE_BEFORE_OPEN_1 = "qr_code_before_open_1";
        public static final String QR_CODE_BEFORE_OPEN_2 = "qr_code_before_open_2";
        public static final String QR_CODE_BEFORE_OPEN_3 = "qr_code_before_open_3";
        public static final String QR_CODE_BEFORE_OPEN_4 = "qr_code_before_open_4";

        /**
         * Suffix numbers here are part of the value text. A caller choosing among the _1 to _4 or
         * _30 variants must refer to the matching constant, because nothing maps numbers to names.
         */
        public static final String QR_CODE_BEFORE_OPEN_30 = "qr_code_before_open_30";


        public static String QR_CODE_BEFORE_CLOSE = "qr_code_before_close";
        public static final String QR_CODE_BEFORE_CLOSE_1 = "qr_code_before_close_1";
        public static final String QR_CODE_BEFORE_CLOSE_2 = "qr_code_before_close_2";
        public static final String QR_CODE_BEFORE_CLOSE_3 = "qr_code_before_close_3";
        public static final String QR_CODE_BEFORE_CLOSE_4 = "qr_code_before_close_4";
        public static final String QR_CODE_BEFORE_YEAR_SUCCESS_4 = "qr_code_before_year_success_4";


        public static final String QR_CODE_BEFORE_CLOSE_30 = "qr_code_before_close_30";


        public static String QR_CODE_BEFORE_YEAR = "qr_code_before_year";
        public static String QR_CODE_BEFORE_YEAR_SUCCESS = "qr_code_before_year_success";
        public static final String QR_CODE_BEFORE_YEAR_4 = "qr_code_before_year_4";

        public static final String QR_CODE_BEFORE_PURCHASE_4 = "qr_code_before_purchase_4";
        public static final String QR_CODE_BEFORE_PURCHASE_SUCCESS_4 = "qr_code_before_purchase_success_4";

        public static final String QR_CODE_BEFORE_MONTH_3 = "qr_code_before_month_3";
        public static final String QR_CODE_BEFORE_MONTH_SUCCESS_3 = "qr_code_before_month_success_3";


        public static final String QR_CODE_BEFORE_MONTH_30 = "qr_code_before_month_30";
        public static final String QR_CODE_BEFORE_MONTH_SUCCESS_30 = "qr_code_before_month_success_30";


        public static final String QR_CODE_BEFORE_MONTH_1 = "qr_code_before_month_1";
        public static final String QR_CODE_BEFORE_MONTH_SUCCESS_1 = "qr_code_before_month_success_1";

        public static final String QR_CODE_BEFORE_MONTH_4 = "qr_code_before_month_4";
        public static final String QR_CODE_BEFORE_MONTH_SUCCESS_4 = "qr_code_before_month_success_4";

        public static final String QR_CODE_BEFORE_MONTH_DISCOUNT_30 = "qr_code_before_month_discount_30";
        public static final String QR_CODE_BEFORE_MONTH_DISCOUNT_SUCCESS_30 = "qr_code_before_month_discount_success_30";

        public static final String QR_CODE_BEFORE_MONTH_TRIAL_30 = "qr_code_before_month_trial_30";
        public static final String QR_CODE_BEFORE_MONTH_TRIAL_SUCCESS_30 = "qr_code_before_month_trial_success_30";

        public static final String QR_CODE_BEFORE_MONTH_TRIAL_1 = "qr_code_before_month_trial_1";
        public static final String QR_CODE_BEFORE_MONTH_TRIAL_SUCCESS_1 = "qr_code_before_month_trial_success_1";

        public static final String QR_CODE_BEFORE_MONTH_DISC_2 = "qr_code_before_month_disc_2";
        public static final String QR_CODE_BEFORE_MONTH_DISC_SUCCESS_2 = "qr_code_before_month_disc_success_2";

        public static final String QR_CODE_BEFORE_MONTH_TRIAL_2 = "qr_code_before_month_trial_2";
        public static final String QR_CODE_BEFORE_MONTH_TRIAL_SUCCESS_2 = "qr_code_before_month_trial_success_2";

        public static final String QR_CODE_BEFORE_MONTH_TRIAL_3 = "qr_code_before_month_trial_3";
        public static final String QR_CODE_BEFORE_MONTH_TRIAL_SUCCESS_3 = "qr_code_before_month_trial_success_3";


        public static String QR_CODE_BEFORE_YEAR_TRIAL = "qr_code_before_year_trial";
        public static String QR_CODE_BEFORE_YEAR_TRIAL_SUCCESS = "qr_code_before_year_trial_success";
        public static String QR_CODE_BEFORE_YEAR_DISCOUNT = "qr_code_before_year_discount";
        public static String QR_CODE_BEFORE_YEAR_DISCOUNT_SUCCESS = "qr_code_before_year_discount_success";
        public static String QR_CODE_INSIDE_CLOSE = "qr_code_inside_close";
        public static String QR_CODE_INSIDE_MONTH = "qr_code_inside_month";
        public static String QR_CODE_INSIDE_MONTH_SUCCESS = "qr_code_inside_month_success";
        public static String QR_CODE_INSIDE_OPEN = "qr_code_inside_open";
        public static String QR_CODE_INSIDE_WEEK = "qr_code_inside_week";
        public static String QR_CODE_INSIDE_WEEK_SUCCESS = "qr_code_inside_week_success";
        public static String QR_CODE_INSIDE_YEAR = "qr_code_inside_year";
        public static String QR_CODE_INSIDE_YEAR_SUCCESS = "qr_code_inside_year_success";
        public static String QR_CODE_AFTER_OPEN = "qr_code_after_open";
        public static final String QR_CODE_AFTER_OPEN_1 = "qr_code_after_open_1";
        public static final String QR_CODE_AFTER_OPEN_2 = "qr_code_after_open_2";
        public static String QR_CODE_AFTER_YEAR_TRIAL = "qr_code_after_year_trial";
        public static String QR_CODE_AFTER_YEAR_TRIAL_SUCCESS = "qr_code_after_year_trial_success";
        public static String QR_CODE_AFTER_CLOSE = "qr_code_after_close";
        public static final String QR_CODE_AFTER_CLOSE_1 = "qr_code_after_close_1";
        public static final String QR_CODE_AFTER_CLOSE_2 = "qr_code_after_close_2";
        public static final String QR_CODE_AFTER_MONTH_TRIAL_1 = "qr_code_after_month_trial_1";
        public static final String QR_CODE_AFTER_MONTH_TRIAL_SUCCESS_1 = "qr_code_after_month_trial_success_1";
        public static final String QR_CODE_AFTER_MONTH_TRIAL_2 = "qr_code_after_month_trial_2";
        public static final String QR_CODE_AFTER_MONTH_TRIAL_SUCCESS_2 = "qr_code_after_month_trial_success_2";
        public static String QR_CODE_OFFER_YEAR_TRIAL = "qr_code_offer_year_trial";
        public static String QR_CODE_OFFER_YEAR_TRIAL_SUCCESS = "qr_code_offer_year_trial_success";
        public static String QR_CODE_OFFER_OPEN = "qr_code_offer_open";
        public static String QR_CODE_OFFER_CLOSE = "qr_code_offer_close";
        public static String QR_CODE_MAIN_ACTIVITY_OPEN = "qr_code_main_activity_open";
        public static String QR_CODE_MAIN_ACTIVITY_HISTORY_CLICK = "qr_code_main_activity_history_clk";
        public static String QR_CODE_MAIN_ACTIVITY_GENERATE_CLICK = "qr_code_main_activity_generate_clk";
        public static String QR_CODE_MAIN_ACTIVITY_GALLERY_CLICK = "qr_code_main_activity_gallery_clk";
        public static String QR_CODE_MAIN_ACTIVITY_SETTINGS_CLICK = "qr_code_main_activity_settings_clk";
        public static String QR_CODE_TUT_SCREEN_1_OPEN = "qr_code_tut_screen1_open";
        public static String QR_CODE_TUT_SCREEN_2_OPEN = "qr_code_tut_screen2_open";
        public static String QR_CODE_TUT_SCREEN_3_OPEN = "qr_code_tut_screen3_open";

        public static final String QR_CODE_NEW_TUT_SCREEN1_OPEN = "qr_code_new_tut_screen1_open";
        public static final String QR_CODE_NEW_TUT_SCREEN2_OPEN = "qr_code_new_tut_screen2_open";
        public static final String QR_CODE_NEW_TUT_SCREEN3_OPEN = "qr_code_new_tut_screen3_open";


        public static String QR_CODE_SCAN_RESULT_OPEN = "qr_code_scan_result_open";
        public static String QR_CODE_GENERATE_RESULT_OPEN = "qr_code_generate_result_open";
        public static String QR_CODE_SETTINGS_CANCEL_SUB_CLICK = "qr_code_settings_cancel_sub_clk";
        public static String QR_CODE_SETTINGS_PREMIUM = "qr_code_settings_premium";

        /**
         * From here the constants use a QR_AFTER_ prefix, but their values still begin with
         * qr_code_after_.
         */
        public static final String QR_AFTER_OPEN_5 = "qr_code_after_open_5";
        public static final String QR_AFTER_CLOSE_5 = "qr_code_after_close_5";

        public static final String QR_AFTER_MONTH_SUCCESS_5 = "qr_code_after_month_success_5";
        public static final String QR_AFTER_MONTH_5 = "qr_code_after_month_5";
        public static final String QR_AFTER_MONTH_7_CLK = "qr_code_after_month_7_clk";
        public static final String QR_AFTER_MONTH_9_CLK = "qr_code_after_month_9_clk";

        public static final String QR_AFTER_YEAR_SUCCESS_5 = "qr_code_after_year_success_5";
        public static final String QR_AFTER_YEAR_5 = "qr_code_after_year_5";

        public static final String QR_AFTER_PURCHASE_5 = "qr_code_after_purchase_5";
        public static final String QR_AFTER_PURCHASE_SUCCESS_5 = "qr_code_after_purchase_success_5";

        public static final String QR_AFTER_AFTER_OPEN_1 = "qr_code_after_after_open_1";
        public static final String QR_AFTER_AFTER_CLOSE_1 = "qr_code_after_after_close_1";
        public static final String QR_AFTER_AFTER_MONTH_SUCCESS_1 = "qr_code_after_after_month_success_1";
        public static final String QR_AFTER_AFTER_MONTH_1 = "qr_code_after_after_month_1";

        public static final String QR_AFTER_OPEN_6 = "qr_code_after_open_6";
        public static final String QR_AFTER_CLOSE_6 = "qr_code_after_close_6";

        public static final String QR_AFTER_MONTH_TRIAL_SUCCESS_6 = "qr_code_after_month_trial_success_6";
        public static final String QR_AFTER_MONTH_TRIAL_6 = "qr_code_after_month_trial_6";


        public static final String QR_AFTER_OPEN_8 = "qr_code_after_open_8";
        public static final String QR_AFTER_CLOSE_8 = "qr_code_after_close_8";

        public static final String QR_AFTER_MONTH_TRIAL_SUCCESS_8 = "qr_code_after_month_trial_success_8";
        /**
         * The value ends in _8_clk, not in trial_8, so anything matching on this event must use
         * the value exactly as written.
         */
        public static final String QR_AFTER_MONTH_TRIAL_8 = "qr_code_after_month_8_clk";

        /**
         * The values in this group carry 11 while the constant names carry 10. Searching by the
         * constant's number will not find the recorded string.
         */
        public static final String QR_AFTER_OPEN_10 = "qr_code_after_11_open";
        public static final String QR_AFTER_CLOSE_10 = "qr_code_after_11_close";
        public static final String QR_AFTER_MONTH_TRIAL_SUCCESS_10 = "qr_code_after_month_trial_11_success";
        public static final String QR_AFTER_MONTH_TRIAL_10 = "qr_code_after_month_11_clk";


        public static final String QR_AFTER_OPEN_12 = "qr_code_after_12_open";
        public static final String QR_AFTER_CLOSE_12 = "qr_code_after_12_close";
        public static final String QR_AFTER_MONTH_TRIAL_SUCCESS_12 = "qr_code_after_month_trial_12_success";
        public static final String QR_AFTER_MONTH_TRIAL_12 = "qr_code_after_month_12_clk";


        public static final String QR_AFTER_YEAR_7_SUCCESS = "qr_code_after_year_7_success";
        public static final String QR_AFTER_7_YEAR_CLK = "qr_code_after_7_year_clk";

        public static final String QR_AFTER_7_OPEN = "qr_code_after_7_open";
        /**
         * The value contains a double underscore, unlike the neighbouring _7 and _9 entries.
         * Comparisons must use it verbatim.
         */
        public static final String QR_AFTER_7_CLOSE = "qr_code_after__7_close";

        public static final String QR_AFTER_YEAR_9_SUCCESS = "qr_code_after_year_9_success";
        public static final String QR_AFTER_9_YEAR_CLK = "qr_code_after_9_year_clk";

        public static final String QR_AFTER_9_OPEN = "qr_code_after_9_open";
        public static final String QR_AFTER_9_CLOSE = "qr_code_after_9_close";

        public static final String QR_AFTER_MONTH_TRIAL_7_SUCCESS = "qr_code_after_month_trial_7_success";
        public static final String QR_AFTER_MONTH_TRIAL_9_SUCCESS = "qr_code_after_month_trial_9_success";

        /**
         * These two values are upper case, unlike every other event name here. Case-sensitive
         * comparison must match them as written.
         */
        public static final String QR_CONSENT_DIALOG_FAIL = "QR_CONSENT_DIALOG_FAIL";
        public static final String QR_CONSENT_DIALOG_SUCCESS = "QR_CONSENT_DIALOG_SUCCESS";
    }

    /**
     * Four tables keyed 1 to 5, each value a list of hex color strings starting with '#'. Looking
     * up any other key returns null, and the lists differ in length between tables.
     */
    public static class Theme {

        /**
         * Declared final without a value, so the static block below must assign it exactly once
         * before the class finishes loading.
         */
        public static final Map<Integer, List<String>> BACKGROUND_COLOR_1;

        static {
            // Built as a double-brace HashMap whose values are themselves double-brace ArrayLists.
            // In this table every key holds two colors.
            Map<Integer, List<String>> aMap = new HashMap<Integer, List<String>>()
            {{
                put(1, new ArrayList<String>() {{
                    add("#7f2cd6");
                    add("#982fe4");
                }});
                put(2, new ArrayList<String>() {{
                    add("#408E09");
                    add("#40D200");
                }});
                put(3, new ArrayList<String>() {{
                    add("#07CCA4");
                    add("#176DA0");
                }});
                put(4, new ArrayList<String>() {{
                    add("#84D9FE");
                    add("#4263FF");
                }});
                put(5, new ArrayList<String>() {{
                    add("#FD8600");
                    add("#FFA900");
                }});
            }};
            // Only the map is wrapped. Put and remove on it throw UnsupportedOperationException,
            // but the ArrayList values inside stay modifiable, so callers must not add to or clear
            // them.
            BACKGROUND_COLOR_1 = Collections.unmodifiableMap(aMap);
        }

        /**
         * Each key here holds exactly one color, so callers read index 0.
         */
        public static final Map<Integer, List<String>> TEXT_COLOR_1;

        static {
            // Same construction as above, with one single-entry list per key from 1 to 5.
            Map<Integer, List<String>> aMap = new HashMap<Integer, List<String>>()
            {{
                put(1, new ArrayList<String>() {{
                    add("#ffffff");
                }});
                put(2, new ArrayList<String>() {{
                    add("#000000");
                }});
                put(3, new ArrayList<String>() {{
                    add("#ddeb3e");
                }});
                put(4, new ArrayList<String>() {{
                    add("#ffb647");
                }});
                put(5, new ArrayList<String>() {{
                    add("#3fd0c7");
                }});
            }};
            TEXT_COLOR_1 = Collections.unmodifiableMap(aMap);
        }

        /**
         * Mixed lengths: keys 1, 2 and 5 hold one color, while keys 3 and 4 hold two. A caller
         * must handle both sizes instead of assuming a fixed index 1.
         */
        public static final Map<Integer, List<String>> BACKGROUND_COLOR_2;

        static {
            // Built the same way as the first table, with one- and two-entry lists mixed.
            Map<Integer, List<String>> aMap = new HashMap<Integer, List<String>>()
            {{
                put(1, new ArrayList<String>() {{
                    add("#ffffff");
                }});
                put(2, new ArrayList<String>() {{
                    add("#fec961");
                }});
                put(3, new ArrayList<String>() {{
                    add("#b000a9");
                    add("#2b38af");
                }});
                put(4, new ArrayList<String>() {{
                    add("#0098da");
                    add("#5c00d1");
                }});
                put(5, new ArrayList<String>() {{
                    add("#7c7c7c");
                }});
            }};
            // Wrapped as unmodifiable in the same way, so only the outer map is protected.
            BACKGROUND_COLOR_2 = Collections.unmodifiableMap(aMap);
        }

        /**
         * One color per key, keys 1 to 5, the same shape as TEXT_COLOR_1.
         */
        public static final Map<Integer, List<String>> TEXT_COLOR_2;

        static {
            Map<Integer, List<String>> aMap = new HashMap<Integer, List<String>>()
            {{
                put(1, new ArrayList<String>() {{
                    add("#000000");
                }});
                put(2, new ArrayList<String>() {{
                    add("#b2b2b2");
                }});
                put(3, new ArrayList<String>() {{
                    add("#181d43");
                }});
                put(4, new ArrayList<String>() {{
                    add("#f4a10d");
                }});
                put(5, new ArrayList<String>() {{
                    add("#2bc42b");
                }});
            }};
            // Last table assigned. All four final maps are set once this block finishes, which
            // happens during class loading, before any reader can see them.
            TEXT_COLOR_2 = Collections.unmodifiableMap(aMap);
        }
    }
}
