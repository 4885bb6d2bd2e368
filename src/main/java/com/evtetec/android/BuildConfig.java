package com.evtetec.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.tweedehands.m";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twh";
  public static final int VERSION_CODE = 633212;
  public static final String VERSION_NAME = "12.90.0";
}
