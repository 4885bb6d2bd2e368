package com.evtetec.android.feature.sponsoredcontent;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "be.tweedehands.m";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "twh";
}
