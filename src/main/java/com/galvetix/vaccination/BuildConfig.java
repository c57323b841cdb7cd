package com.galvetix.vaccination;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvetix.vaccination";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = System.getProperty("vaccination.baseUrl", "https://api.example/");
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.1.15";
}
