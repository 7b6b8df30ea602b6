package com.qr.code.reader.barcode.billing;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.model.User;
import com.qr.code.reader.barcode.ui.OfferActivity;
import com.qr.code.reader.barcode.ui.purchases_screens.PromoActivityDark;

import java.util.List;

/**
 * Pro status of the current user and the ways into the paywalls.
 * <p>
 * MainActivity clears the plan flags and sets them again from the subscriptions the user owns, one
 * flag per list below, so every subscription a screen sells is in one of these lists.
 */
public class BillingHelper {

    /** Subscriptions with a free trial. */
    public static final String[] TRIAL_PRO_IDS = {
            "sub_qr_before_month_trial_3",
            "sub_qr_before_month_trial_30",
            "sub_qr_after_month_trial_3",
            "sub_qr_after_month_trial_4",
            "sub_qr_after_month_trial_6",
            "sub_qr_after_month_trial_7",
            "sub_qr_after_month_trial_8",
            "sub_qr_after_month_trial_9",
            "sub_qr_after_month_trial_11",
            "sub_qr_after_month_trial_12",
            "sub_qr_after_after_month_trial_1",
    };

    public static final String[] WEEK_PRO_IDS = {
            "subscribe_week_18",
            "subscribe_week_19",
            "subscribe_week_20",
            "subscribe_week_21",
            "subscribe_week_22",
            "subscribe_week_23",
            "subscribe_week_24",
            "subscribe_week_25",
    };

    public static final String[] MONTH_PRO_IDS = {
            "subscribe_month_18",
            "subscribe_month_19",
            "subscribe_month_20",
            "subscribe_month_21",
            "subscribe_month_22",
            "subscribe_month_23",
            "subscribe_month_24",
            "subscribe_month_25",
            "sub_qr_before_month_3",
            "sub_qr_before_month_30",
            "sub_qr_before_month_discount_30",
            "sub_qr_after_month_5",
    };

    public static final String[] YEAR_PRO_IDS = {
            "subscribe_year_18",
            "subscribe_year_19",
            "subscribe_year_20",
            "subscribe_year_21",
            "subscribe_year_22",
            "subscribe_year_23",
            "subscribe_year_24",
            "subscribe_year_25",
            "sub_qr_after_year_5",
            "sub_qr_after_year_7",
            "sub_qr_after_year_9",
    };

    /** A SubscribeABController index: 0 is the week/month/year set with suffix 18. */
    private static final int PURCHASE_AB_INDEX = 0;

    /** True while any purchase flag of the current user is set. */
    public static boolean isSubscriber() {
        User user = App.getCurrentUser();
        return user.isStartBuy()
                || user.isBasicBuy()
                || user.isSuperBuy()
                || user.isForewerBuy()
                || user.isSuperTrialBuy()
                || user.isMonthlyTrialBuy()
                || user.isNofreeTrialBuy()
                || user.isOfferPurchaseBuy();
    }

    /** Opens the in-app paywall (week, month and year plans). */
    public static void makePurchase(Activity activity) {
        Intent intent = new Intent(activity, PromoActivityDark.class);
        intent.putExtra("AB_INDEX", PURCHASE_AB_INDEX);
        activity.startActivity(intent);
    }

    /** Opens the timed discount offer. */
    public static void makeOffer(Activity activity) {
        activity.startActivity(new Intent(activity, OfferActivity.class));
    }

    /** True if one of the purchases is of the product and is paid. */
    public static boolean isActive(String productId, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
