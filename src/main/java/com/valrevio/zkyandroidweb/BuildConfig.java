package com.valrevio.zkyandroidweb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrevio.aphone.zhongkangyunyi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zk";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.3.0";
  public static final boolean isDebug = false;
  public static final String PACKAGE_NAME = "com.valrevio.aphone.zhongkangyunyi";
}
