package com.dalteDor.azmoonRahnamayi;

/** Build settings (the build writes no BuildConfig of its own). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalteDor.azmoonRahnamayi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
  public static final String FLAVOR_store = "play";
  public static final int VERSION_CODE = 305;
  public static final String VERSION_NAME = "3.0.5";
  /** The app's server; the system property "app.baseUrl" points it elsewhere, e.g. for tests. */
  public static final String BASE_URL = System.getProperty("app.baseUrl", "http://localhost:8080/");
}
