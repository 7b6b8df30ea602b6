// Stand-in for AppsFlyer's AppsFlyerLib: no network, no attribution. Every call is logged with
// android.util.Log and does nothing else; start() reports on the main looper, through onError, that no
// launch was sent (no attribution).
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerStandIn";
    private static final int NO_ATTRIBUTION_ERROR_CODE = 0;
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The dev key and context are ignored, and the conversion listener is only checked for null,
     * never kept, so no conversion callback can arrive, unlike AppsFlyer, which uses the key to
     * attribute installs.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        Log.d(TAG, "init (conversion listener " + (conversionListener == null ? "none" : "given, never called") + ")");
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        Log.d(TAG, "start: stand-in, no launch sent");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(NO_ATTRIBUTION_ERROR_CODE, "stand-in: no attribution, nothing sent"));
        }
    }

    public void setConsentData(AppsFlyerConsent consent) {
        Log.d(TAG, "setConsentData " + consent);
    }

    public void enableTCFDataCollection(boolean enable) {
        Log.d(TAG, "enableTCFDataCollection " + enable);
    }

    public void logAdRevenue(AFAdRevenueData adRevenueData, Map<String, Object> additionalParameters) {
        Log.d(TAG, "logAdRevenue " + adRevenueData + " " + additionalParameters);
    }
}
