/*
 * Sets up shared state when the application process starts and exposes it through static
 * accessors. onCreate stores the application context, registers this object for activity lifecycle
 * callbacks, creates a handler, records the install time on first launch, picks a random trial
 * index, initialises the UI helpers, the Room database and monetization, and subscribes to a
 * messaging topic. Ad and attribution setup is left to callers of initApplovinAd and
 * startAppsflyer. startAppsflyer builds the purchase connector only after the launch report
 * succeeds. onActivityResumed keeps currentActivityName pointing at the foreground activity.
 */
package com.qr.code.reader.barcode;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.zendaria.atribution.gb.GPAnalytic;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qr.code.reader.barcode.ad.MaxAppOpenManager;
import com.qr.code.reader.barcode.db.QrCodeDb;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.UIHelper;
import com.qr.code.reader.barcode.helper.UIHelperOfSmartWatch;
import com.qr.code.reader.barcode.model.User;
import com.sample.monetization.Monetization;

import java.util.Map;
import java.util.Random;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Application context set in onCreate; getContext returns null before that.
     */
    private static Context context = null;
    /**
     * Canonical class name of the most recently resumed activity, empty until the first resume.
     */
    public static String currentActivityName = "";
    public static String currentInterPlacement = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created lazily by getCurrentUser and then shared by every caller for the life of the
     * process.
     */
    private static User currentUser = null;
    public static final boolean ENCRYPTED = false;
    private static Handler handler = null;
    public static App instance = null;
    public static String openedApp = null;
    /**
     * Stays -1 until onCreate assigns 0, 1 or 2.
     */
    public static int trialIndex = -1;
    /**
     * Filled by the instance ID listener in initApplovinAd; stays null until a non-null ID
     * arrives.
     */
    public static String firebaseAnalyticID = null;
    /**
     * Built in onCreate; getDatabase returns null if called earlier.
     */
    private QrCodeDb database = null;
    /**
     * Assigned only in the AppLovin initialization callback, so it stays null until the SDK
     * reports it is ready.
     */
    private MaxAppOpenManager appOpenManager = null;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        GPAnalytic.INSTANCE.setHost("203.0.113.10");
        handler = new Handler();
        // A stored install time of 0 counts as a first launch. The branch stamps the current time,
        // persists it with save and sends the first-open event, so later launches skip it.
        if (getCurrentUser().getInstallTime() == 0) {
            getCurrentUser().setInstallTime(System.currentTimeMillis());
            getCurrentUser().save();
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_FIRST_OPEN);
        }
        // nextInt(3) yields 0, 1 or 2 with equal chance on each launch.
        trialIndex = new Random().nextInt(3);
        UIHelperOfSmartWatch.init(getContext());
        UIHelper.init(getContext());
        // getInstance returns null until this line runs, including during the helper init calls
        // above.
        instance = this;
        // allowMainThreadQueries lets DAO calls run on the UI thread; without it Room throws when
        // a query runs on the main thread.
        this.database = Room.databaseBuilder(this, QrCodeDb.class, "qrcodedatabase").allowMainThreadQueries().build();
        Monetization.init(this, "ca-app-pub-0000000000000000/0000000000");
        // The topic is the package name with dots removed, so com.example.app subscribes to
        // comexampleapp.
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName().replace(".", ""));
    }

    /**
     * The first call creates a User and loads its stored fields. Later calls return that same
     * object, so changes made through it are seen everywhere.
     */
    public static User getCurrentUser() {
        if (currentUser == null) {
            currentUser = new User();
            currentUser.load();
        }
        return currentUser;
    }

    public static App getInstance() {
        return instance;
    }

    public QrCodeDb getDatabase() {
        return this.database;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Created with the no-argument constructor in onCreate, so it posts to the main thread's
     * looper.
     */
    public static Handler getUIHandler() {
        return handler;
    }

    /**
     * Both steps are asynchronous. appOpenManager is created only when the SDK finishes
     * initializing. The Firebase app instance ID is fetched in parallel and handed to AppLovin as
     * the user identifier whenever it arrives.
     */
    public void initApplovinAd() {
        Log.d("devlog", "applovin init called");
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.sdk_key)).setMediationProvider("max").build();
        AppLovinSdk.getInstance(this).initialize(initConfig, configuration -> this.appOpenManager = new MaxAppOpenManager(this));
        FirebaseAnalytics.getInstance(getApplicationContext()).getAppInstanceId().addOnSuccessListener(id -> {
            // A null ID is skipped, so firebaseAnalyticID keeps its previous value.
            if (id != null) {
                App.firebaseAnalyticID = id;
                AppLovinSdk.getInstance(this).getSettings().setUserIdentifier(id);
            }
        });
    }

    /**
     * The purchase connector is set up only in onSuccess. A failed launch report just logs the
     * error code and description, and no validation listeners are installed.
     */
    public void startAppsflyer() {
        Log.i("DEB_TAG", "Appsflyer start");
        AppsFlyerLib.getInstance().start(this, qbDecoder.INSTANCE.qGetk(), new AppsFlyerRequestListener() {
            @Override // com.appsflyer.attribution.AppsFlyerRequestListener
            public void onSuccess() {
                Log.d("DEB_TAG", "Appsflyer Launch sent successfully");
                App.this.initAppsflyerConnector();
            }

            @Override // com.appsflyer.attribution.AppsFlyerRequestListener
            public void onError(int errorCode, String errorDescription) {
                Log.d("DEB_TAG", "Appsflyer Launch failed to be sent:\nError code: " + errorCode + "\nError description: " + errorDescription);
            }
        });
    }

    /**
     * Consent is set before start so the launch request carries it. GDPR users get both consent
     * flags set to true.
     */
    public void startAppsflyer(Boolean isGDPRUser) {
        AppsFlyerConsent consentData;
        if (isGDPRUser.booleanValue()) {
            consentData = AppsFlyerConsent.forGDPRUser(true, true);
        } else {
            consentData = AppsFlyerConsent.forNonGDPRUser();
        }
        AppsFlyerLib.getInstance().setConsentData(consentData);
        startAppsflyer();
    }

    /**
     * Initialises the SDK with the same key startAppsflyer uses and turns on TCF data collection.
     */
    private void initAppsflyer() {
        AppsFlyerLib.getInstance().init(qbDecoder.INSTANCE.qGetk(), null, this);
        AppsFlyerLib.getInstance().enableTCFDataCollection(true);
    }

    /**
     * Builds a Google Play purchase client that logs subscriptions and in-app purchases
     * automatically, then starts observing transactions. Its listeners only log validation
     * outcomes. Each successful startAppsflyer call builds a new client.
     */
    private void initAppsflyerConnector() {
        Log.d("DEB_TAG", "Appsflyer start init connector");
        PurchaseClient.Builder builder = new PurchaseClient.Builder(getApplicationContext(), Store.GOOGLE).logSubscriptions(true).autoLogInApps(true);
        builder.logSubscriptions(true).setSubscriptionValidationResultListener(new PurchaseClient.SubscriptionPurchaseValidationResultListener() {
            @Override // com.appsflyer.api.PurchaseClient.SubscriptionPurchaseValidationResultListener
            public void onResponse(Map<String, ? extends SubscriptionValidationResult> result) {
                // Entries are keyed by subscription product ID, and each one logs either its
                // purchase details or its failure data.
                if (result != null) {
                    for (Map.Entry<String, ? extends SubscriptionValidationResult> entry : result.entrySet()) {
                        String SKUId = entry.getKey();
                        SubscriptionValidationResult value = entry.getValue();
                        if (value != null && value.getSuccess()) {
                            Log.d("DEB_TAG", "[PurchaseConnector]: Subscription with ID " + SKUId + " was validated successfully");
                            if (value.getSubscriptionPurchase() != null) {
                                Log.d("DEB_TAG", value.getSubscriptionPurchase().toString());
                            }
                        } else {
                            Log.d("DEB_TAG", "[PurchaseConnector]: Subscription with ID " + SKUId + " wasn't validated successfully");
                            if (value.getFailureData() != null) {
                                Log.d("DEB_TAG", value.getFailureData().toString());
                            }
                        }
                    }
                }
            }

            @Override // com.appsflyer.api.PurchaseClient.SubscriptionPurchaseValidationResultListener
            public void onFailure(String error, Throwable exception) {
                Log.d("DEB_TAG", "[PurchaseConnector]: Validation fail: " + error);
                if (exception != null) {
                    exception.printStackTrace();
                }
            }
        }).setInAppValidationResultListener(new PurchaseClient.InAppPurchaseValidationResultListener() {
            @Override // com.appsflyer.api.PurchaseClient.InAppPurchaseValidationResultListener
            public void onResponse(Map<String, ? extends InAppPurchaseValidationResult> result) {
                // Entries are keyed by purchase token rather than product ID.
                if (result != null) {
                    for (Map.Entry<String, ? extends InAppPurchaseValidationResult> entry : result.entrySet()) {
                        String purchaseToken = entry.getKey();
                        InAppPurchaseValidationResult value = entry.getValue();
                        if (value != null && value.getSuccess()) {
                            Log.d("DEB_TAG", "[PurchaseConnector]: Product with Purchase Token " + purchaseToken + " was validated successfully");
                            if (value.getProductPurchase() != null) {
                                Log.d("DEB_TAG", value.getProductPurchase().toString());
                            }
                        } else {
                            Log.d("DEB_TAG", "[PurchaseConnector]: Product with Purchase Token " + purchaseToken + " wasn't validated successfully");
                            if (value.getFailureData() != null) {
                                Log.d("DEB_TAG", value.getFailureData().toString());
                            }
                        }
                    }
                }
            }

            @Override // com.appsflyer.api.PurchaseClient.InAppPurchaseValidationResultListener
            public void onFailure(String error, Throwable exception) {
                Log.d("DEB_TAG", "[PurchaseConnector]: Validation fail: " + error);
                if (exception != null) {
                    exception.printStackTrace();
                }
            }
        }).build().startObservingTransactions();
        Log.d("DEB_TAG", "Appsflyer start init finished");
    }

    /**
     * The lifecycle callbacks other than onActivityResumed are required by the interface and do
     * nothing.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, so after back navigation the name reverts to the activity returned
        // to.
        Log.d("devlog", "new activity" + activity.getClass().getCanonicalName());
        currentActivityName = activity.getClass().getCanonicalName();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }
}
