// Stand-in for AppsFlyer's AppsFlyerRequestListener: the stand-in AppsFlyerLib.start calls onError
// (no launch sent, no attribution).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
