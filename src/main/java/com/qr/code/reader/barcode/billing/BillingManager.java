/*
 * Runs every Play Billing request on the main thread behind one shared, lazily connected client.
 * Work is wrapped as operations and queued in execute(), and flushPending() runs or fails the
 * whole queue together when setup succeeds, gives up, or its connection watchdog fires. Setup
 * failures with transient-looking codes are retried with doubling delays up to a fixed attempt
 * count. A per-request watchdog fails any product or purchase query that never answers, rebuilds
 * the client and retries it once. Purchase results, from the purchase sheet or from a two-query
 * refresh, acknowledge unacknowledged PURCHASED items and push the entitlement into ProStatus, and
 * sheet updates also go out to registered listeners.
 */
package com.qr.code.reader.barcode.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zendaria.atribution.gb.GPAnalytic;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton around {@link BillingClient}.
 * <p>
 * Connects lazily and queues operations until Play Billing is ready. A purchase callback
 * ({@link #onPurchasesUpdated}) or a completed {@link #refreshPurchases} sets {@link ProStatus}.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Package-visible so ProStatus logs its entitlement changes under the same tag.
     */
    static final String TAG = "Billing";

    /** Upper bound on {@code startConnection} attempts, retryable setup failures included. */
    private static final int MAX_CONNECTION_ATTEMPTS = 4;
    /** Base retry delay; doubles each attempt (500 → 1000 → 2000 ms). */
    private static final long CONNECTION_RETRY_BASE_MS = 500L;
    /**
     * If setup is still silent this long after it was started, the attempt is treated as failed so
     * queued operations are not held forever.
     */
    private static final long CONNECTION_TIMEOUT_MS = 5_000L;
    /**
     * Upper bound on a single outstanding call (a product query or a purchase query). After it the
     * call is failed and the client that issued it is rebuilt.
     */
    private static final long RESPONSE_TIMEOUT_MS = 15_000L;

    /**
     * Given to queued operations when the client is still not ready and no real setup result
     * exists, as in the watchdog's give-up path, where flushPending(null) substitutes it.
     */
    private static final BillingResult SERVICE_UNAVAILABLE_RESULT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
            .setDebugMessage("Play Billing did not become available")
            .build();

    /**
     * Reported to a product caller whose query went unanswered on both its first try and its
     * retry.
     */
    private static final BillingResult RESPONSE_TIMEOUT_RESULT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
            .setDebugMessage("Play Billing did not answer the request")
            .build();

    /**
     * Created once by the synchronized get(); later calls return it and ignore their context.
     */
    private static BillingManager instance;

    /**
     * The application context, so the process-long singleton keeps no reference to a caller's
     * Activity.
     */
    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Not final because resetClient() swaps in a fresh client; operations get whichever client is
     * live when they run rather than capturing one early.
     */
    private BillingClient billingClient;
    /**
     * Work waiting for a ready client; appended in execute() and drained as a whole by
     * flushPending(), both on the main thread.
     */
    private final List<Operation> pendingOperations = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may unregister itself during notifyPurchaseListeners() without
     * breaking the loop.
     */
    private final CopyOnWriteArrayList<PurchaseListener> purchaseListeners = new CopyOnWriteArrayList<>();

    /**
     * Gate that keeps execute() from starting a second connection. It is set by connect() and also
     * held during a retry backoff.
     */
    private boolean connecting;
    /**
     * True from the start of refreshPurchases() until both of its queries have finished, so
     * overlapping refreshes cannot share the counters.
     */
    private boolean refreshInFlight;
    /** Consecutive {@code startConnection} attempts since the last settled setup. */
    private int connectionAttempts;

    /**
     * Posted by connect() and cancelled when the setup callback arrives, so it only acts on an
     * attempt that stayed silent for CONNECTION_TIMEOUT_MS.
     */
    private final Runnable connectionWatchdog = new Runnable() {
        @Override
        public void run() {
            // A cleared gate means the attempt was already settled elsewhere, so there is nothing
            // to time out.
            if (!connecting) {
                return;
            }
            // No setup callback arrived. Don't wait on it forever — but also don't yank the client
            // out from under a setup that is merely slow.
            connecting = false;
            // A client that became ready without calling back is used as is, and the queued work
            // runs on it.
            if (billingClient.isReady()) {
                Log.d(TAG, "billing connected without a setup callback, running queued work");
                connectionAttempts = 0;
                flushPending(null);
            } else if (connectionAttempts < MAX_CONNECTION_ATTEMPTS) {
                Log.w(TAG, "billing setup silent after " + CONNECTION_TIMEOUT_MS
                        + "ms, attempt " + connectionAttempts + "/" + MAX_CONNECTION_ATTEMPTS);
                // connect() increments connectionAttempts and re-arms this watchdog, so silent
                // attempts count toward the same limit as failed ones.
                connect();
            } else {
                Log.w(TAG, "billing setup never answered, failing "
                        + pendingOperations.size() + " queued operation(s)");
                connectionAttempts = 0;
                // The client is not ready here, so flushPending(null) fails every queued operation
                // with SERVICE_UNAVAILABLE_RESULT.
                flushPending(null);
            }
        }
    };

    private final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(final BillingResult result) {
            // When called off the main thread, it reposts itself so the gate, counter and queue
            // change on one thread only.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onBillingSetupFinished(result);
                    }
                });
                return;
            }
            // Cancelled first so the watchdog cannot also act on this attempt once its result is
            // known.
            mainHandler.removeCallbacks(connectionWatchdog);
            connecting = false;

            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "billing setup finished: " + describe(result));
                connectionAttempts = 0;
                flushPending(null);
                return;
            }

            // Codes outside isRetryable(), or a used-up attempt budget, fall through and fail the
            // queue with this real result.
            if (isRetryable(result) && connectionAttempts < MAX_CONNECTION_ATTEMPTS) {
                // connect() has already counted this attempt, so connectionAttempts is at least 1.
                // Attempts 1, 2 and 3 wait 500, 1000 and 2000 ms; at 4 the check above fails.
                long delay = CONNECTION_RETRY_BASE_MS << (connectionAttempts - 1);
                Log.w(TAG, "billing setup failed: " + describe(result)
                        + ", retry " + connectionAttempts + "/" + MAX_CONNECTION_ATTEMPTS
                        + " in " + delay + "ms");
                // Keep the connection gate closed during the backoff so execute() does not start
                // a second connection attempt meanwhile.
                connecting = true;
                // The runnable reopens the gate just before connect(), which closes it again and
                // counts the next attempt.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connecting = false;
                        connect();
                    }
                }, delay);
            } else {
                Log.w(TAG, "billing setup failed, giving up: " + describe(result));
                connectionAttempts = 0;
                // Callers receive the actual setup code rather than the generic unavailable
                // result.
                flushPending(result);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // The client is built with enableAutoServiceReconnection(), so nothing is done here.
            Log.d(TAG, "billing service disconnected, library will reconnect");
        }
    };

    private BillingManager(Context context) {
        appContext = context.getApplicationContext();
        billingClient = newClient();
    }

    /**
     * Purchase updates from every client built here arrive at this.onPurchasesUpdated. Pending
     * one-time purchases are enabled, so PENDING states can reach the purchase loops.
     */
    private BillingClient newClient() {
        return BillingClient.newBuilder(appContext)
                .setListener(this)
                .enableAutoServiceReconnection()
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .build();
    }

    /**
     * Synchronized so two first calls on different threads still create a single instance.
     */
    public static synchronized BillingManager get(Context context) {
        if (instance == null) {
            instance = new BillingManager(context);
        }
        return instance;
    }

    // ---- listeners ------------------------------------------------------------------------

    public void addPurchaseListener(PurchaseListener listener) {
        // addIfAbsent keeps a repeated registration from receiving each update twice.
        purchaseListeners.addIfAbsent(listener);
    }

    public void removePurchaseListener(PurchaseListener listener) {
        purchaseListeners.remove(listener);
    }

    // ---- product details ------------------------------------------------------------------

    /** Loads product details for the given subscription or one-time product ids. */
    public void queryProducts(final String productType, final List<String> productIds,
                              final ProductsCallback callback) {
        // Public calls allow one retry after a timeout; the retry itself passes false.
        queryProducts(productType, productIds, callback, true);
    }

    private void queryProducts(final String productType, final List<String> productIds,
                               final ProductsCallback callback, final boolean retryOnTimeout) {
        // Each id becomes a product entry of the same type. An empty id list returns an empty
        // success at once, without connecting.
        final List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build());
        }
        if (products.isEmpty()) {
            callback.onProductsLoaded(Collections.<ProductInfo>emptyList());
            return;
        }

        execute(new Operation() {
            @Override
            public void run(final BillingClient client) {
                // Created inside run(): a retry goes through execute() again and gets its own
                // watchdog bound to the client that actually issues it.
                final ResponseWatchdog watchdog = new ResponseWatchdog(
                        "queryProductDetailsAsync(" + productType + ")", client,
                        new Runnable() {
                    @Override
                    public void run() {
                        // The retry passes false, so a product query is attempted at most twice
                        // before the caller sees RESPONSE_TIMEOUT_RESULT.
                        if (retryOnTimeout) {
                            // One more attempt, on the rebuilt client.
                            queryProducts(productType, productIds, callback, false);
                        } else {
                            callback.onProductsError(new BillingException(RESPONSE_TIMEOUT_RESULT));
                        }
                    }
                });
                client.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        new ProductDetailsResponseListener() {
                            @Override
                            public void onProductDetailsResponse(final BillingResult result,
                                                                 final QueryProductDetailsResult details) {
                                // onMain() handles a response arriving on any thread, so the
                                // watchdog check and the callback run on the main thread.
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        // False means the timeout already fired and its retry or
                                        // error owns the callback, so a late response is dropped.
                                        if (!watchdog.responded()) {
                                            return;
                                        }
                                        deliverProducts(productType, result, details, callback);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onUnavailable(BillingResult result) {
                // The connection never became ready, so the query was never issued.
                callback.onProductsError(new BillingException(result));
            }
        });
    }

    // ---- purchase flow --------------------------------------------------------------------

    /**
     * Launches the Google Play purchase sheet. The actual outcome arrives via
     * {@link #onPurchasesUpdated} (also delivered to registered listeners).
     */
    public void launchPurchaseFlow(final Activity activity, final ProductInfo product,
                                   final String obfuscatedAccountId, final LaunchCallback callback) {
        execute(new Operation() {
            @Override
            public void run(BillingClient client) {
                // The offer token is optional and is set only when the ProductInfo carries one.
                BillingFlowParams.ProductDetailsParams.Builder productParams =
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(product.getProductDetails());
                if (product.getOfferToken() != null) {
                    productParams.setOfferToken(product.getOfferToken());
                }

                BillingFlowParams.Builder flow = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(productParams.build()));
                // The account id is optional; null leaves it off the flow parameters.
                if (obfuscatedAccountId != null) {
                    flow.setObfuscatedAccountId(obfuscatedAccountId);
                }

                // This result only says whether the sheet was shown. The purchase itself arrives
                // later through onPurchasesUpdated.
                BillingResult result = client.launchBillingFlow(activity, flow.build());
                Log.d(TAG, "launchBillingFlow(" + product.getProductId() + "): " + describe(result));
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    callback.onFlowStarted();
                } else {
                    callback.onFlowFailed(new BillingException(result));
                }
            }

            @Override
            public void onUnavailable(BillingResult result) {
                callback.onFlowFailed(new BillingException(result));
            }
        });
    }

    // ---- purchase refresh -----------------------------------------------------------------

    /**
     * Re-queries Google Play for active subscriptions (and one-time products) with
     * {@code queryPurchasesAsync} and updates {@link ProStatus}.
     */
    public void refreshPurchases() {
        // Moved to the main thread so refreshInFlight and the shared counters are checked and
        // changed on one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshPurchases();
                }
            });
            return;
        }
        // A call made while a refresh is running is dropped, not queued; the running refresh still
        // updates ProStatus.
        if (refreshInFlight) {
            Log.d(TAG, "purchase refresh already in flight");
            return;
        }
        refreshInFlight = true;

        // Shared by the SUBS and INAPP queries. Single-element arrays act as mutable holders the
        // anonymous classes can capture.
        final List<Purchase> collected = new ArrayList<>();
        // [0] = whether every query completed successfully. A failed query told us nothing, so a
        // negative "no active purchase" must not be trusted below.
        final boolean[] allQueriesSucceeded = {true};
        // Counts the outstanding queries; onQueryFinished() decrements it and evaluates only when
        // it reaches zero.
        final int[] remaining = {2};
        queryPurchases(BillingClient.ProductType.SUBS, collected, allQueriesSucceeded, remaining);
        queryPurchases(BillingClient.ProductType.INAPP, collected, allQueriesSucceeded, remaining);
    }

    private void queryPurchases(final String productType, final List<Purchase> collected,
                                final boolean[] allQueriesSucceeded, final int[] remaining) {
        queryPurchases(productType, collected, allQueriesSucceeded, remaining, true);
    }

    private void queryPurchases(final String productType, final List<Purchase> collected,
                                final boolean[] allQueriesSucceeded, final int[] remaining,
                                final boolean retryOnTimeout) {
        execute(new Operation() {
            @Override
            public void run(final BillingClient client) {
                final ResponseWatchdog watchdog = new ResponseWatchdog(
                        "queryPurchasesAsync(" + productType + ")", client, new Runnable() {
                    @Override
                    public void run() {
                        if (retryOnTimeout) {
                            // A retry does not call onQueryFinished(), so each product type lowers
                            // the counter exactly once, whether it answers, times out twice or is
                            // unavailable.
                            queryPurchases(productType, collected, allQueriesSucceeded, remaining, false);
                        } else {
                            // A second timeout marks the refresh incomplete and still counts this
                            // type as finished.
                            allQueriesSucceeded[0] = false;
                            onQueryFinished(collected, allQueriesSucceeded, remaining);
                        }
                    }
                });
                client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(final BillingResult result,
                                                                 final List<Purchase> purchases) {
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A response that lost the race to the watchdog is
                                        // ignored; the timeout path already handled this query.
                                        if (!watchdog.responded()) {
                                            return;
                                        }
                                        Log.d(TAG, "queryPurchasesAsync(" + productType + "): "
                                                + describe(result) + ", " + purchases.size() + " purchase(s)");
                                        // A failed query adds no purchases and marks the refresh
                                        // incomplete, so its silence is not read as "no purchase".
                                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            collected.addAll(purchases);
                                        } else {
                                            allQueriesSucceeded[0] = false;
                                        }
                                        onQueryFinished(collected, allQueriesSucceeded, remaining);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onUnavailable(BillingResult result) {
                Log.w(TAG, "queryPurchasesAsync(" + productType + ") unavailable: " + describe(result));
                // With no connection the query counts as finished but failed, so the refresh can
                // still complete.
                allQueriesSucceeded[0] = false;
                onQueryFinished(collected, allQueriesSucceeded, remaining);
            }
        });
    }

    /**
     * Example: SUBS answers OK with no purchases and INAPP times out twice. remaining goes 2 → 1 →
     * 0, the success flag is false and nothing is PURCHASED, so ProStatus keeps its value.
     */
    private void onQueryFinished(List<Purchase> collected, boolean[] allQueriesSucceeded, int[] remaining) {
        if (--remaining[0] > 0) {
            return;
        }
        // Cleared before ProStatus.set(), so a status listener that starts another refresh is not
        // dropped.
        refreshInFlight = false;

        boolean hasActive = false;
        for (Purchase purchase : collected) {
            logPurchase(purchase);
            // PENDING and other states are logged but neither grant pro nor get acknowledged.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                acknowledgeIfNeeded(purchase);
                hasActive = true;
            }
        }

        // One PURCHASED item proves pro even if the other query failed; only a negative answer
        // needs both queries to succeed.
        if (!allQueriesSucceeded[0] && !hasActive) {
            // We hold no evidence that the user LOST pro — a query just failed. Keep the last
            // known value rather than demoting them to free.
            Log.w(TAG, "purchase refresh incomplete, keeping last known pro=" + ProStatus.isPro());
            return;
        }

        // Reaches false only when both queries succeeded and neither returned a PURCHASED item.
        ProStatus.set(hasActive);
    }

    // ---- purchase updates -----------------------------------------------------------------

    @Override
    public void onPurchasesUpdated(final BillingResult result, final List<Purchase> purchases) {
        // Moved to the main thread so ProStatus, analytics and listeners are updated from one
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onPurchasesUpdated(result, purchases);
                }
            });
            return;
        }
        Log.d(TAG, "onPurchasesUpdated: " + describe(result));

        boolean hasActive = false;
        // A non-OK code or a null list grants nothing, but listeners are still told below.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                logPurchase(purchase);
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // PENDING deliberately does not grant yet.
                    acknowledgeIfNeeded(purchase);
                    hasActive = true;
                }
            }
        }
        // This path only upgrades the entitlement. Losing pro is decided only by
        // refreshPurchases().
        if (hasActive) {
            ProStatus.set(true);
            // Sent once per update that holds at least one PURCHASED item, not once per item.
            GPAnalytic.INSTANCE.notifyPurchaseCompleted();
        }

        // Listeners get the raw result and list whatever the outcome, including errors and
        // cancellations.
        notifyPurchaseListeners(new PurchasesUpdate(result, purchases));
    }

    /**
     * Each unacknowledged PURCHASED item seen by a refresh or update is queued here, so one that
     * failed before is tried again the next time it is seen.
     */
    private void acknowledgeIfNeeded(final Purchase purchase) {
        if (purchase.isAcknowledged()) {
            return;
        }
        execute(new Operation() {
            @Override
            public void run(BillingClient client) {
                // The response is only logged; a failed acknowledgment leaves isAcknowledged
                // false, so a later refresh or update queues it again.
                client.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build(),
                        new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult result) {
                                Log.d(TAG, "acknowledgePurchase(" + purchase.getProducts() + "): " + describe(result));
                            }
                        });
            }

            @Override
            public void onUnavailable(BillingResult result) {
                Log.w(TAG, "acknowledgePurchase(" + purchase.getProducts() + ") unavailable: "
                        + describe(result) + " - will retry on next app entry");
            }
        });
    }

    // ---- internals ------------------------------------------------------------------------

    private void deliverProducts(String productType, BillingResult result,
                                 QueryProductDetailsResult details, ProductsCallback callback) {
        Log.d(TAG, "queryProductDetailsAsync(" + productType + "): " + describe(result));
        // A non-OK code reaches the caller as an error, and details are not read.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            callback.onProductsError(new BillingException(result));
            return;
        }

        List<ProductInfo> infos = new ArrayList<>();
        for (ProductDetails productDetails : details.getProductDetailsList()) {
            // A null from ProductInfo.from drops that product, so the caller may get fewer items
            // than it asked for.
            ProductInfo info = ProductInfo.from(productDetails);
            if (info == null) {
                Log.w(TAG, "no purchasable offer for " + productDetails.getProductId());
                continue;
            }
            infos.add(info);
        }

        // Unfetched ids are only logged; the caller still gets the products that did load.
        if (!details.getUnfetchedProductList().isEmpty()) {
            Log.w(TAG, "unfetched products: " + details.getUnfetchedProductList());
        }
        if (infos.isEmpty()) {
            Log.w(TAG, "no purchasable products returned for " + productType);
        }
        // An empty list is delivered as a success, not as an error.
        callback.onProductsLoaded(infos);
    }

    private void notifyPurchaseListeners(PurchasesUpdate update) {
        for (PurchaseListener listener : purchaseListeners) {
            listener.onPurchasesUpdated(update);
        }
    }

    /** Runs the action on the main thread, immediately if already there. */
    private void onMain(Runnable action) {
        // Runs inline on the main thread, otherwise it is posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /** Funnels every billing operation onto the main thread and through the connection gate. */
    private void execute(final Operation operation) {
        // Calls from other threads are reposted, so the queue and gate change only on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    execute(operation);
                }
            });
            return;
        }
        // Enqueued before any flush, so this operation runs after earlier queued work.
        pendingOperations.add(operation);
        // A ready client runs the queue now. With no attempt in progress a connection starts.
        // Otherwise the operation waits for the running attempt or backoff.
        if (billingClient.isReady()) {
            flushPending(null);
        } else if (!connecting) {
            connect();
        }
    }

    private void connect() {
        // The attempt is counted before startConnection, so the setup callback's backoff math sees
        // 1 for the first attempt.
        connecting = true;
        connectionAttempts++;
        // Any earlier watchdog is removed first, so only one timeout is pending per attempt.
        mainHandler.removeCallbacks(connectionWatchdog);
        mainHandler.postDelayed(connectionWatchdog, CONNECTION_TIMEOUT_MS);
        billingClient.startConnection(connectionListener);
    }

    /**
     * Abandons a client that stopped answering and builds a fresh one, unless {@code suspect} was
     * already replaced.
     */
    private void resetClient(BillingClient suspect) {
        // A stale watchdog from an already replaced client does nothing, so one rebuild happens
        // per dead client.
        if (billingClient != suspect) {
            return; // already replaced
        }
        Log.w(TAG, "rebuilding billing client after an unanswered request");
        try {
            // A failure while closing the old client is logged and ignored, so the rebuild still
            // goes ahead.
            suspect.endConnection();
        } catch (Exception e) {
            Log.w(TAG, "endConnection on dead client: " + e);
        }
        // The connection state is reset so the new client starts with a full attempt budget and an
        // open gate.
        mainHandler.removeCallbacks(connectionWatchdog);
        connecting = false;
        connectionAttempts = 0;
        billingClient = newClient();

        // Work still queued needs the new client connected.
        if (!pendingOperations.isEmpty()) {
            // With an empty queue nothing connects now; the next execute() call triggers the
            // connection.
            connect();
        }
    }

    /**
     * Runs the queued operations on a ready client, or fails them on an unavailable one. The queue
     * is emptied in both cases so nothing is ever left frozen behind a silent connection.
     */
    private void flushPending(BillingResult failure) {
        // Copy then clear: an operation run below may call execute() again, for example to
        // acknowledge, which adds to the emptied queue instead of the list being iterated.
        List<Operation> ready = new ArrayList<>(pendingOperations);
        pendingOperations.clear();

        // With no failure given but a client that is not ready, as in the watchdog's give-up path,
        // every operation is failed with SERVICE_UNAVAILABLE_RESULT.
        boolean connected = failure == null && billingClient.isReady();
        BillingResult unavailable = failure != null ? failure : SERVICE_UNAVAILABLE_RESULT;

        for (Operation operation : ready) {
            if (connected) {
                operation.run(billingClient);
            } else {
                operation.onUnavailable(unavailable);
            }
        }
    }

    /**
     * These codes trigger a delayed retry in the setup callback; any other failing code fails the
     * queue at once.
     */
    private static boolean isRetryable(BillingResult result) {
        int code = result.getResponseCode();
        return code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                || code == BillingClient.BillingResponseCode.ERROR
                || code == BillingClient.BillingResponseCode.NETWORK_ERROR
                || code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                || code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
    }

    private static void logPurchase(Purchase purchase) {
        Log.d(TAG, "purchase " + purchase.getProducts()
                + " state=" + purchase.getPurchaseState()
                + " acknowledged=" + purchase.isAcknowledged()
                + " autoRenewing=" + purchase.isAutoRenewing());
    }

    /**
     * A null or empty debug message is left out, so code 0 with no text reads "code=0".
     */
    private static String describe(BillingResult result) {
        String message = result.getDebugMessage();
        return "code=" + result.getResponseCode()
                + (message == null || message.isEmpty() ? "" : " (" + message + ")");
    }

    /** Deferred billing work: run on a ready client, or failed if the client never becomes ready. */
    private interface Operation {
        /**
         * Called on the main thread with the live client, as soon as it is ready.
         */
        void run(BillingClient client);

        /**
         * Called instead of run() with the setup result, or SERVICE_UNAVAILABLE_RESULT, when the
         * connection gives up.
         */
        void onUnavailable(BillingResult result);
    }

    /**
     * Fails a single in-flight call that stopped answering, without touching the rest of the queue.
     * Whichever of the response and the timeout comes first wins; the other is ignored.
     */
    private final class ResponseWatchdog implements Runnable {

        private final String what;
        /**
         * The client the call went out on; a timeout rebuilds it only if it is still the live one.
         */
        private final BillingClient issuedOn;
        private final Runnable timeoutAction;
        /**
         * Set by whichever of responded() and run() comes first; the other then backs off.
         */
        private boolean resolved;

        /**
         * Created inside Operation.run() just before the call is issued, so the timer starts with
         * the request.
         */
        ResponseWatchdog(String what, BillingClient issuedOn, Runnable timeoutAction) {
            this.what = what;
            this.issuedOn = issuedOn;
            this.timeoutAction = timeoutAction;
            // Armed on construction; nothing else starts the timer.
            mainHandler.postDelayed(this, RESPONSE_TIMEOUT_MS);
        }

        /**
         * Call first thing in the response listener; only a {@code true} result may be acted on.
         * A response that loses the race to the watchdog is dropped rather than delivered twice.
         */
        synchronized boolean responded() {
            if (resolved) {
                Log.w(TAG, what + " answered after timing out, ignoring the late response");
                return false;
            }
            resolved = true;
            // A response that wins cancels the pending timeout so run() never fires for it.
            mainHandler.removeCallbacks(this);
            return true;
        }

        @Override
        public void run() {
            // Same lock as responded(), so a response and the timeout cannot both claim the call.
            synchronized (this) {
                if (resolved) {
                    return;
                }
                resolved = true;
            }
            Log.w(TAG, what + " unanswered after " + RESPONSE_TIMEOUT_MS + "ms, failing it");
            // resetClient() ignores `issuedOn` if it is no longer the live client.
            resetClient(issuedOn);
            timeoutAction.run();
        }
    }

    /** Receives purchase outcomes (flow results, subscription renewals, pending completions). */
    public interface PurchaseListener {
        /**
         * Called on the main thread for every purchase update, successful or not.
         */
        void onPurchasesUpdated(PurchasesUpdate update);
    }

    public interface ProductsCallback {
        /**
         * Called with possibly zero items when the query succeeded but no product had a
         * purchasable offer.
         */
        void onProductsLoaded(List<ProductInfo> products);

        /**
         * Called for a non-OK query response, an unavailable connection, or a second timeout.
         */
        void onProductsError(BillingException error);
    }

    public interface LaunchCallback {
        /** The purchase sheet is on screen; wait for {@link PurchaseListener}. */
        void onFlowStarted();

        /**
         * Called when the sheet could not be shown or the connection gave up; no purchase update
         * follows.
         */
        void onFlowFailed(BillingException error);
    }
}
