/*
 * Builds Purchase objects from store-style JSON and checks BillingHelper's two answers. isActive
 * looks for a paid purchase that lists the product among its ids. isSubscriber reads flags on the
 * app's current user. The purchase helper sets only the fields these checks need: purchaseState is
 * chosen per case, and the token is built from the first product's name.
 */
package com.qr.code.reader.barcode.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.model.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Rules of the purchase checks: isActive over store purchase lists, isSubscriber over the user's flags. */
@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    /** Store JSON purchaseState for a pending purchase (the Play Billing library maps 4 to PENDING). */
    private static final int STORE_PENDING = 4;

    @Test
    public void isActiveOnlyForAPaidPurchaseOfTheProduct() throws Exception {
        // State 0 counts as paid here, as the first assert shows.
        Purchase year = purchase(0, "subscribe_year_18");
        // This purchase has two products, so the helper leaves out productId and the ids exist
        // only in productIds; the second assert shows that isActive reads that list.
        Purchase bundle = purchase(0, "subscribe_week_18", "forewer_pro");
        Purchase pending = purchase(STORE_PENDING, "subscribe_month_18");

        // The pending purchase comes first, so finding the match means passing over an unpaid
        // purchase of another product.
        assertTrue(BillingHelper.isActive("subscribe_year_18", Arrays.asList(pending, year)));
        assertTrue("any product of a multi-product purchase", BillingHelper.isActive("forewer_pro", List.of(bundle)));
        assertFalse("pending is not paid", BillingHelper.isActive("subscribe_month_18", List.of(pending)));
        // An id that differs from a held product only in its last digit does not match.
        assertFalse("other product", BillingHelper.isActive("subscribe_year_19", Arrays.asList(year, bundle)));
        // An empty list gives false.
        assertFalse(BillingHelper.isActive("subscribe_year_18", Collections.emptyList()));
    }

    @Test
    public void isSubscriberWhenAPurchaseFlagIsSet() {
        // isSubscriber consults this same user object, so the flags set below change its answer.
        User user = App.getCurrentUser();
        assertFalse(BillingHelper.isSubscriber());
        // Neither the offer being open nor having been shown makes a subscriber.
        user.setOfferIsOpened(true);
        user.setOfferShowCount(3);
        assertFalse(BillingHelper.isSubscriber());
        user.setOfferPurchaseBuy(true);
        assertTrue(BillingHelper.isSubscriber());
    }

    private static Purchase purchase(int state, String... products) throws Exception {
        JSONArray ids = new JSONArray();
        for (String product : products) {
            ids.put(product);
        }
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.test")
                .put("productIds", ids)
                .put("purchaseTime", 1L)
                .put("purchaseState", state)
                .put("purchaseToken", "token-" + products[0])
                .put("quantity", 1);
        // Only single-product purchases get productId; multi-product ones carry their ids in
        // productIds alone.
        if (products.length == 1) {
            json.put("productId", products[0]);
        }
        // The Purchase constructor parses this JSON and throws JSONException on malformed input,
        // hence the throws clause.
        return new Purchase(json.toString(), "");
    }
}
