package com.qr.code.reader.barcode.helper;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    /**
     * Logs a parameterless event to Firebase Analytics.
     */
    public static void sendFirebaseEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
