// Stands in for RxBilling's RxBillingImpl (com.gen.rxbilling), which is not served. Talks to no store:
// product details come from store-catalog.tsv beside this class, every purchase flow ends unpaid
// (cancelled) and no purchase is owned, unless a test has called recordPurchase. Recorded purchases are kept
// in memory only, so no app data can make the store answer paid; the test application empties them for each test.
package com.gen.rxbilling.client;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.gen.rxbilling.connection.BillingClientFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

public class RxBillingImpl implements RxBilling {

    private static final String CATALOG = "store-catalog.tsv";
    private static final String CURRENCY = "USD";

    /** Product id to catalog row; loaded on first use. */
    private static Map<String, String[]> catalog;
    /** Product id to the time it was recorded as purchased (only tests add). */
    private static final Map<String, Long> purchaseTimes = new HashMap<>();
    /** Product ids whose purchase has been acknowledged. */
    private static final Set<String> acknowledged = new HashSet<>();

    private final PublishProcessor<PurchasesUpdate> updates = PublishProcessor.create();

    public RxBillingImpl(BillingClientFactory factory) {
    }

    /**
     * For tests only: records the product as purchased, so that purchase queries return it and the
     * next purchase flow of it ends paid. The id must be in the catalog.
     */
    public static synchronized void recordPurchase(String productId) {
        if (!catalog().containsKey(productId)) {
            throw new IllegalArgumentException(productId + " is not in " + CATALOG);
        }
        purchaseTimes.put(productId, System.currentTimeMillis());
    }

    /** For tests only: forgets every recorded purchase, as a new process would. */
    public static synchronized void clearPurchases() {
        purchaseTimes.clear();
        acknowledged.clear();
    }

    /** Recorded product ids, in catalog order. */
    private List<String> purchased() {
        List<String> ids = new ArrayList<>();
        for (String productId : catalog().keySet()) {
            if (purchaseTimes.containsKey(productId)) {
                ids.add(productId);
            }
        }
        return ids;
    }

    @Override
    public Flowable<PurchasesUpdate> observeUpdates() {
        return updates.hide();
    }

    @Override
    public Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params) {
        return Single.fromCallable(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String productId : params.getSkusList()) {
                String[] row = catalog().get(productId);
                if (row != null && row[1].equals(params.getSkuType())) {
                    details.add(new SkuDetails(skuDetailsJson(row)));
                }
            }
            return details;
        });
    }

    @Override
    public Single<List<Purchase>> getPurchases(String skuType) {
        return Single.fromCallable(() -> {
            List<Purchase> purchases = new ArrayList<>();
            synchronized (RxBillingImpl.class) {
                for (String productId : purchased()) {
                    if (catalog().get(productId)[1].equals(skuType)) {
                        purchases.add(purchase(productId));
                    }
                }
            }
            return purchases;
        });
    }

    /** The flow "opens" at once; right after, its result (paid or cancelled) goes to observeUpdates. */
    @Override
    public Completable launchFlow(Activity activity, SkuDetails skuDetails) {
        return Completable.defer(() -> {
            PurchasesUpdate update;
            synchronized (RxBillingImpl.class) {
                String productId = skuDetails.getSku();
                update = purchaseTimes.containsKey(productId)
                        ? new PurchasesUpdate.Success(Collections.singletonList(purchase(productId)))
                        : new PurchasesUpdate.Canceled();
            }
            return Completable.complete().doAfterTerminate(() -> updates.onNext(update));
        });
    }

    @Override
    public Completable acknowledge(AcknowledgePurchaseParams params) {
        return Completable.fromAction(() -> {
            synchronized (RxBillingImpl.class) {
                for (String productId : purchased()) {
                    if (token(productId).equals(params.getPurchaseToken())) {
                        acknowledged.add(productId);
                        return;
                    }
                }
            }
            throw new IllegalArgumentException("No purchase has token " + params.getPurchaseToken());
        });
    }

    private static String token(String productId) {
        return "stand-in-token-" + productId;
    }

    /** A Purchase of a recorded product, as the store would report it. Callers hold the class lock. */
    private Purchase purchase(String productId) throws JSONException {
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.stand-in-" + productId)
                .put("productId", productId)
                .put("productIds", new JSONArray().put(productId))
                .put("purchaseTime", purchaseTimes.get(productId))
                .put("purchaseState", 0)
                .put("purchaseToken", token(productId))
                .put("quantity", 1)
                .put("acknowledged", acknowledged.contains(productId))
                .put("autoRenewing", BillingClient.SkuType.SUBS.equals(catalog().get(productId)[1]));
        return new Purchase(json.toString(), "");
    }

    /** Row: id, type, price, period, free trial, introductory price, introductory cycles. */
    private static String skuDetailsJson(String[] row) throws JSONException {
        JSONObject json = new JSONObject()
                .put("productId", row[0])
                .put("type", row[1])
                .put("title", row[0])
                .put("description", "")
                .put("price", price(row[2]))
                .put("price_amount_micros", micros(row[2]))
                .put("price_currency_code", CURRENCY);
        if (!row[3].isEmpty()) {
            json.put("subscriptionPeriod", row[3]);
        }
        if (!row[4].isEmpty()) {
            json.put("freeTrialPeriod", row[4]);
        }
        if (!row[5].isEmpty()) {
            json.put("introductoryPrice", price(row[5]))
                    .put("introductoryPriceAmountMicros", micros(row[5]))
                    .put("introductoryPricePeriod", row[3])
                    .put("introductoryPriceCycles", Integer.parseInt(row[6]));
        }
        return json.toString();
    }

    private static String price(String amount) {
        return String.format(Locale.US, "$%.2f", Double.parseDouble(amount));
    }

    private static long micros(String amount) {
        return Math.round(Double.parseDouble(amount) * 1_000_000);
    }

    private static synchronized Map<String, String[]> catalog() {
        if (catalog == null) {
            Map<String, String[]> rows = new LinkedHashMap<>();
            try (InputStream in = RxBillingImpl.class.getResourceAsStream(CATALOG);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] row = line.split("\t", -1);
                    rows.put(row[0], row);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + CATALOG, e);
            }
            catalog = rows;
        }
        return catalog;
    }
}
