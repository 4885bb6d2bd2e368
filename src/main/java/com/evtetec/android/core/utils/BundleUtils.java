/*
 * Builds bundles that carry a boolean true under a tag key and checks for such tags, with one
 * fixed key signalling that an activity should finish.
 */
package com.evtetec.android.core.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper class for Bundle related methods.
 */
public class BundleUtils {
    private static final String FINISH_ACTIVITY = "finishActivity";

    @NonNull
    public static Bundle getSimpleBundleWithFinishTag() {
        return getSimpleBundleWithTag(FINISH_ACTIVITY);
    }

    @NonNull
    public static Bundle getSimpleBundleWithTag(String tag) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(tag, true);
        return bundle;
    }

    /**
     * Checks only that the key exists, so a tag stored as false still counts; a null bundle gives
     * false.
     */
    public static boolean hasTag(@Nullable Bundle bundle, String tag) {
        return bundle != null && bundle.containsKey(tag);
    }

    public static boolean shouldFinish(@Nullable Bundle bundle) {
        return hasTag(bundle, FINISH_ACTIVITY);
    }
}
