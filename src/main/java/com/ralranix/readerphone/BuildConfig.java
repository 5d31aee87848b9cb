package com.ralranix.readerphone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralranix.reader";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "ralranix";
  public static final int VERSION_CODE = 243;
  public static final String VERSION_NAME = "2.4.3";
}
