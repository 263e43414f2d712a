package com.raltatia.quizplanet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltatia.quizplanet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 328;
  public static final String VERSION_NAME = "341.4.1";
  public static final String ENV = "prod";
  public static final String URL = "https://appassets.androidplatform.net/assets/webclient/dist/index.html";
}
