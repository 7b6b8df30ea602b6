package com.qr.code.reader.barcode.helper;

import android.content.Context;
import android.content.res.Configuration;

public class UIHelperOfSmartWatch {
    private static boolean watch = false;

    /**
     * Called once from App.onCreate; reads whether the device's UI mode type is a watch.
     */
    public static void init(Context context) {
        int uiModeType = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        watch = uiModeType == Configuration.UI_MODE_TYPE_WATCH;
    }

    /**
     * True on a watch. False until init has run.
     */
    public static boolean isWatch() {
        return watch;
    }
}
