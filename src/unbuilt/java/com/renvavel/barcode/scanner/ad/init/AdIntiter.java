/*
 * Starts the Google Mobile Ads SDK for the given context, with the public entry point handing off
 * to a private AdMob helper.
 */
package com.renvavel.barcode.scanner.ad.init;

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
