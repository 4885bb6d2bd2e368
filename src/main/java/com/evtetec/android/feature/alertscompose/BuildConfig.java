package com.evtetec.android.feature.alertscompose;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "be.tweedehands.m";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twh";
}
