// Stand-in for Google Mobile Ads' LoadAdError: a message only. The stand-in ads always load, so none is
// made by them.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
