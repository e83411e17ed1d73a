/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obvolia.ops;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obvolia.ops";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.52";
}
