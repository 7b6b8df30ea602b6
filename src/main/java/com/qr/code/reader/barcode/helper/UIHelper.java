package com.qr.code.reader.barcode.helper;

import android.content.Context;

public class UIHelper {
    private static Context context;

    /**
     * Called once from App.onCreate; keeps the application context for UI helpers.
     */
    public static void init(Context context) {
        UIHelper.context = context.getApplicationContext();
    }
}
