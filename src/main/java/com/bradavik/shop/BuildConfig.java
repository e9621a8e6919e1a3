package com.bradavik.shop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradavik.shop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "5.0";
  public static final String PROTOCOL = "http://";
  public static final String HOST = "www.shop.example";
  public static final String IM_HOST = "www.shop.example";
  public static final String APP = "/mobile";
  public static final String PORT = "80";
  public static final String WAP_URL = "http://www.shop.example/wap/";
}
