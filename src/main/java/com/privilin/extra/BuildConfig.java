package com.privilin.extra;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.privilin.extra";
  public static final String BUILD_TYPE = "debug";
  public static final int versionCode = 100;
  public static final String versionName = "1.0.0";
  public static final String buildTime = "2024-07-19";
}
