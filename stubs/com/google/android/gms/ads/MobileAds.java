// Stand-in for Google Mobile Ads' MobileAds: initialize() only logs; there is no SDK and no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.d("MobileAdsStandIn", "initialize: stand-in, nothing to start");
    }
}
