package com.qr.code.reader.barcode.analytics;

import com.flurry.android.FlurryAgent;

public class FlurryAnalytics {
    /**
     * Logs a parameterless event to Flurry.
     */
    public static void sendEvent(String event) {
        FlurryAgent.logEvent(event);
    }
}
