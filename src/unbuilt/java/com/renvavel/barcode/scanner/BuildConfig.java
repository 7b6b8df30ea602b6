package com.renvavel.barcode.scanner;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.renvavel.barcode.scanner";
  public static final String BUILD_TYPE = "release";
  public static final String INTER_AD_APPLOVIN = "YOUR_APPLOVIN_INTER_AD_UNIT_ID";
  public static final String OPEN_AD_APPLOVIN = "YOUR_APPLOVIN_OPEN_AD_UNIT_ID";
  public static final String BANNER_AD_APPLOVIN = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
  public static final String BANNER_MREC_AD_APPLOVIN = "YOUR_APPLOVIN_MREC_AD_UNIT_ID";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "64.0";
}
