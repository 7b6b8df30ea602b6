/*
 * Starts the Google Mobile Ads SDK for a given context through one public entry point.
 */
package com.qr.code.reader.barcode.ad.init;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdIntiter {

    public static void initialize(Context context) {
        initAdMob(context);
    }

    private static void initAdMob(Context context) {
        MobileAds.initialize(context);
    }
}
