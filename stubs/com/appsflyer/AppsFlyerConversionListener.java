// Stand-in for AppsFlyer's AppsFlyerConversionListener: only the parameter type of AppsFlyerLib.init (the
// app passes null); the stand-in has no conversion data, so it declares no callbacks.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
