// Stand-in for AppLovin MAX's MaxError: only a parameter type here, since the stand-in ads never fail to
// load or display.
package com.applovin.mediation;

public interface MaxError {
}
